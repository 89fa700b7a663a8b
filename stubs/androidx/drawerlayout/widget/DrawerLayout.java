// Stand-in for androidx.drawerlayout.widget.DrawerLayout.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** A container whose children with a start/end layout_gravity are drawers that open and close. */
public class DrawerLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNDEFINED = 3;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public abstract static class SimpleDrawerListener implements DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private final ArrayList<View> openDrawers = new ArrayList<>();
    /**
     * Stored by setScrimColor but never drawn here; AndroidX paints this colour over the content
     * while a drawer shows.
     */
    private int scrimColor = 0x99000000;
    private int lockModeLeft = LOCK_MODE_UNLOCKED;
    private int lockModeRight = LOCK_MODE_UNLOCKED;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int absoluteGravity(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public boolean isDrawerView(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)
                || ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity == -1) {
            return false;
        }
        int gravity = absoluteGravity(child);
        return (gravity & Gravity.LEFT) == Gravity.LEFT || (gravity & Gravity.RIGHT) == Gravity.RIGHT;
    }

    private View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && absoluteGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawerView(child) && !openDrawers.contains(child)) {
            child.setVisibility(INVISIBLE);
        }
    }

    public void openDrawer(int gravity) {
        openDrawer(gravity, true);
    }

    public void openDrawer(int gravity, boolean animate) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        openDrawer(drawer, animate);
    }

    public void openDrawer(View drawerView) {
        openDrawer(drawerView, true);
    }

    /**
     * Ignores animate and shows the drawer at once, so listeners only ever get STATE_IDLE;
     * AndroidX slides it in and reports slide offsets and STATE_SETTLING before onDrawerOpened.
     */
    public void openDrawer(View drawerView, boolean animate) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        if (openDrawers.contains(drawerView)) {
            return;
        }
        openDrawers.add(drawerView);
        drawerView.setVisibility(VISIBLE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawerView, 1f);
            listener.onDrawerOpened(drawerView);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawer(int gravity) {
        closeDrawer(gravity, true);
    }

    public void closeDrawer(int gravity, boolean animate) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        closeDrawer(drawer, animate);
    }

    public void closeDrawer(View drawerView) {
        closeDrawer(drawerView, true);
    }

    /**
     * Hides the drawer at once whatever animate says; AndroidX slides it out before
     * onDrawerClosed.
     */
    public void closeDrawer(View drawerView, boolean animate) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        if (!openDrawers.remove(drawerView)) {
            return;
        }
        drawerView.setVisibility(INVISIBLE);
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawerView, 0f);
            listener.onDrawerClosed(drawerView);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawers() {
        for (View drawer : new ArrayList<>(openDrawers)) {
            closeDrawer(drawer);
        }
    }

    public boolean isDrawerOpen(int drawerGravity) {
        View drawer = findDrawerWithGravity(drawerGravity);
        return drawer != null && isDrawerOpen(drawer);
    }

    public boolean isDrawerOpen(View drawer) {
        if (!isDrawerView(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        return openDrawers.contains(drawer);
    }

    /**
     * Same as isDrawerOpen here, since nothing animates; AndroidX also counts a drawer that is
     * only partly on screen.
     */
    public boolean isDrawerVisible(int drawerGravity) {
        return isDrawerOpen(drawerGravity);
    }

    public boolean isDrawerVisible(View drawer) {
        return isDrawerOpen(drawer);
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeDrawerListener(DrawerListener listener) {
        listeners.remove(listener);
    }

    public void setDrawerLockMode(int lockMode) {
        lockModeLeft = lockMode;
        lockModeRight = lockMode;
        // LOCK_MODE_LOCKED_OPEN opens nothing here; AndroidX applies the mode to each edge in turn
        // and so also opens both drawers.
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawers();
        }
    }

    public void setDrawerLockMode(int lockMode, int edgeGravity) {
        int absGravity = Gravity.getAbsoluteGravity(edgeGravity, getLayoutDirection());
        if ((absGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            lockModeLeft = lockMode;
        } else {
            lockModeRight = lockMode;
        }
        View drawer = findDrawerWithGravity(absGravity);
        if (drawer != null) {
            if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
                closeDrawer(drawer);
            } else if (lockMode == LOCK_MODE_LOCKED_OPEN) {
                openDrawer(drawer);
            }
        }
    }

    public int getDrawerLockMode(int edgeGravity) {
        int absGravity = Gravity.getAbsoluteGravity(edgeGravity, getLayoutDirection());
        return (absGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? lockModeLeft : lockModeRight;
    }
}
