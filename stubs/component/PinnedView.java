// Stand-in for SmartRefreshLayout's simple.SimpleComponent: a refresh part that wraps a view.
package component;

import android.view.View;
import android.widget.RelativeLayout;

public class PinnedView extends RelativeLayout {
    public final View wrappedView;

    public PinnedView(View wrapped) {
        super(wrapped.getContext());
        this.wrappedView = wrapped;
    }
}
