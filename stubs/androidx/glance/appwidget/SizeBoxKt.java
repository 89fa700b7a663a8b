// Stand-in for androidx.glance.appwidget.SizeBoxKt (SizeBox: runs its content).
package androidx.glance.appwidget;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SizeBoxKt {
    public static void SizeBox(int changed, long size, SizeMode sizeMode, Function2 content, Composer composer) {
        // Ignores size and sizeMode, unlike Glance, which also provides the size to content as
        // LocalSize.
        content.invoke(composer, 0);
    }
}
