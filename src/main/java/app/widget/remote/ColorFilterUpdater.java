package app.widget.remote;

import android.widget.RemoteViews;

import color.ColorSource;
import color.ResourceColorSource;

import compat.RemoteViewsSetters;

import daynight.DayNightColorSource;

import graphics.ColorConversions;

import kotlin.jvm.internal.Intrinsics;

import translation.RenderContext;

public final class ColorFilterUpdater {
    public static final ColorFilterUpdater instance = new ColorFilterUpdater();
    /**
     * Picks the delivery by source type. Day/night sources pass a pair of colors. Resource sources
     * pass the resource id for the host to resolve. Any other source is resolved to one ARGB int
     * now from the render context.
     */
    public final void applyColorFilter(RenderContext renderContext, RemoteViews remoteViews, ColorSource colorSource, int viewId) {
        if(colorSource instanceof DayNightColorSource) {
            ((DayNightColorSource) colorSource).getClass();
            int dayColor = ColorConversions.toArgb(((DayNightColorSource) colorSource).day);
            int nightColor = ColorConversions.toArgb(((DayNightColorSource) colorSource).night);
            Intrinsics.checkNotNullParameter(remoteViews, "<this>");
            RemoteViewsSetters.setColorInts(remoteViews, viewId, "setColorFilter", dayColor, nightColor);
        } else if(colorSource instanceof ResourceColorSource) {
            // The id is passed through unresolved, so the color is looked up where the view is
            // inflated.
            int resId = ((ResourceColorSource) colorSource).resId;
            Intrinsics.checkNotNullParameter(remoteViews, "<this>");
            RemoteViewsSetters.setColorResource(remoteViews, viewId, "setColorFilter", resId);
        } else {
            // The color is fixed at render time and does not follow later theme changes.
            int color = ColorConversions.toArgb(colorSource.getColor(renderContext.context));
            Intrinsics.checkNotNullParameter(remoteViews, "<this>");
            remoteViews.setInt(viewId, "setColorFilter", color);
        }
    }
}
