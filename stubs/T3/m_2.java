// Stand-in for Material's textfield ClearTextEndIconDelegate.
package T3;

import android.view.View;

public class m_2 extends n_2 {
    public m_2(View endIconView) {
        super(endIconView);
    }
}
