// Stand-in for androidx.glance.appwidget.SizeBoxKt (SizeBox: runs its content).
package androidx.glance.appwidget;

import support.compose.snapshot.g_2;

import kotlin.jvm.functions.Function2;

public final class SizeBoxKt {
    public static void SizeBox(int changed, long size, SizeMode sizeMode, Function2 content, g_2 composer) {
        content.invoke(composer, 0);
    }
}
