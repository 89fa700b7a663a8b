/*
 * Holds the context, items and click listener that the ListDialog constructor reads; items and
 * listener stay null unless set.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

public final class ListDialogBuilder {
    public final Context context;
    public List<? extends CharSequence> items;
    public DialogInterface.OnClickListener listener;

	public ListDialogBuilder(androidx.fragment.app.FragmentActivity activity) {
		this.context = activity;
	}
}
