// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: its current token, the instances it read with their tokens, and the derived states it depends on.
package androidx.compose.runtime;

import androidx.compose.runtime.collection.IdentityArrayIntMap;

import collections.IdentityArrayMap;

public final class RecomposeScopeImpl implements RecomposeScope {
    public int currentToken;
    public IdentityArrayIntMap trackedInstances;
    public IdentityArrayMap<Object, Object> trackedDependencies;
}
