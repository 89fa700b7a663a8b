/*
 * Shows the loading view, loads tags through the view model, then shows the content view, or the
 * error view with the result's message.
 */
package app.playlist.square

class LoadTagListLambda(private val fragment: PlaylistSquareFragment) {
    suspend fun invokeSuspend() {
        fragment.showLoadingView()
        val result = fragment.viewModel.value.loadTags()
        if (result.isSuccess) {
            fragment.showContentView()
        } else {
            fragment.showErrorView(result.msg)
        }
    }
}
