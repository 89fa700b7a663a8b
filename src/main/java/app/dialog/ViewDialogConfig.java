package app.dialog;

import M5.p_2;

import android.content.Context;

import y5.n_2;

public final class ViewDialogConfig {

	public final Context context;
	public boolean cancelable;
	public p_2<? super ViewDialog, Object, n_2> onAction;
	public S5.b_2<? extends s2.a_2> dialogClass;

	public ViewDialogConfig(Context context) {
		this.context = context;
		// Dialogs are cancelable unless a caller opts out.
		this.cancelable = true;
	}
}
