/*
 * Describes the main screen's bottom tabs, each as an icon resource, a title and a factory that
 * builds the tab's fragment when invoked. The shared list fixes their order, Discover then Mine,
 * and the main screen setup walks it to inflate one tab view and create one fragment per entry.
 */
package app.main.listeners;

import java.util.List;

import me.wcy.music.R;

public abstract class MainTab {
    /**
     * List position becomes the pager page and the index given to each tab's click listener, so
     * reordering this list reorders the tabs.
     */
    public static final List<MainTab> tabs = kotlin.collections.CollectionsKt.listOf(DiscoverTab.instance, MineTab.instance);
    public final int iconRes;
    public final kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> fragmentFactory;
    public final String title;

    public MainTab(int iconRes, String title, kotlin.jvm.functions.Function0 fragmentFactory) {
        this.iconRes = iconRes;
        this.title = title;
        this.fragmentFactory = fragmentFactory;
    }

    public static final class DiscoverTab extends MainTab {
        /**
         * ServiceFactory(0) builds a new app.home.HomeFragment on every call.
         */
        public static final DiscoverTab instance = new DiscoverTab(R.drawable.ic_tab_discover, "发现", new ServiceFactory(0));

        public DiscoverTab(int iconRes, String title, kotlin.jvm.functions.Function0 fragmentFactory) {
            super(iconRes, title, fragmentFactory);
        }
    }

    public static final class MineTab extends MainTab {
        /**
         * ObjectFactory(0) builds a new app.hilt.MineFragment on every call.
         */
        public static final MineTab instance = new MineTab(R.drawable.ic_tab_mine, "我的", new ObjectFactory(0));

        public MineTab(int iconRes, String title, kotlin.jvm.functions.Function0 fragmentFactory) {
            super(iconRes, title, fragmentFactory);
        }
    }
}
