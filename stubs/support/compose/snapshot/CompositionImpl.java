// Stand-in for androidx.compose.runtime.CompositionImpl: which scopes observe each value, and the scopes it tracks.
package support.compose.snapshot;

import collections.ScopeSet;
import collections.ValueScopeMap;

public final class CompositionImpl implements Composition {
    public final ValueScopeMap<RecomposeScopeImpl> valueScopes = new ValueScopeMap<>();
    public final ScopeSet<Object> trackedScopes = new ScopeSet<>();
}
