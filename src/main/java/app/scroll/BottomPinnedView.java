package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import marker.BottomPinnedMarker;

import component.PinnedView;

/**
 * Only code can create it from a wrapped view; XML inflation cannot.
 */
@SuppressLint("ViewConstructor")
public final class BottomPinnedView extends PinnedView implements BottomPinnedMarker {
	public BottomPinnedView(View v) {
		super(v);
	}
}
