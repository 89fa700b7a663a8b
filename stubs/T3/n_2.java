// Stand-in for Material's textfield EndIconDelegate (d = the end icon view).
package T3;

import android.view.View;

public class n_2 {
    public final View d;

    public n_2(View endIconView) {
        this.d = endIconView;
    }
}
