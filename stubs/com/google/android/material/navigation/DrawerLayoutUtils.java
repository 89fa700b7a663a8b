// Stand-in for Material's DrawerLayoutUtils.
package com.google.android.material.navigation;

public final class DrawerLayoutUtils {
    public static final int DEFAULT_SCRIM_ALPHA = 153;
}
