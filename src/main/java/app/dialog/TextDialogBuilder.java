/*
 * Holds settings for a text dialog: a title and a message, each with a presence flag, list items,
 * cancel behaviour, an item-click and an action callback, and a binding class. Every field except
 * the context is public and mutable.
 */
package app.dialog;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class TextDialogBuilder {
    public final Context context;
    public CharSequence title;
    public boolean hasTitle;
    public CharSequence message;
    public boolean hasMessage;
    public List<? extends CharSequence> items;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public Function2<? super ActionDialog, ? super Integer, Unit> onItemClick;
    public Function2<? super ActionDialog, Object, Unit> onAction;
    public KClass<? extends ViewBinding> dialogClass;

	public TextDialogBuilder(Context context) {
		this.context = context;
		// Both cancel flags start true.
		this.cancelable = true;
		this.canceledOnTouchOutside = true;
	}
}
