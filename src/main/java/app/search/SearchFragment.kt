/*
 * Stacks the inherited search bar over a history column and a results column, all fed by the
 * activity-scoped search view model. Two collectors rebuild their column from scratch on each new
 * value, and a result click replaces the playback queue with that result's songs.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.result.ResultDelegate
import app.searchbar.SearchBarFragment
import app.songlist.ItemClickListener
import app.state.SessionState
import kotlinx.coroutines.launch
import util.SongMapper

/** The search screen (route /search): the bar, the history (newest first) and the results; a result plays its songs. */
class SearchFragment : SearchBarFragment() {
    lateinit var historyView: LinearLayout
    lateinit var resultsView: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The bar's view is added first, so it stays on top.
        root.addView(super.onCreateView(inflater, container, savedInstanceState))
        historyView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        resultsView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(historyView)
        root.addView(resultsView)
        val model = searchViewModel
        val delegate = ResultDelegate { result ->
            val queue = ArrayList(result.songs.map(SongMapper::toPlayerSong))
            SessionState.getPlaybackController(requireActivity().application).setQueue(queue, queue[0])
        }
        lifecycleScope.launch {
            // Runs as a child coroutine because collect never returns, and the results collector
            // below must run too.
            launch {
                model.historyState.collect { words ->
                    historyView.removeAllViews()
                    words.forEach { word ->
                        historyView.addView(TextView(context).apply {
                            text = word
                            // A history click goes to ItemClickListener kind 2 with the word.
                            setOnClickListener(ItemClickListener(this@SearchFragment, 2, word))
                        })
                    }
                }
            }
            model.resultsState.collect { results ->
                resultsView.removeAllViews()
                // The keyword used for highlighting is read when the results are redrawn.
                results.forEach { resultsView.addView(delegate.create(context, it, model.keywordState.value)) }
            }
        }
        return root
    }
}
