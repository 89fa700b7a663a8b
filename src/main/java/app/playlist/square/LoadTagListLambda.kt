package app.playlist.square

class LoadTagListLambda(private val fragment: PlaylistSquareFragment) {
    suspend fun invokeSuspend() {
        fragment.showLoading()
        val result = fragment.viewModel.value.loadTags()
        // The loading view stays up until loadTags returns either outcome.
        if (result.isSuccess) {
            fragment.showContent()
        } else {
            fragment.showError(result.errorMessage)
        }
    }
}
