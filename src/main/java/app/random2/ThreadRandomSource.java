/*
 * Supplies the calling thread's ThreadLocalRandom as this provider's Random, so each thread draws
 * from its own generator without sharing state.
 */
package app.random2;

import kotlin.jvm.internal.Intrinsics;
import app.random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandomSource extends RandomProvider {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
