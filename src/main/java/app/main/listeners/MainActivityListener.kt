package app.main.listeners

import kotlinx.coroutines.CoroutineScope
import me.wcy.music.main.MainActivity
import kotlin.coroutines.Continuation

/**
 * The main screen's start-up work, launched in its lifecycle scope once the screen is set up.
 */
class MainActivityListener(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
