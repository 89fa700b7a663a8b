/*
 * Runs one load of the ranking screen: it shows the loading view, waits for the view model's
 * loadData, then shows either the content or the result's error message.
 */
package app.music.ui

internal class LoadRankingDataJob(private val fragment: RankingFragment) {
    suspend fun run() {
        fragment.showLoadingView()
        val viewModel = fragment.viewModel
        val result = viewModel.loadData()
        if (result.isSuccess()) {
            fragment.showContentView()
        } else {
            fragment.showErrorView(result.msg)
        }
    }
}
