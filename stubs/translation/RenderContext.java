// Stand-in for androidx.glance.appwidget.TranslationContext (its context).
package translation;

import android.content.Context;

public final class RenderContext {
    public final Context context;

    public RenderContext(Context context) {
        this.context = context;
    }
}
