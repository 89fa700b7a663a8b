package me.wcy.music;

import android.app.Application;

import androidx.room.RoomDatabase;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import java.io.File;

import app.main.listeners.ActivityCallback;
import app.main.listeners.SettingsActivityCallback;
import app.state.PlaybackControllerImpl;
import app.state.SessionState;
import app.ui2.KaraokeActivityCallback;
import app.ui2.PlayingActivityCallback;

import darkmode.DarkModeService;

import me.wcy.music.main.MainActivity;
import me.wcy.music.main.SettingsActivity;
import me.wcy.music.main.playing.KaraokeActivity;
import me.wcy.music.storage.db.MusicDatabase_Impl;
import me.wcy.music.main.playing.PlayingActivity;

/**
 * The app's component: creates the app's singletons and injects the screens that ask for it.
 */
public final class AppComponent implements ActivityCallback, KaraokeActivityCallback, PlayingActivityCallback, SettingsActivityCallback, SessionState.SessionEntryPoint, app.home.FragmentInjector {
    public final Application application;
    private PlaybackControllerImpl playbackController;
    private MusicDatabase_Impl database;
    private DarkModeService darkModeService;

    public AppComponent(Application application) {
        this.application = application;
    }

    @Override
    public PlaybackControllerImpl getSessionComponent() {
        if (playbackController == null) {
            playbackController = new PlaybackControllerImpl(application, getDatabase().playListDao());
        }
        return playbackController;
    }

    public MusicDatabase_Impl getDatabase() {
        if (database == null) {
            File file = application.getDatabasePath("music_db");
            file.getParentFile().mkdirs();
            database = new RoomDatabase.Builder<>(kotlin.jvm.JvmClassMappingKt.getKotlinClass(MusicDatabase_Impl.class), file.getPath(), MusicDatabase_Impl::new)
                    .setDriver(new AndroidSQLiteDriver())
                    .build();
        }
        return database;
    }

    public prefs.AppSettings settings() {
        return prefs.AppSettings.INSTANCE;
    }

    public DarkModeService getDarkModeService() {
        if (darkModeService == null) {
            darkModeService = new DarkModeService();
        }
        return darkModeService;
    }

    @Override
    public void accept(MainActivity activity) {
    }

    @Override
    public void accept(KaraokeActivity activity) {
        activity.playerController = getSessionComponent();
    }

    @Override
    public void accept(PlayingActivity activity) {
        activity.playerController = getSessionComponent();
    }

    @Override
    public void injectFragment(app.home.HomeFragment fragment) {
        fragment.playerController = getSessionComponent();
    }

    @Override
    public void inject(SettingsActivity.SettingsFragment fragment) {
        fragment.darkModeService = getDarkModeService();
        fragment.playerController = getSessionComponent();
    }
}
