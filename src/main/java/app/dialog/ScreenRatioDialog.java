package app.dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public class ScreenRatioDialog extends BaseDialog {
	public final Integer customWidth;
	public ScreenRatioDialog(Context context) {
		// dialog style resource
		super(context, 2131951919);
		// customWidth is always null, so onCreate always takes the 85% path.
		this.customWidth = null;
	}

	// Uses the custom width if set, otherwise 85% of the screen width.
	@Override
	public final void onCreate(Bundle bundle) {
		// Without a window manager i stays -1, and the width becomes (int)(-0.85f) = 0.
		int i = -1;
		super.onCreate(bundle);
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		Integer num = this.customWidth;
		Integer width;
		if (num != null)
			width = num;
		else {
			WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService("window");
			if (windowManager != null) {
				Point point = new Point();
				windowManager.getDefaultDisplay().getRealSize(point);
				i = point.x;
			}
			// Example: a screen 1080 pixels wide gives 918.
			width = Integer.valueOf((int) (((float) i) * 0.85f));
		}
		attributes.width = width.intValue();
		// -2 is WRAP_CONTENT, so the height follows the content.
		attributes.height = -2;
		Window window2 = getWindow();
		window2.setAttributes(attributes);
	}
}
