// Stand-in for androidx.glance.appwidget.TranslationContext's view id counter.
package androidx.glance.appwidget;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
    public final AtomicInteger counter;

    public IdGenerator(AtomicInteger counter) {
        this.counter = counter;
    }
}
