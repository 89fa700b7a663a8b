/*
 * Opens the main activity and checks its two-tab bar: at start the first tab is selected and the
 * pager is on page 0. A click on the second tab moves the pager, selects that tab and shows the
 * mine fragment.
 */
package me.wcy.music.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.hilt.MineFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnDiscoverAndSwitchesToMine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabBar = activity.getBinding().tabBar;
        assertEquals(2, tabBar.getChildCount());
        assertEquals("发现", ((TextView) tabBar.getChildAt(0).findViewById(me.wcy.music.R.id.tab_title)).getText().toString());
        assertEquals("我的", ((TextView) tabBar.getChildAt(1).findViewById(me.wcy.music.R.id.tab_title)).getText().toString());
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        assertTrue(tabBar.getChildAt(0).isSelected());

        tabBar.getChildAt(1).performClick();
        // The page switch is posted, so the main looper must be idled before the pager and
        // fragment state are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        assertTrue(tabBar.getChildAt(1).isSelected());
        Fragment mine = null;
        // Every attached fragment is scanned because the pager's fragments are looked up without a
        // tag; the last MineFragment found is the one kept.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment;
            }
        }
        assertNotNull(mine);
        View view = mine.getView();
        assertNotNull(view);
        // isShown is true only if the view and all its ancestors are visible and attached, so this
        // proves the page is actually on screen.
        assertTrue(view.isShown());
    }
}
