/*
 * Runs as a suspend block for the main activity and shows an update dialog when UpdateManager
 * returns update info.
 */
package app.main.listeners

import app.update.UpdateDialog
import app.update.UpdateManager
import kotlinx.coroutines.CoroutineScope
import me.wcy.music.main.MainActivity
import settings.ServerSettings
import kotlin.coroutines.Continuation

/**
 * The main screen's start-up work, launched in its lifecycle scope once the screen is set up: the update check.
 */
class MainActivityListener(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a server address, no check is made.
        if (ServerSettings.serverUrl.get().isEmpty()) return
        // A null result means no dialog is shown.
        val info = UpdateManager.checkUpdate(activity) ?: return
        UpdateDialog().apply { updateInfo = info }.show(activity.supportFragmentManager, "update")
    }
}
