package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RemoteViews;

import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.collection.IdentityArrayIntMap;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.PaddingDimension;
import androidx.glance.appwidget.RemoteViewsCopier;
import androidx.glance.appwidget.RemoteViewsRoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.layout.Alignment;
import app.layout.PaddingModifier;
import app.layout.TextModifier;
import app.layout.HorizontalAlignmentSetter;
import app.layout.EmittableRowOrColumn;
import app.widget.remote.TextFilterSelector;
import app.widget.remote.TypedFilterSelector;
import collections.IdentityArrayMap;
import collections.ValueScopeMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import support.compose.snapshot.RecomposeScopeRemover;

@RunWith(RobolectricTestRunner.class)
public class GlancePiecesTest {
    /**
     * A minimal text modifier. Folding applies the operation to itself alone, and `any` tests the
     * predicate on itself.
     */
    static final class Text implements TextModifier {
        public Object foldIn(Function2 operation, Object initial) { return operation.invoke(initial, this); }
        public boolean any(Function1 predicate) { return (Boolean) predicate.invoke(this); }
        public GlanceModifier then(GlanceModifier other) { return GlanceModifier.DefaultImpls.then(this, other); }
        public boolean b() { return true; }
    }

    @Test
    public void modifiersPaddingAlignmentAndCopies() {
        PaddingModifier padding = new PaddingModifier(new PaddingDimension(4f, 0), new PaddingDimension(9f, 0), null, null, 48);
        // The first dimension becomes `start` and the second `top`, and every other side prints as
        // zero.
        assertEquals("PaddingModifier(left=PaddingDimension(dp=0.0), start=PaddingDimension(dp=4.0), top=PaddingDimension(dp=9.0), right=PaddingDimension(dp=0.0), end=PaddingDimension(dp=0.0), bottom=PaddingDimension(dp=0.0))", padding.toString());
        // A padding modifier built with no arguments equals one built from four nulls and the
        // value 63.
        assertEquals(new PaddingModifier(), new PaddingModifier(null, null, null, null, 63));
        Text first = new Text();
        Text last = new Text();
        GlanceModifier chain = first.then(padding).then(last);
        // The text selector folds over the whole chain and keeps the last text modifier it meets,
        // so `last` wins over `first`.
        assertSame(last, chain.foldIn(TextFilterSelector.instance, null));
        // No element of the chain matches the typed selector, so the fold keeps its initial null.
        assertNull(chain.foldIn(TypedFilterSelector.instance, null));
        // Chaining with the empty companion modifier returns the receiver unchanged.
        assertSame(padding, padding.then(GlanceModifier.Companion));

        EmittableRowOrColumn row = new EmittableRowOrColumn();
        HorizontalAlignmentSetter.INSTANCE.invoke(row, Alignment.Companion.getTOP_END().getHorizontal());
        // Top-end alignment sets the row's horizontal alignment code to 2.
        assertEquals(2, row.horizontalAlignment);

        RemoteViewsRoot root = new RemoteViewsRoot(3);
        root.children.add(new RemoteViewsRoot(2));
        RemoteViewsRoot copy = (RemoteViewsRoot) root.copy();
        // `copy` copies the children deeply, so the copy holds a new child object while keeping
        // the same count.
        assertNotSame(root.children.get(0), copy.children.get(0));
        assertEquals(1, copy.children.size());
        RemoteViews views = new RemoteViews("me.wcy.music", me.wcy.music.R.layout.widget_music);
        // The copier returns a new `RemoteViews` with the same layout id.
        assertNotSame(views, RemoteViewsCopier.INSTANCE.copy(views));
        assertEquals(views.getLayoutId(), RemoteViewsCopier.INSTANCE.copy(views).getLayoutId());
    }

    @Test
    public void identityMapsAndScopeRemoval() {
        IdentityArrayMap<Object, Object> map = new IdentityArrayMap<>();
        // Forty keys, enough to make the map grow past its starting capacity.
        Object[] keys = new Object[40];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = new Object();
            map.put(keys[i], i);
        }
        // Putting an existing key again replaces its value, so the size stays 40.
        map.put(keys[5], "five");
        assertEquals(40, map.size);
        for (int i = 0; i < keys.length; i++) {
            // `indexOf` finds each key by identity, and the value at that index is the latest one
            // stored.
            assertEquals(i == 5 ? "five" : i, map.values[map.indexOf(keys[i])]);
        }
        // A key that was never added gives a negative index.
        assertTrue(map.indexOf(new Object()) < 0);

        ValueScopeMap<Object> scopes = new ValueScopeMap<>();
        Object a = "a";
        Object b = "b";
        for (int i = 0; i < keys.length; i++) {
            scopes.add(keys[i], a);
            // Even keys add `a` twice and odd keys get both `a` and `b`, so the duplicate `a` must
            // not be counted twice.
            scopes.add(keys[i], i % 2 == 0 ? a : b);
        }
        assertTrue(scopes.remove(keys[0], a));
        // Removing `a` from key 0 leaves it with no scopes, so the key is dropped altogether.
        assertFalse(scopes.contains(keys[0]));
        scopes.removeScope(a);
        // Removing scope `a` everywhere empties the other 19 even keys. The 20 odd keys remain
        // because each still holds `b`.
        assertEquals(20, scopes.size);
        assertTrue(scopes.contains(keys[1]) && !scopes.contains(keys[2]));

        // The remover drops the values observed under another key and keeps those of its own.
        RecomposeScopeImpl owner = new RecomposeScopeImpl();
        // Only instances recorded with token 1 count as current for this scope.
        owner.currentToken = 1;
        IdentityArrayIntMap removals = new IdentityArrayIntMap();
        removals.keys = new Object[]{"kept", "stale"};
        // "kept" was recorded with token 1 and "stale" with token 2.
        removals.values = new int[]{1, 2};
        removals.size = 2;
        owner.trackedInstances = removals;
        CompositionImpl composition = new CompositionImpl();
        composition.observations.add("kept", owner);
        composition.observations.add("stale", owner);
        // The remover deletes "stale" from the tracked map and from the composition's
        // observations, and leaves one entry.
        new RecomposeScopeRemover(owner, 1, removals).invoke(composition);
        assertEquals(1, removals.size);
        assertTrue(composition.observations.contains("kept") && !composition.observations.contains("stale"));
    }
}
