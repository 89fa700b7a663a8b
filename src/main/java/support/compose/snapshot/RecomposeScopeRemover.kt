package support.compose.snapshot

import collections.IdentityArraySet

/**
 * Drops every tracked value whose key differs from [key] once the owner's key and removal set are still current.
 */
class RecomposeScopeRemover(
    val owner: RecomposeScopeImpl,
    val key: Int,
    val removals: IdentityArraySet
) : (Composition) -> Unit {

    /**
     * Runs only while the owner's anchorKey still equals key and its removalSet is still this same
     * removals set. Otherwise the pending removal is stale and nothing changes.
     */
    override fun invoke(composition: Composition) {
        val recomposeScopeImpl = this.owner
        if (recomposeScopeImpl.anchorKey == this.key && this.removals == recomposeScopeImpl.removalSet && (composition is CompositionImpl)) {
            val size = this.removals.size
            // i is the write index for compacting in place. Entries whose scopeKey equals key are
            // kept in their original order.
            var i = 0
            for (i1 in 0 until size) {
                val `object` = this.removals.values[i1]
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")
                val scopeKey = this.removals.scopeKeys[i1]
                if (scopeKey != this.key) {
                    composition.valueScopes.remove(`object`, recomposeScopeImpl)
                    if (`object` is RecomposeScope) {
                        if (!composition.valueScopes.contains(`object`)) {
                            composition.trackedScopes.add(`object`)
                        }
                        val identityArrayMap = recomposeScopeImpl.scopeMap
                        if (identityArrayMap != null) {
                            val index = identityArrayMap.indexOf(`object`)
                            if (index >= 0) {
                                val size2 = identityArrayMap.size
                                val keys = identityArrayMap.keys
                                val values = identityArrayMap.values
                                // Shifts the later entries left by one. For example, with size 4
                                // and index 1, slots 2..3 move to 1..2, slot 3 is nulled and size
                                // drops to 3.
                                keys.copyInto(keys, index, index + 1, size2)
                                values.copyInto(values, index, index + 1, size2)
                                val last = size2 - 1
                                keys[last] = null
                                values[last] = null
                                identityArrayMap.size = last
                            }
                            if (identityArrayMap.size == 0) {
                                recomposeScopeImpl.scopeMap = null
                            }
                        }
                    }
                } else {
                    if (i != i1) {
                        this.removals.values[i] = `object`
                        this.removals.scopeKeys[i] = scopeKey
                    }
                    i++
                }
            }
            // Nulls the slots past the kept entries so removed values are not retained.
            val size3 = this.removals.size
            for (i2 in i until size3) {
                this.removals.values[i2] = null
            }
            this.removals.size = i
            // An emptied removal set is dropped rather than kept empty.
            if (i == 0) {
                recomposeScopeImpl.removalSet = null
            }
        }
    }
}
