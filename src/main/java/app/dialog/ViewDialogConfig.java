/*
 * Holds the context, cancel flag, action callback and binding class for a view dialog; all fields
 * except the context are set after construction.
 */
package app.dialog;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class ViewDialogConfig {

	public final Context context;
	public boolean cancelable;
	public Function2<? super ActionDialog, Object, Unit> onAction;
	public KClass<? extends ViewBinding> dialogClass;

	public ViewDialogConfig(Context context) {
		this.context = context;
		this.cancelable = true;
	}
}
