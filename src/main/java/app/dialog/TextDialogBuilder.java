package app.dialog;

import M5.p_2;

import android.content.Context;

import java.util.List;

import y5.n_2;

public final class TextDialogBuilder {
    public final Context context;
    public CharSequence title;
    public boolean hasTitle;
    public CharSequence message;
    public boolean hasMessage;
    public List<? extends CharSequence> items;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public p_2<? super TextDialog, ? super Integer, n_2> onItemClick;
    public p_2<? super TextDialog, Object, n_2> onAction;
    public S5.b_2<? extends s2.a_2> dialogClass;

	public TextDialogBuilder(Context context) {
		this.context = context;
		// By default the dialog can be cancelled with back and by touching outside. The title and
		// message flags start false.
		this.cancelable = true;
		this.canceledOnTouchOutside = true;
	}
}
