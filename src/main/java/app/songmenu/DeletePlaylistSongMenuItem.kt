/*
 * A song-menu entry removes one song from a playlist by calling updatePlaylistTracks with "del"
 * inside the hosting activity's lifecycleScope. It reports the song back through onDeleted only
 * when the response header code is 200. Otherwise it prints the header message or the exception
 * message. A settings flag decides whether a confirmation dialog runs first.
 */
package app.songmenu

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.music.api.NeteaseApi
import model.PlaylistData
import app.song2.SongData
import me.wcy.music.AppComponent
import dagger.hilt.EntryPoints
import app.scan.DataUtils
import kotlinx.coroutines.launch
import menu.SongMenuItem
import app.common.BaseActivity
import app.dialogs.DialogStyle
import app.dialogs.DialogUtils
import com.blankj.utilcode.util.ActivityUtils

class DeletePlaylistSongMenuItem(
    private val playlist: PlaylistData,
    private val songData: SongData,
    private val onDeleted: (SongData) -> Unit
) : SongMenuItem {

    override val title = "删除"

    override fun onClick(view: View) {
        // Returns silently when the view's context does not resolve to a BaseActivity, because the
        // request needs that activity's lifecycleScope.
        val activity = ActivityUtils.getActivityByContext(view.context) as? BaseActivity ?: return
        // Kept as a lambda so the immediate path and the dialog's confirm callback both start the
        // same request.
        val delete = {
            activity.lifecycleScope.launch {
                // Failures thrown by the request end up in onFailure and are only printed.
                runCatching {
                    NeteaseApi.api.updatePlaylistTracks(playlist.id, songData.songId.toString(), "del")
                }.onSuccess {
                    // Only code 200 triggers onDeleted; any other code leaves the caller's list
                    // untouched.
                    if (it.header().code() == 200) {
                        onDeleted(songData)
                    } else {
                        DataUtils.printIfNotEmpty(it.header().message())
                    }
                }.onFailure {
                    DataUtils.printIfNotEmpty(it.message)
                }
            }
        }
        // With the confirmation turned off the song is deleted at once, without the dialog.
        if (!EntryPoints.get(activity.application, AppComponent::class.java).settings().isDeleteConfirmEnabled) {
            delete()
            return
        }
        // The request starts only from this dialog's confirm callback.
        DialogUtils.showConfirmDialog(
            activity,
            "", "确定将所选音乐从列表删除？", "确定", "取消", true, false, false, DialogStyle.DEFAULT
        ) { delete() }
    }
}
