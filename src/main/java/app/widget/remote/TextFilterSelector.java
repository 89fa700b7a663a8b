/*
 * A fold step over a Glance modifier chain: each TextModifier element replaces the accumulator,
 * and any other element keeps it. Folding from null returns the last TextModifier visited, or null
 * if the chain has none.
 */
package app.widget.remote;

import app.layout.TextModifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.glance.GlanceModifier;

public final class TextFilterSelector extends Lambda implements Function2 {
    public static final TextFilterSelector instance = new TextFilterSelector(2);
    public TextFilterSelector(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object value, Object nextValue) {
        GlanceModifier.Element element = (GlanceModifier.Element) nextValue;
        return element instanceof TextModifier ? element : value;
    }
}
