package app.random;

import N5.k_2;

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
        k_2.e(obj, "get(...)");
        return (Random) obj;
    }
}
