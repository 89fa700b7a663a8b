/*
 * Builds the fragment's tab pager from the first non-empty tag list, creating one
 * PlaylistTabFragment per tag and passing that tag through its arguments bundle.
 */
package app.playlist.square

import android.os.Bundle
import top.lanrolia.common.widget.pager.TabLayoutPager

class InitTabTabsLambda(private val fragment: PlaylistSquareFragment) {
    suspend fun invokeSuspend(tabs: List<String>) {
        if (tabs.isNotEmpty()) {
            // While tabPager stays set, later tag lists leave the existing tabs untouched.
            if (fragment.tabPager == null) {
                TabLayoutPager(
                    fragment.lifecycle,
                    fragment.childFragmentManager,
                    fragment.binding.value.pager,
                    fragment.binding.value.tabs
                ).apply {
                    tabs.forEach { tag ->
                        TabLayoutPager.addTab(this, PlaylistTabFragment().apply {
                            arguments = Bundle().apply {
                                putString(PlaylistTabFragment.TAG, tag)
                            }
                        }, tag)
                    }
                    // All tabs are added before attach, and the pager is stored only after
                    // attaching.
                    attach()
                    fragment.tabPager = this
                }
            }
        }
    }
}
