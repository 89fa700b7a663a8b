/*
 * invoke runs once as the start-up coroutine body. It first calls LyricsLocator.init with the
 * application, then assigns the router's interceptor, which decides for each needLogin navigation
 * whether to run it now.
 */
package startup

import android.net.Uri
import app.main.listeners.ScreenActionHandler
import app.state.SessionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import listener.LyricsLocator
import me.wcy.music.MusicApplication
import route.MusicRequests

/**
 * The start-up work that can wait for the first screen, launched on the main dispatcher when the
 * application starts: the lyrics folder and the router's login interceptor.
 */
class AppInitTask(private val app: MusicApplication, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LyricsLocator.init(app)
        // Login interceptor: a needLogin route starts at once when logged in, else after /login returns OK.
        MusicRequests.config.interceptor = { context, task ->
            if (SessionState.loggedIn.value == true) {
                // A null login state takes the other branch, because only true reaches this call.
                task()
            } else {
                MusicRequests.builder(context).apply { uri = Uri.parse("/login") }.callback { ScreenActionHandler(3, task).invoke(it) }
            }
        }
    }
}
