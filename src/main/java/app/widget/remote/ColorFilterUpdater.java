/*
 * Applies a color filter to a RemoteViews view, choosing the call by the provider's type. A
 * day/night provider passes both colors, so the widget host picks one by night mode. A resource
 * provider passes the resource id for the host to resolve. Any other provider is resolved right
 * away against the translation context's context.
 */
package app.widget.remote;

import android.widget.RemoteViews;

import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.ResourceColorProvider;

import androidx.glance.color.DayNightColorProvider;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.glance.appwidget.TranslationContext;

public final class ColorFilterUpdater {
    public static final ColorFilterUpdater instance = new ColorFilterUpdater();
    public final void applyColorFilter(TranslationContext translationContext, RemoteViews remoteViews, ColorProvider colorProvider, int viewId) {
        if(colorProvider instanceof DayNightColorProvider) {
            ((DayNightColorProvider) colorProvider).getClass();
            // Both colors are converted to ARGB ints before being handed over.
            int dayColor = ColorKt.toArgb(((DayNightColorProvider) colorProvider).day);
            int nightColor = ColorKt.toArgb(((DayNightColorProvider) colorProvider).night);
            Intrinsics.checkNotNullParameter(remoteViews, "<this>");
            remoteViews.setColorInt(viewId, "setColorFilter", dayColor, nightColor);
        } else if(colorProvider instanceof ResourceColorProvider) {
            int resId = ((ResourceColorProvider) colorProvider).resId;
            Intrinsics.checkNotNullParameter(remoteViews, "<this>");
            remoteViews.setColor(viewId, "setColorFilter", resId);
        } else {
            // This color is fixed when applied, so later night-mode changes do not alter it.
            int color = ColorKt.toArgb(colorProvider.getColor(translationContext.context));
            Intrinsics.checkNotNullParameter(remoteViews, "<this>");
            remoteViews.setInt(viewId, "setColorFilter", color);
        }
    }
}
