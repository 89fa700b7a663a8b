// Stand-in for an insets helper that pads view a by the insets its flags d, e and f choose.
package R7;

import android.view.View;

public class b_2 {
    public View a;
    public c_2 c = new c_2();
    public boolean d;
    public boolean e;
    public boolean f;
}
