package app.songmenu

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.music.api.NeteaseApi
import app.song2.DialogCallback
import app.song2.SongData
import component.AppComponent
import entrypoint.EntryPointUtils
import ext.printIfNotEmpty
import kotlinx.coroutines.launch
import menu.SongMenuItem
import ui.BaseActivity
import utils.DialogUtils
import utils.getActivity

class DeletePlaylistSongMenuItem(
    private val playlist: DialogCallback,
    private val songData: SongData,
    private val onDeleted: (SongData) -> Unit
) : SongMenuItem {

    override val title = "删除"

    override fun onClick(view: View) {
        // Returns silently unless the view resolves to a BaseActivity, because the request runs in
        // that activity's lifecycleScope.
        val activity = view.context.getActivity() as? BaseActivity ?: return
        if (!EntryPointUtils.get(activity.application, AppComponent::class.java).settings().isDeleteConfirmEnabled) {
            return
        }
        DialogUtils.showConfirmDialog(
            activity,
            msg = "确定将所选音乐从列表删除？"
        ) {
            activity.lifecycleScope.launch {
                // Thrown request errors are caught and their message printed, so they never escape
                // the coroutine.
                runCatching {
                    NeteaseApi.api.updatePlaylistTracks(playlist.id, songData.songId.toString(), "del")
                }.onSuccess {
                    // A completed call can still carry an error header. onDeleted runs only when
                    // the header code is 200.
                    if (it.header().code() == 200) {
                        onDeleted(songData)
                    } else {
                        it.header().message().printIfNotEmpty()
                    }
                }.onFailure {
                    it.message.printIfNotEmpty()
                }
            }
        }
    }
}
