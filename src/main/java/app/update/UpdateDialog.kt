/*
 * Shows an available update from a VersionInfo assigned to updateInfo, with download, later and
 * ignore actions. The layout is filled with version, size, date and changelog rows. The download
 * button runs DismissAfterDownloadCoroutine in the fragment's lifecycle scope. A forced update
 * hides the later and ignore buttons and blocks cancelling, which leaves download as the only way
 * out.
 */
package app.update

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.R
import kotlinx.coroutines.launch

class UpdateDialog : DialogFragment() {
    /**
     * Held only in this field; if it is still null when the view is created, the dialog dismisses
     * itself.
     */
    var updateInfo: VersionInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Removes the title bar and makes the window transparent so the layout's own background
        // shows.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val info = updateInfo ?: run { dismiss(); return }
        view.findViewById<TextView>(R.id.update_version_tag).text = "v${info.versionName}"
        val size = info.size
        // A size of zero or less shows a placeholder; otherwise bytes become MiB with one decimal,
        // so 5,767,168 shows as 5.5 MB.
        val sizeText = if (size <= 0L) "未知" else String.format("%.1f MB", size / 1024.0 / 1024.0)
        val dateText = info.releaseDate.ifEmpty { "今日" }
        view.findViewById<TextView>(R.id.update_meta).text = "大小: $sizeText • $dateText"
        val logContainer = view.findViewById<LinearLayout>(R.id.update_changelog_container)
        logContainer.removeAllViews()
        // Fall back to the plain changelog text when no split lines are available
        (info.changelogLines.ifEmpty { listOf(info.changelogRaw.ifEmpty { "无更新日志" }) }).forEach { line ->
            logContainer.addView(TextView(requireContext()).apply {
                text = "• $line"; setTextColor(Color.parseColor("#333333")); textSize = 13f
                // Gives 4 dp of vertical padding in pixels, for example 12 px at density 3.0.
                val padding = (4 * resources.displayMetrics.density).toInt(); setPadding(0, padding, 0, padding)
            })
        }

        view.findViewById<Button>(R.id.btn_update_download).setOnClickListener {
            // Every tap launches a new download, and the coroutine dismisses this dialog when it
            // finishes.
            lifecycleScope.launch { DismissAfterDownloadCoroutine(this@UpdateDialog, info).invoke() }
        }
        view.findViewById<Button>(R.id.btn_update_later).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.btn_update_ignore).setOnClickListener {
            // Records the version as ignored through UpdateManager before closing.
            UpdateManager.setIgnoredVersion(info.versionCode); dismiss()
        }
        view.findViewById<Button>(R.id.btn_update_later).visibility = if (info.forceUpdate) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.btn_update_ignore).visibility = if (info.forceUpdate) View.GONE else View.VISIBLE
        // Sets both the fragment flag and the dialog, so the back key and outside taps can't close
        // a forced update.
        isCancelable = !info.forceUpdate; dialog?.setCancelable(!info.forceUpdate)
    }

}
