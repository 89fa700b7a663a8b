package startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import me.wcy.music.MusicApplication

/** The application's start-up work, launched on the main dispatcher when the application starts. */
class AppInitTask(private val app: MusicApplication, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
