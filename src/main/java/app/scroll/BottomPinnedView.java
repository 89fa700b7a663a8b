/*
 * Wraps any given view as a pull-up footer, leaving all behaviour to SimpleComponent.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Only the wrapping constructor exists, so the view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public final class BottomPinnedView extends SimpleComponent implements RefreshFooter {
	public BottomPinnedView(View v) {
		super(v);
	}
}
