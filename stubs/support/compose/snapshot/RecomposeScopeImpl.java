// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: its anchor key, pending removals and tracked scope map.
package support.compose.snapshot;

import collections.IdentityArrayMap;
import collections.IdentityArraySet;

public final class RecomposeScopeImpl implements RecomposeScope {
    public int anchorKey;
    public IdentityArraySet removalSet;
    public IdentityArrayMap<Object, Object> scopeMap;
}
