// Stand-in for the common widget library's TitleLayout (title bar).
package top.lanrolia.common.widget;

public final class TitleLayout {
    public static int v;
}
