/*
 * Feeds each tag list from the view model to InitTabTabsLambda, cancelling unfinished handling
 * when newer tags arrive.
 */
package app.playlist.square

import kotlinx.coroutines.flow.collectLatest

class InitTabSuspendLambda(private val fragment: PlaylistSquareFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel.value.tagFlow.collectLatest(InitTabTabsLambda(fragment)::invokeSuspend)
    }
}
