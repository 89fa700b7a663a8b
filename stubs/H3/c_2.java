// Stand-in for Material's DrawerLayoutUtils (a = DEFAULT_SCRIM_ALPHA).
package H3;

public final class c_2 {
    public static final int a = 153;
}
