package app.music.ui

internal class LoadRankingDataJob(private val fragment: RankingFragment) {
    suspend fun run() {
        // The loading view shows until one of the two result views replaces it.
        fragment.showLoadingView()
        val combinedState = fragment.viewModel
        val fetchRankingUseCase = combinedState.loadData()
        if (fetchRankingUseCase.isSuccess()) {
            fragment.showContentView()
        } else {
            fragment.showErrorView(fetchRankingUseCase.msg)
        }
    }
}
