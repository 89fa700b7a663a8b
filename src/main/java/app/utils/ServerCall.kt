/*
 * Wraps a suspend call so a failure becomes a toast of its message and a null result.
 */
package app.utils

import android.widget.Toast
import androidx.fragment.app.Fragment
import kotlin.coroutines.cancellation.CancellationException

/** Runs one service call; on failure shows the error and gives null. */
suspend fun <T> Fragment.serverCall(call: suspend () -> T): T? = try {
    call()
} catch (e: CancellationException) {
    // Rethrown so coroutine cancellation still reaches the caller instead of being shown as an
    // error.
    throw e
} catch (e: Exception) {
    toast(e.message ?: e.toString())
    null
}

fun Fragment.toast(message: String?) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
