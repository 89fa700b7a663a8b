// Stand-in for androidx.glance.appwidget.SizeBoxKt (a = SizeBox: runs its content).
package B0;

import kotlin.jvm.functions.Function2;

import support.compose.snapshot.g_2;

public final class Y0_2 {
    public static void a(int changed, long size, Z0_2 sizeMode, Function2 content, g_2 composer) {
        content.invoke(composer, 0);
    }
}
