/*
 * Base for tab screens that show one list filled page by page from getData. Subclasses register
 * item types in initAdapter and may swap in another layout manager. That manager must be a
 * LinearLayoutManager or a subclass such as GridLayoutManager, because the scroll listener casts
 * to that type. Loading state lives in three fields: the last page loaded, a flag that blocks
 * overlapping loads, and a flag cleared by the first empty page.
 */
package app.playlist.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.launch
import ui.TabFragment

/** A paged list: page 1 loads when shown, the next page when the list is scrolled to its end, until a page comes back empty. */
abstract class BaseListFragment<T : Any> : TabFragment() {
    private val adapter = RecyclerAdapter<T>()
    private lateinit var recyclerView: RecyclerView
    /**
     * Number of the last page loaded; 0 means none has loaded yet.
     */
    private var page = 0
    private var loading = false
    private var hasMore = true

    abstract fun initAdapter(adapter: RecyclerAdapter<T>)

    abstract suspend fun getData(page: Int): DataResult<List<T>>

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun onViewCreated() {}

    fun getRecyclerView() = recyclerView

    fun getStringArg(key: String) = requireArguments().getString(key).orEmpty()

    fun getIntArg(key: String, default: Int) = arguments?.getInt(key, default) ?: default

    fun dp2px(dp: Float) = SizeUtils.dp2px(dp)

    override fun createContent(inflater: LayoutInflater): View {
        recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = createLayoutManager()
        initAdapter(adapter)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Loads when the last row shows; on an empty list both sides are -1, so scrolling
                // still triggers a load.
                if (last >= adapter.itemCount - 1) load()
            }
        })
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreated()
        load()
    }

    override fun onReload() = load()

    private fun load() {
        // Skips while a load runs or after an empty page, so repeated scroll events start only one
        // request.
        if (loading || !hasMore) return
        loading = true
        lifecycleScope.launch {
            if (page == 0) showLoadingView()
            // Asks for the page after the last loaded one, so with page at 0 this requests page 1.
            val result = getData(page + 1)
            loading = false
            if (result.isSuccess) {
                // The page count moves only on success, so a failed load retries the same page
                // next time.
                page++
                hasMore = !result.data.isNullOrEmpty()
                adapter.addItems(result.data.orEmpty())
                showContentView()
            } else if (page == 0) {
                showErrorView(result.msg)
            } else {
                Toast.makeText(requireContext(), result.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
