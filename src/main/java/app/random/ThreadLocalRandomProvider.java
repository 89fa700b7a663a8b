/*
 * Supplies a Random from its RandomThreadLocal field, and a Kotlin not-null check throws instead
 * of returning null if get yields nothing.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final RandomThreadLocal randomSource= new RandomThreadLocal();

    /**
     * Returns this thread's Random from randomSource.
     */
    @Override
    public final Random getRandom() {
        Random random = this.randomSource.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
