/*
 * Runs the update check on the IO dispatcher and returns its result to the caller's context, and
 * records a version code to skip.
 */
package app.update

import android.content.Context
import config.ConfigPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's update check and its ignored version. */
object UpdateManager {
    /** The newer version the update server offers, or null (see UpdateCheckCoroutine). */
    @Suppress("UNCHECKED_CAST")
    suspend fun checkUpdate(context: Context): VersionInfo? =
        withContext(Dispatchers.IO, UpdateCheckCoroutine(context, null) as suspend CoroutineScope.() -> VersionInfo?)

    /**
     * Writes through the skipVersionCode delegate, which stores the int under that property name;
     * the write is applied asynchronously.
     */
    fun setIgnoredVersion(versionCode: Int) =
        ConfigPreferences.skipVersionCode.b(ConfigPreferences.INSTANCE, ConfigPreferences.delegatedProperties[1], versionCode)
}
