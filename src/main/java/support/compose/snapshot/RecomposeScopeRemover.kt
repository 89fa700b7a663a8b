/*
 * A composition callback compacts the removals map in place while the owner's token and
 * tracked-instance map are still current. Entries tagged with key stay; the other entries stop
 * being observed by owner. Removed entries that are RecomposeScopes are also dropped from
 * owner.trackedDependencies. When nothing survives, owner loses its tracked instances.
 */
package support.compose.snapshot

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.collection.IdentityArrayIntMap

/**
 * Drops every tracked value whose key differs from [key] once the owner's key and removal set are still current.
 */
class RecomposeScopeRemover(
    val owner: RecomposeScopeImpl,
    val key: Int,
    val removals: IdentityArrayIntMap
) : (Composition) -> Unit {

    /**
     * Runs only while the owner's currentToken still equals key and its trackedInstances is still this
     * same removals map. Otherwise the pending removal is stale and nothing changes.
     */
    override fun invoke(composition: Composition) {
        // A Composition that is not a CompositionImpl is also left unchanged, since observations
        // and trackedScopes are read from CompositionImpl.
        if (owner.currentToken == this.key && this.removals == owner.trackedInstances && (composition is CompositionImpl)) {
            val size = this.removals.size
            // i is the write cursor: surviving entries shift down to slot i, keeping their order.
            // With values [k, x, k] and key k, slots 0 and 2 become 0 and 1, and i ends at 2.
            var i = 0
            for (i1 in 0 until size) {
                val `object` = this.removals.keys[i1]
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")
                val scopeKey = this.removals.values[i1]
                if (scopeKey != this.key) {
                    composition.observations.remove(`object`, owner)
                    if (`object` is RecomposeScope) {
                        // A removed scope that no observation still references is added to
                        // trackedScopes.
                        if (!composition.observations.contains(`object`)) {
                            composition.trackedScopes.add(`object`)
                        }
                        val dependencies = owner.trackedDependencies
                        if (dependencies != null) {
                            // Shifts entries after index one place left, then clears the last
                            // slot. With size 3 and index 1, keys[2] moves to keys[1], slot 2 is
                            // nulled and size becomes 2.
                            val index = dependencies.indexOf(`object`)
                            if (index >= 0) {
                                val dependencyCount = dependencies.size
                                val keys = dependencies.keys
                                val values = dependencies.values
                                keys.copyInto(keys, index, index + 1, dependencyCount)
                                values.copyInto(values, index, index + 1, dependencyCount)
                                val last = dependencyCount - 1
                                keys[last] = null
                                values[last] = null
                                dependencies.size = last
                            }
                            // Checked even when indexOf finds nothing, so an empty dependency map
                            // is always replaced by null.
                            if (dependencies.size == 0) {
                                owner.trackedDependencies = null
                            }
                        }
                    }
                } else {
                    if (i != i1) {
                        this.removals.keys[i] = `object`
                        this.removals.values[i] = scopeKey
                    }
                    i++
                }
            }
            val size3 = this.removals.size
            // Nulls the keys past the survivors so they no longer hold references; values beyond
            // size are left as they are.
            for (i2 in i until size3) {
                this.removals.keys[i2] = null
            }
            this.removals.size = i
            // With no surviving entries, owner drops the map entirely.
            if (i == 0) {
                owner.trackedInstances = null
            }
        }
    }
}
