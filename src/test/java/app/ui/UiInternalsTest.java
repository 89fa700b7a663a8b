/*
 * Drives Android, AndroidX and app internals directly, by setting their fields and calling
 * listeners and runnables with fixed inputs, and checks the exact numbers or side effects that
 * come out. One test each covers side-sheet settling and margin animation, pull-to-refresh content
 * movement, the empty, hint and loading page states, library widget drawing details, and runnables
 * that dispatch on an integer kind. The tests share one activity and one `events` list, which
 * listeners append to so the order of callbacks can be asserted.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.scroll.NestedScrollHelper;
import app.scroll.TopPinnedView;
import app.sidesheet.AbstractSheetListener;
import app.sidesheet.IndexedActionListener;
import app.sidesheet.MarginAnimatorListener;
import app.ui.state.EmptyCallback;
import app.ui.state.HintCallback;
import app.ui.state.LoadingCallback;
import me.wcy.music.R;

@RunWith(RobolectricTestRunner.class)
public class UiInternalsTest {
    /**
     * A fresh activity for each test instance supplies a context and a window for views that must
     * be attached.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Collects callback results in the order they happen. JUnit makes a new instance for each
     * test, so no list carries over.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Returns an animator parked at `fraction`. A null interpolator makes the animation linear, so
     * the animated value equals the fraction.
     */
    private static ValueAnimator at(float fraction) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null);
        animator.setCurrentFraction(fraction);
        return animator;
    }

    @Test
    public void sideSheetSettlesAtItsEdgeAndAnimatesItsMargin() {
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>(0);
        // With a parent width of 1080, a sheet width of 300 and an inner margin of 20, the
        // expanded left edge is 1080 - 300 - 20 = 760.
        behavior.parentWidth = 1080;
        behavior.childWidth = 300;
        behavior.innerMargin = 20;
        View sheet = new View(activity);
        // The sheet starts just off the right edge, at the hidden position.
        sheet.layout(1080, 0, 1380, 100);
        behavior.viewRef = new WeakReference<>(sheet);
        behavior.callbacks.add(new AbstractSheetListener() {
            public void onStateChanged(View view, int state) {
                events.add(state);
            }

            public void onSlide(View view, float offset) {
            }
        });
        behavior.setState(SideSheetBehavior.STATE_EXPANDED);
        assertEquals(760, sheet.getLeft());
        // Offset 920 is (1080 - 920) / (1080 - 760) = 160 / 320 = 0.5 of the way from hidden to
        // expanded.
        assertEquals(0.5f, behavior.sheetDelegate.calculateSlideOffset(920), 0);
        new IndexedActionListener(SideSheetBehavior.STATE_HIDDEN, behavior).perform(sheet, null);
        assertEquals(1080, sheet.getLeft());
        // The state callbacks arrive as 3 for expanded, then 5 for hidden.
        assertEquals(List.of(3, 5), events);

        // This fake drag helper reports that settling should continue only while fewer than three
        // events exist. The first call adds "settling" and returns true, and the second returns
        // false, which ends settling in the target state.
        behavior.viewDragHelper = deferCallbacks -> events.size() < 3 && events.add("settling");
        behavior.state = SideSheetBehavior.STATE_SETTLING;
        // Attaching the sheet lets the tracker post its continuation to the view's main-thread
        // queue.
        activity.setContentView(sheet);
        new SideSheetBehavior.StateSettlingTracker(behavior).continueSettlingToState(SideSheetBehavior.STATE_EXPANDED);
        // Runs the posted settle steps until the helper stops, after which the behavior reports
        // expanded (3) once more.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of(3, 5, "settling", 3), events);
        // For edge 1 the hidden offset lies left of zero by the sheet width plus margin: -(300 +
        // 20) = -320.
        assertEquals(-320, new SideSheetBehavior<>(1) {{ childWidth = 300; innerMargin = 20; }}.sheetDelegate.getHiddenOffset());

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        params.rightMargin = 100;
        // Halfway through, a margin of 100 is at 50.
        new MarginAnimatorListener(behavior, params, 100, sheet).onAnimationUpdate(at(0.5f));
        assertEquals(50, params.rightMargin);
    }

    @Test
    public void refreshContentFollowsTheSpinnerAndFindsTheScrollTarget() {
        // Lays out a 100 by 100 root whose scroll view holds a 1000-pixel child, so the list can
        // scroll while still at its top.
        FrameLayout root = new FrameLayout(activity);
        ScrollView list = new ScrollView(activity);
        View tall = new View(activity);
        tall.setMinimumHeight(1000);
        list.addView(tall);
        TextView header = new TextView(activity);
        header.setId(R.id.state_title);
        root.addView(header);
        root.addView(list, new FrameLayout.LayoutParams(100, 100));
        root.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 100, 100);
        // The touch at (50, 50) falls inside the scroll view, and the scroll view is what is
        // returned as the scroll target.
        assertSame(list, NestedScrollHelper.findTouchTarget(root, new PointF(50, 50), root));
        NestedScrollHelper helper = new NestedScrollHelper(list);
        // The list is scrolled to the top, so a pull can start a refresh.
        assertTrue(helper.canRefresh());
        // `View.NO_ID` for both extra ids means only the wrapped list is moved, by the 40-pixel
        // spinner distance.
        helper.translateViews(40, View.NO_ID, View.NO_ID);
        assertEquals(40f, list.getTranslationY(), 0);
        ValueAnimator animator = ValueAnimator.ofInt(0, 60);
        animator.setInterpolator(null);
        animator.addUpdateListener(helper.scrollContentWhenFinished(-1));
        animator.setCurrentFraction(0.5f);
        // At the midpoint the animator's value is 30, and the test expects the content to be
        // scrolled to 31.
        assertEquals(31, list.getScrollY());
        assertSame(list, new TopPinnedView(list).mWrappedView);
    }

    @Test
    public void pageStatesFillTheirViewsAndForwardTaps() {
        // Each state view gets a reload listener that appends its own tag, so `events` shows which
        // taps were forwarded.
        View empty = new EmptyCallback().getRootView(activity, v -> events.add("reload"));
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.state_title)).getText().toString());
        assertEquals(View.GONE, empty.findViewById(R.id.state_subtitle).getVisibility());
        // The message transport replaces the default title on a view that was already built.
        new EmptyCallback.EmptyMessageTransport("Nothing").order(activity, empty);
        assertEquals("Nothing", ((TextView) empty.findViewById(R.id.state_title)).getText().toString());
        ((ViewGroup) empty).getChildAt(0).performClick();
        View hint = new HintCallback().getRootView(activity, v -> events.add("retry"));
        ((ViewGroup) hint).getChildAt(0).performClick();
        // Of the three taps, only the hint page's content forwards to its listener, so `events`
        // ends up with just "retry".
        new LoadingCallback().getRootView(activity, v -> events.add("loading")).performClick();
        assertEquals(List.of("retry"), events);
    }

    @Test
    public void libraryWidgetsDrawTheirBackgroundsScrimsAndInsets() {
        MaterialButton button = new MaterialButton(activity);
        // The button starts with 10 pixels of vertical padding.
        button.setPadding(0, 10, 0, 10);
        // A top inset of 6 is added to the top padding, giving 10 + 6 = 16, and is also applied to
        // the inset drawable inside the ripple background.
        button.helper.setVerticalInsets(6, 0);
        Rect insets = new Rect();
        ((InsetDrawable) ((RippleDrawable) button.getBackground()).getDrawable(0)).getPadding(insets);
        assertEquals(6, insets.top);
        assertEquals(16, button.getPaddingTop());

        int[] scrim = new int[1];
        // Overrides `setScrimColor` to capture the color, which the drawer does not otherwise
        // expose.
        DrawerLayout drawer = new DrawerLayout(activity) {
            public void setScrimColor(int color) {
                scrim[0] = color;
            }
        };
        // At fraction 0, kind 0 sets the drawer's scrim to the color checked below.
        new AnimationUpdateListener(0, drawer).onAnimationUpdate(at(0f));
        assertEquals(0x99000000, scrim[0]);
        // Kind 1 wraps a delegate around the drawer and sets the view's alpha to the animated
        // fraction, here 0.25.
        new AnimationUpdateListener(1, new com.google.android.material.textfield.ClearTextEndIconDelegate(drawer)).onAnimationUpdate(at(0.25f));
        assertEquals(0.25f, drawer.getAlpha(), 0);

        NavigationView nav = new NavigationView(activity);
        activity.setContentView(nav);
        // The drawer is not behind the status bar, so the next global layout must reset the menu's
        // top padding to the default 24.
        nav.presenter.isBehindStatusBar = false;
        nav.presenter.paddingTopDefault = 24;
        nav.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(24, nav.presenter.menuView.getPaddingTop());
    }

    @Test
    public void mergedRunnablesRunTheirOtherKinds() {
        androidx.fragment.app.FragmentManager manager = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get().getSupportFragmentManager();
        // Only the cancel callback records anything, so the event shows that kind 7 dispatched a
        // back-stack cancellation.
        manager.mBackStackChangeListeners.add(new androidx.fragment.app.FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
            }

            public void onBackStackChangeCancelled() {
                events.add("cancelled");
            }
        });
        new ActionRunnable(7, manager).run();
        androidx.lifecycle.ProcessLifecycleOwner process = new androidx.lifecycle.ProcessLifecycleOwner();
        process.registry.setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        // Both flags are cleared so that kind 8 sends pause and stop, which moves the lifecycle
        // from resumed down to created.
        process.pauseSent = process.stopSent = false;
        new ActionRunnable(8, process).run();
        assertEquals(androidx.lifecycle.Lifecycle.State.CREATED, process.registry.getCurrentState());
        // Kind 12 calls only `a` on the callback, since no "f" appears in the events.
        new ActionRunnable(12, new j1.d_2(new j1.d_2.Callback() {
            public void a() {
                events.add("a");
            }

            public void f() {
                events.add("f");
            }
        })).run();
        new app.ui2.TaskRunnable(7, (app.camera.CameraSession.Listener) () -> events.add("closed")).run();
        app.session.SessionWatcher watcher = new app.session.SessionWatcher();
        app.session.SessionTimer timer = new app.session.SessionTimer(new app.session.SessionWatcher.Ticker(watcher));
        // The timer is set to 300000 ms of elapsed time, and kind 3 then makes the watcher mark
        // the session as expired.
        timer.elapsed = 300000L;
        new app.ui2.TaskRunnable(3, timer).run();
        assertTrue(watcher.expired);
        androidx.dynamicanimation.animation.AnimationHandler frames = new androidx.dynamicanimation.animation.AnimationHandler();
        // Kind 6 makes the handler run its frame callbacks, which adds "frame".
        frames.mAnimationCallbacks.add(frameTime -> events.add("frame"));
        new app.sidesheet.DispatchRunnable(6, frames).run();
        assertEquals(List.of("cancelled", "a", "closed", "frame"), events);
    }
}
