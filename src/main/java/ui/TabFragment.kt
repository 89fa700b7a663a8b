/*
 * onCreateView wraps the subclass's content in a FrameLayout, so the content is always child 0 and
 * at most one state view sits above it. showState swaps that state view and hides or shows the
 * content, and the dialog is kept separately.
 */
package ui

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.state.HintCallback
import app.ui.state.LoadingCallback

/** A screen or tab page whose content can give way to a loading view or an error view (a tap reloads), with a loading dialog. */
abstract class TabFragment : Fragment() {
    private var stateView: View? = null
    private var dialog: ProgressDialog? = null

    abstract fun createContent(inflater: LayoutInflater): View

    open fun onReload() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { addView(createContent(inflater)) }

    fun showLoadingView() = showState(LoadingCallback().getRootView(requireContext(), null))

    fun showContentView() = showState(null)

    /**
     * A null message skips HintMessageTransport, leaving the hint view as getRootView built it.
     */
    fun showErrorView(msg: String?) = showState(HintCallback().getRootView(requireContext()) { onReload() }.also {
        if (msg != null) HintCallback.HintMessageTransport(msg).order(requireContext(), it)
    })

    private fun showState(state: View?) {
        // Returns without effect when there is no view yet or it has already gone.
        val root = view as? ViewGroup ?: return
        stateView?.let(root::removeView)
        stateView = state
        state?.let(root::addView)
        // INVISIBLE keeps the content's layout, so it reappears in place once the state view is
        // removed.
        root.getChildAt(0).visibility = if (state == null) View.VISIBLE else View.INVISIBLE
    }

    fun showLoading(cancelable: Boolean) {
        // An indeterminate dialog with no title or message; cancelable lets the back key dismiss
        // it.
        dialog = ProgressDialog.show(requireContext(), null, null, true, cancelable)
    }

    fun dismissLoading() {
        dialog?.dismiss()
        dialog = null
    }
}
