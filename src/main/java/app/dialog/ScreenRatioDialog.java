package app.dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ViewGroup;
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
		// Without a window manager screenWidth stays -1, and the width becomes (int)(-0.85f) = 0.
		int screenWidth = -1;
		super.onCreate(bundle);
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		Integer width;
		if (customWidth != null)
			width = customWidth;
		else {
			WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
			if (windowManager != null) {
				Point point = new Point();
				windowManager.getDefaultDisplay().getRealSize(point);
				screenWidth = point.x;
			}
			// Example: a screen 1080 pixels wide gives 918.
			width = (int) (screenWidth * 0.85f);
		}
		attributes.width = width;
		// The height follows the content.
		attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(attributes);
	}
}
