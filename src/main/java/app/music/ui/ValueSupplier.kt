package app.music.ui

import L2.q_2
import L2.r_2
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import app.main.listeners.MainActivityListener
import app.playlist.PlayListDao_Impl
import b2.m_2
import b2.x_2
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
    /**
     * Each kind casts arg to one fixed type, and any kind above 6 treats arg as an AlbumCoverView;
     * an arg of another type throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val screenWidth = q_2.a()
            val availableWidth = screenWidth - r_2.a(32f)
            val spacing = r_2.a(10f)

            val fragment = arg as RankingFragment
            // For example, 1000 available, spacing 20 and 3 columns give (1000 - 2 * 20) / 3 = 320
            // per item.
            val itemWidth =
                (availableWidth - (fragment.spanCount() - 1) * spacing) / fragment.spanCount()

            itemWidth
        }
        1 -> {
            val activity = arg as MainActivity
            activity.lifecycleScope.launch(block = MainActivityListener(activity, null))
            Unit
        }
        2 -> {
            val fragment = arg as SettingsActivity.SettingsFragment
            // The !! throws if no preference has the appearance key.
            fragment.findPreference<Preference>(fragment.getString(R.string.settings_appearance_key))!!
        }
        3 -> {
            val activity = arg as PlayingActivity
            activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        4 -> {
            val statement = arg as x_2
            val sql = statement.d()
            val database = statement.a as m_2
            database.a()
            database.b()
            database.j().F0().D(sql)
        }
        5 -> {
            val application = arg as MusicApplication
            // Fails when the dark mode service has not been set up yet
            application.darkModeService
            val context = ActivityUtils.getTopActivity()
            // uiMode and 48 keeps the night-mode bits, and 32 means night. The result is true
            // unless night mode is on, including when no context is available.
            !(context != null && (context.resources.configuration.uiMode and 48) == 32)
        }
        6 -> PlayListDao_Impl(arg as MusicDatabase_Impl)
        else -> {
            val view = arg as AlbumCoverView

            // The animator is only configured here, not started. It runs from 0 to -25 over 300 ms
            // and reports each frame to the view's listener.
            ValueAnimator.ofFloat(0f, -25f).apply {
                duration = 300
                addUpdateListener(view.animatorUpdateListener)
            }
        }
    }
}
