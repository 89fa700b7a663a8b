// Stand-in for androidx.compose.runtime.CompositionImpl: which scopes observe each value, and the scopes it tracks.
package androidx.compose.runtime;

import androidx.compose.runtime.collection.IdentityArraySet;

import collections.ValueScopeMap;

public final class CompositionImpl implements Composition {
    public final ValueScopeMap<RecomposeScopeImpl> observations = new ValueScopeMap<>();
    public final IdentityArraySet<Object> trackedScopes = new IdentityArraySet<>();
}
