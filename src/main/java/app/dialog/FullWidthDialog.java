package app.dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public class FullWidthDialog extends BaseDialog {
    public FullWidthDialog(Context context) {
        // dialog style resource
        super(context, 2131951920);
    }

    // Anchors the dialog to the bottom and stretches it to the full screen width.
    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        super.onCreate(bundle);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80 is Gravity.BOTTOM.
        attributes.gravity = 80;
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService("window");
        if (windowManager == null) {
            // -1 is MATCH_PARENT, the fallback when no window service is available.
            i = -1;
        } else {
            Point point = new Point();
            // Real size includes system decoration areas, so the width is the full physical
            // display width, e.g. 1080 on a 1080-pixel-wide screen.
            windowManager.getDefaultDisplay().getRealSize(point);
            i = point.x;
        }
        attributes.width = i;
        Window window2 = getWindow();
        window2.setAttributes(attributes);
    }
}
