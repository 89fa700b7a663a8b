/*
 * Wraps any given view as a pull-down header, leaving all behaviour to SimpleComponent.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Only the wrapping constructor exists, so the view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public final class TopPinnedView extends SimpleComponent implements RefreshHeader {
	public TopPinnedView(View v) {
		super(v);
	}
}
