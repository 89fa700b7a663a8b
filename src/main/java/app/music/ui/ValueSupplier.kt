/*
 * Computes one of several unrelated values each time it is invoked, so it can be passed wherever a
 * no-argument function is expected. Nothing is cached, so every call repeats the work, and kind 1
 * launches a new coroutine on each call. Each branch casts arg to the one type that branch needs,
 * so pairing a kind with the wrong arg fails with a ClassCastException.
 */
package app.music.ui

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import app.main.listeners.MainActivityListener
import app.playlist.PlayListDao_Impl
import androidx.room.SharedSQLiteStatement
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.launch
import me.wcy.music.MusicApplication
import me.wcy.music.R
import me.wcy.music.main.MainActivity
import me.wcy.music.main.SettingsActivity
import me.wcy.music.main.playing.PlayingActivity
import me.wcy.music.storage.db.MusicDatabase_Impl
import me.wcy.music.widget.AlbumCoverView

// Lazily computed values; kind selects which one is produced for arg.
class ValueSupplier(val kind: Int, val arg: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // This computes the width of one ranking grid item: the screen width less 32dp of margin,
        // less a 10dp gap between each pair of columns, divided evenly across the spans. For
        // example, a 1080px screen at 3x density with 3 spans gives (984 - 2 * 30) / 3 = 308.
        0 -> {
            val screenWidth = ScreenUtils.getScreenWidth()
            val availableWidth = screenWidth - SizeUtils.dp2px(32f)
            val spacing = SizeUtils.dp2px(10f)

            val fragment = arg as RankingFragment
            (availableWidth - (fragment.spanCount() - 1) * spacing) / fragment.spanCount()
        }
        1 -> {
            val activity = arg as MainActivity
            // The coroutine runs in the activity's lifecycle scope, and only Unit is returned, not
            // the Job.
            activity.lifecycleScope.launch(block = MainActivityListener(activity, null))
            Unit
        }
        2 -> {
            val fragment = arg as SettingsActivity.SettingsFragment
            // The !! throws if no preference with the appearance key exists in this fragment.
            fragment.findPreference<Preference>(fragment.getString(R.string.settings_appearance_key))!!
        }
        3 -> {
            val activity = arg as PlayingActivity
            activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        4 -> {
            val statement = arg as SharedSQLiteStatement
            val sql = statement.createQuery()
            val database = statement.database
            // Before any SQL is compiled, these checks reject a call made on the main thread or
            // inside a suspending transaction.
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            database.openHelper.writableDatabase.compileStatement(sql)
        }
        5 -> {
            val application = arg as MusicApplication
            // Fails when the dark mode service has not been set up yet
            application.darkModeService
            val context = ActivityUtils.getTopActivity()
            // The result is true unless night mode is on, including when no context is available.
            !(context != null && (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        }
        // Every call builds a new DAO on the given database.
        6 -> PlayListDao_Impl(arg as MusicDatabase_Impl)
        else -> {
            // Every other kind, including negative ones, builds a 300 ms animator from 0 to -25
            // that feeds the view's update listener; it is not started here.
            val view = arg as AlbumCoverView

            ValueAnimator.ofFloat(0f, -25f).apply {
                duration = 300
                addUpdateListener(view.animatorUpdateListener)
            }
        }
    }
}
