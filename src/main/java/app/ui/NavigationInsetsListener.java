/*
 * On every global layout pass, works out which screen edges a NavigationView touches and turns its
 * inset scrims on or off to match. It reads the view's screen position into the view's shared
 * tmpLocation buffer, then checks the top, left, bottom and right edges in turn. Each check is
 * gated by the view's own enable flags, with start and end swapped under right-to-left layout. The
 * top check also switches the menu's top padding. The bottom and right checks run only when an
 * Activity is found among the view's context wrappers, because they need the window size and the
 * navigation bar color.
 */
package app.ui;

import com.google.android.material.internal.NavigationMenuPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.google.android.material.navigation.NavigationView;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        NavigationView view = navigationView;
        // tmpLocation is reused as the output buffer: index 0 is the screen x, index 1 is the
        // screen y.
        view.getLocationOnScreen(view.tmpLocation);
        int[] location = view.tmpLocation;
        int y = location[1];
        // The view counts as touching the top only when its top sits exactly at screen y 0.
        boolean topInside = y == 0;
        NavigationMenuPresenter presenter = view.presenter;
        // The menu padding is rewritten only when the top state flips, so repeated layout passes
        // do not keep resetting it.
        if (presenter.isBehindStatusBar != topInside) {
            presenter.isBehindStatusBar = topInside;
            int topOffset;
            boolean hasHeader = presenter.headerLayout.getChildCount() > 0;
            // The default top padding applies only when there is no header and the view touches
            // the top.
            if (!hasHeader && presenter.isBehindStatusBar) {
                topOffset = presenter.paddingTopDefault;
            } else {
                topOffset = 0;
            }
            View menuView = presenter.menuView;
            int bottom = menuView.getPaddingBottom();
            menuView.setPadding(0, topOffset, 0, bottom);
        }
        // The top scrim is drawn only when the view touches the top and its top scrim flag is on.
        boolean drawTop = topInside && view.topInsetScrimEnabled;
        view.setDrawTopInsetForeground(drawTop);
        int layoutDir = view.getLayoutDirection();
        boolean isRtl = layoutDir == View.LAYOUT_DIRECTION_RTL;
        int left = location[0];
        boolean leftInside;
        // This is the left-edge test. x is 0, or the right edge sits at 0 (for example x = -300
        // with width 300). In RTL the end flag governs this edge, otherwise the start flag.
        if (left == 0 || left + view.getWidth() == 0) {
            boolean drawForeground;
            if (isRtl) {
                drawForeground = view.endInsetScrimEnabled;
            } else {
                drawForeground = view.startInsetScrimEnabled;
            }
            leftInside = drawForeground;
        } else {
            leftInside = false;
        }
        view.setDrawLeftInsetForeground(leftInside);
        Context context = view.getContext();
        Activity activity = null;
        // Unwraps ContextWrapper layers until an Activity is found. A context that is not a
        // ContextWrapper ends the search with no activity, and the bottom and right scrims are
        // then left as they were.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                context = null;
                break;
            } else if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (activity != null) {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Rect bounds;
            // API 30 and later use the current window bounds; older levels use the display's real
            // size, with the origin at 0, 0.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                bounds = windowMetrics.getBounds();
            } else {
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getRealSize(point);
                bounds = new Rect();
                bounds.right = point.x;
                bounds.bottom = point.y;
            }
            int height = bounds.height();
            int viewHeight = view.getHeight();
            int sub = height - viewHeight;
            // The bottom touches the screen when the view's top y equals the screen height minus
            // the view height, for example y 1600 with a 2400 screen and an 800-tall view.
            int bottomAtScreen = sub == location[1] ? 1 : 0;
            int navBarColor = activity.getWindow().getNavigationBarColor();
            int alpha = Color.alpha(navBarColor);
            // A fully transparent navigation bar counts as absent, so no bottom scrim is drawn
            // over it.
            boolean navBarVisible = alpha != 0;
            if (bottomAtScreen != 0 && navBarVisible && view.bottomInsetScrimEnabled) {
                bottomAtScreen = 1;
            } else {
                bottomAtScreen = 0;
            }
            view.setDrawBottomInsetForeground(bottomAtScreen != 0);
            int width = bounds.width();
            int right = location[0];
            boolean rightInside;
            // The right edge counts as touching when x equals the screen width, or when x plus the
            // view width equals it, for example x 780 with a width of 300 on a 1080-wide screen.
            if (width != right) {
                if (width - view.getWidth() == right) {
                    rightInside = true;
                } else {
                    rightInside = false;
                }
            } else {
                rightInside = true;
            }
            if (rightInside) {
                boolean drawRight;
                // RTL swaps the flags: the start flag governs the right edge in RTL, the end flag
                // otherwise.
                if (isRtl) {
                    drawRight = view.startInsetScrimEnabled;
                } else {
                    drawRight = view.endInsetScrimEnabled;
                }
                if (drawRight) {
                    rightInside = true;
                } else {
                    rightInside = false;
                }
            } else {
                rightInside = false;
            }
            view.setDrawRightInsetForeground(rightInside);
        }
    }
}
