// Stand-in for androidx.appcompat.view.menu.MenuItemImpl.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    private boolean mIsActionViewExpanded;

    /**
     * Only a flag is flipped here; AndroidX also checks the action view and asks its menu.
     */
    public boolean expandActionView() {
        if (mIsActionViewExpanded) {
            return false;
        }
        mIsActionViewExpanded = true;
        return true;
    }

    public boolean collapseActionView() {
        if (!mIsActionViewExpanded) {
            return false;
        }
        mIsActionViewExpanded = false;
        return true;
    }
}
