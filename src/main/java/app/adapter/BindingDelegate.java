/*
 * A subclass must implement bind, which receives the row binding, the item and its position; it
 * overrides getType only to return a binding class.
 */
package app.adapter;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KClass;

/** Binds one item of a list into the view binding of its row. */
public abstract class BindingDelegate {
    /** The binding class of its rows, for a host that inflates them by class; null when the host inflates them itself. */
    public KClass<?> getType() {
        return null;
    }

    public abstract void bind(ViewBinding viewBinding, Object item, int position);
}
