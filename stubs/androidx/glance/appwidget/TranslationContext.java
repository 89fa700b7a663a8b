// Stand-in for androidx.glance.appwidget.TranslationContext (its context and the last view id it gave out).
package androidx.glance.appwidget;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class TranslationContext {
    public final Context context;
    public final AtomicInteger lastViewId;

    public TranslationContext(Context context, AtomicInteger lastViewId) {
        this.context = context;
        this.lastViewId = lastViewId;
    }
}
