/*
 * Downloads an update package off the main thread, checks it against an expected MD5 and hands it
 * to the system installer before closing the dialog. The dialog supplies the context and is
 * dismissed at the end whatever the outcome. The IO block returns a Boolean that decides whether a
 * failure toast is shown first. The file is streamed into the cache directory while the digest
 * takes the same bytes, so hashing needs no second pass. The installer launch switches to Main
 * inside that block, so the result is true only once a launch was attempted.
 */
package app.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import app.playlist.ByteFormatter
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private const val TAG = "UpdateManager"

/** Downloads the update APK, verifies its MD5, launches the installer, then dismisses the dialog. */
internal class DismissAfterDownloadCoroutine(
    private val dialog: UpdateDialog,
    private val updateInfo: VersionInfo,
) {

    /**
     * The toast and dismiss run on the caller's dispatcher after the IO block returns;
     * UpdateDialog launches this in its lifecycleScope.
     */
    suspend fun invoke() {
        // Taken before leaving the caller's dispatcher; requireContext throws if the fragment is
        // no longer attached.
        val ctx = dialog.requireContext()
        val ok = withContext(Dispatchers.IO) {
            try {
                val url = updateInfo.apkUrl
                Log.i(TAG, "downloading $url")
                val client = OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
                val req = Request.Builder().url(url).build()
                val resp = client.newCall(req).execute()
                // A non-2xx response is closed and reported as failure before any target file is
                // created.
                if (!resp.isSuccessful) { Log.e(TAG, "download http ${resp.code}"); resp.close(); return@withContext false }
                val body = resp.body ?: return@withContext false
                // Named by versionCode, so a retry for the same version overwrites the earlier
                // file.
                val target = File(ctx.cacheDir, "chuting-update-${updateInfo.versionCode}.apk")
                val md = MessageDigest.getInstance("MD5")
                body.source().inputStream().use { ins ->
                    target.outputStream().use { outs ->
                        val buf = ByteArray(64 * 1024)
                        var n: Int
                        // read returns -1 at end of stream, and n carries each chunk's size; for
                        // example, a 150 KB body gives 64 KB, 64 KB and then 22 KB, each written
                        // and hashed with the same n.
                        while (ins.read(buf).also { n = it } != -1) {
                            outs.write(buf, 0, n)
                            md.update(buf, 0, n)
                        }
                    }
                }
                // Each digest byte goes through ByteFormatter(1) and the pieces are concatenated;
                // a match below needs this text to be lowercase.
                val actualMd5 = md.digest().joinToString("") { ByteFormatter(1).format(it) }
                Log.i(TAG, "md5=$actualMd5 expected=${updateInfo.md5}")
                // An empty expected value skips verification; on a mismatch the file is deleted so
                // a bad package is not left in cache.
                if (updateInfo.md5.isNotEmpty() && actualMd5 != updateInfo.md5.lowercase()) {
                    Log.e(TAG, "MD5 mismatch, deleting")
                    target.delete()
                    return@withContext false
                }
                withContext(Dispatchers.Main) {
                    // From API 24 a file URI can't be passed to another app, so a FileProvider
                    // content URI is used, and its authority must match the provider declared for
                    // this package.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            ctx, "${ctx.packageName}.fileprovider", target,
                        )
                    } else Uri.fromFile(target)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The read grant lets the installer open the content URI; NEW_TASK permits
                        // starting from a context that is not an Activity.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                        setDataAndType(uri, "application/vnd.android.package-archive")
                    }
                    try {
                        ctx.startActivity(intent)
                    } catch (e: Exception) {
                        Log.e(TAG, "install launch failed", e)
                        // Fallback: tell user to enable install-from-unknown-source
                        try {
                            ctx.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                                .setData(Uri.parse("package:${ctx.packageName}")))
                        } catch (_: Exception) { /* noop */ }
                    }
                }
                // Reached even when both launches failed, so no toast appears in that case.
                true
            } catch (e: Exception) {
                Log.e(TAG, "download failed", e)
                // Network, file and FileProvider exceptions all end here as failure.
                false
            }
        }
        if (!ok) Toast.makeText(ctx, "更新下载失败", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
