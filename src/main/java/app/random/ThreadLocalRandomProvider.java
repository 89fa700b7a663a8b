package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final RandomThreadLocal randomSource= new RandomThreadLocal();

    /**
     * Returns randomSource.get() cast to Random; a value of any other type throws
     * ClassCastException.
     */
    @Override
    public final Random getRandom() {
        Object obj = this.randomSource.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
