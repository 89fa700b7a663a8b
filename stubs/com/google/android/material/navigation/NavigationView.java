// Stand-in for com.google.android.material.navigation.NavigationView.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;
import com.google.android.material.internal.NavigationMenuPresenter;

/** A drawer panel: header views on top, then one row per visible item of its menu, rebuilt when it is shown and when an item changes while it is. */
public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public final NavigationMenuPresenter presenter;
    public final int[] tmpLocation = new int[2];
    public boolean topInsetScrimEnabled = true;
    public boolean bottomInsetScrimEnabled = true;
    public boolean startInsetScrimEnabled = true;
    public boolean endInsetScrimEnabled = true;
    /**
     * These flags and the inset scrim flags are only stored; nothing here draws inset foregrounds
     * or scrims, unlike Material's NavigationView.
     */
    private boolean drawTopInsetForeground = true;
    private boolean drawBottomInsetForeground = true;
    private boolean drawLeftInsetForeground = true;
    private boolean drawRightInsetForeground = true;
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;
    private MenuItem checkedItem;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        presenter = new NavigationMenuPresenter(context);
        addView(presenter.menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menu = new MenuBuilder(context) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                // Changes made while the view is hidden show only when it is next shown, through
                // onVisibilityChanged; Material's presenter updates at once.
                if (isShown()) {
                    updateMenuView();
                }
            }
        };
        // Reads menu and headerLayout by bare attribute name from the XML only, so values from a
        // style or theme are never seen, unlike Material's styled-attribute lookup.
        int menuRes = 0;
        int headerRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("menu".equals(name)) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("headerLayout".equals(name)) {
                    headerRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
        if (headerRes != 0) {
            inflateHeaderView(headerRes);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new app.ui.NavigationInsetsListener(this));
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        updateMenuView();
    }

    public Menu getMenu() {
        return menu;
    }

    public void updateMenuView() {
        LinearLayout items = presenter.getItemLayout();
        // Rows are plain TextViews rebuilt from scratch on every call, with no subheaders,
        // dividers or submenus as Material shows.
        items.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(padding, padding, padding, padding);
            row.setEnabled(item.isEnabled());
            row.setSelected(item.isChecked());
            row.setOnClickListener(v -> {
                boolean handled = listener != null && listener.onNavigationItemSelected(item);
                if (handled && item.isCheckable()) {
                    setCheckedItem(item);
                }
            });
            items.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isShown()) {
            updateMenuView();
        }
    }

    public void setTopInsetScrimEnabled(boolean enabled) {
        topInsetScrimEnabled = enabled;
    }

    public boolean isTopInsetScrimEnabled() {
        return topInsetScrimEnabled;
    }

    public void setBottomInsetScrimEnabled(boolean enabled) {
        bottomInsetScrimEnabled = enabled;
    }

    public boolean isBottomInsetScrimEnabled() {
        return bottomInsetScrimEnabled;
    }

    public void setStartInsetScrimEnabled(boolean enabled) {
        startInsetScrimEnabled = enabled;
    }

    public void setEndInsetScrimEnabled(boolean enabled) {
        endInsetScrimEnabled = enabled;
    }

    public void setDrawTopInsetForeground(boolean drawTopInsetForeground) {
        this.drawTopInsetForeground = drawTopInsetForeground;
    }

    public void setDrawBottomInsetForeground(boolean drawBottomInsetForeground) {
        this.drawBottomInsetForeground = drawBottomInsetForeground;
    }

    public void setDrawLeftInsetForeground(boolean drawLeftInsetForeground) {
        this.drawLeftInsetForeground = drawLeftInsetForeground;
    }

    public void setDrawRightInsetForeground(boolean drawRightInsetForeground) {
        this.drawRightInsetForeground = drawRightInsetForeground;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            setCheckedItem(item);
        }
    }

    public void setCheckedItem(MenuItem item) {
        // No check that the item is in this menu, where Material's setCheckedItem(MenuItem) throws
        // IllegalArgumentException.
        if (checkedItem != null) {
            checkedItem.setChecked(false);
        }
        checkedItem = item;
        item.setChecked(true);
        updateMenuView();
    }

    public MenuItem getCheckedItem() {
        return checkedItem;
    }

    public View inflateHeaderView(int res) {
        View view = LayoutInflater.from(getContext()).inflate(res, presenter.headerLayout, false);
        addHeaderView(view);
        return view;
    }

    public void addHeaderView(View view) {
        presenter.addHeaderView(view);
    }

    public void removeHeaderView(View view) {
        presenter.removeHeaderView(view);
    }

    public int getHeaderCount() {
        return presenter.getHeaderCount();
    }

    public View getHeaderView(int index) {
        return presenter.getHeaderView(index);
    }
}
