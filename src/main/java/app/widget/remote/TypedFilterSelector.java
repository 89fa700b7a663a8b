/*
 * A fold step that keeps the latest TypedModifier element and otherwise returns the accumulator.
 * For example, folding the chain [other, TypedModifier, other] from null yields that
 * TypedModifier.
 */
package app.widget.remote;

import app.layout.TypedModifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.glance.GlanceModifier;

public final class TypedFilterSelector extends Lambda implements Function2 {
    public static final TypedFilterSelector instance = new TypedFilterSelector(2);
    public TypedFilterSelector(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object value, Object nextValue) {
        GlanceModifier.Element element = (GlanceModifier.Element) nextValue;
        return element instanceof TypedModifier ? element : value;
    }
}
