package app.dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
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
        int width;
        super.onCreate(bundle);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            // MATCH_PARENT is the fallback when no window service is available.
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            Point point = new Point();
            // Real size includes system decoration areas, so the width is the full physical
            // display width, e.g. 1080 on a 1080-pixel-wide screen.
            windowManager.getDefaultDisplay().getRealSize(point);
            width = point.x;
        }
        attributes.width = width;
        window.setAttributes(attributes);
    }
}
