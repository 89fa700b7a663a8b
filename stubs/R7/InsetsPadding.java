// Stand-in for an insets helper that pads its view by the insets its flags choose (navigation bars, IME, display cutout).
package R7;

import android.view.View;

public class InsetsPadding {
    public View view;
    public AppliedInsets applied = new AppliedInsets();
    public boolean navigationBars;
    public boolean ime;
    public boolean displayCutout;
}
