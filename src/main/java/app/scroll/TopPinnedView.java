package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import marker.TopPinnedMarker;

import component.PinnedView;

/**
 * Only code can create it from a wrapped view; XML inflation cannot.
 */
@SuppressLint("ViewConstructor")
public final class TopPinnedView extends PinnedView implements TopPinnedMarker {
	public TopPinnedView(View v) {
		super(v);
	}
}
