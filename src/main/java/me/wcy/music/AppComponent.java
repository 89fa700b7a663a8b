/*
 * Serves as the single dependency container. Each getter returns one shared instance, created on
 * its first call. The inject and accept methods copy those instances into fields of fragments and
 * activities, so every screen sees the same playback controller, dark-mode service and user
 * service.
 */
package me.wcy.music;

import android.app.Application;

import androidx.room.RoomDatabase;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import java.io.File;

import app.hilt.MineFragment;
import app.hilt.FragmentInjector;
import app.main.listeners.ActivityCallback;
import app.main.listeners.SettingsActivityCallback;
import app.scope.LazyHolder;
import app.scope.ScopedProvider;
import app.state.PlaybackControllerImpl;
import app.state.SessionState;
import app.ui2.KaraokeActivityCallback;
import app.ui2.PlayingActivityCallback;
import app.user.UserService;
import app.user.UserServiceImpl;

import darkmode.DarkModeService;

import me.wcy.music.main.MainActivity;
import me.wcy.music.main.SettingsActivity;
import me.wcy.music.main.playing.KaraokeActivity;
import me.wcy.music.storage.db.MusicDatabase_Impl;
import me.wcy.music.main.playing.PlayingActivity;

/**
 * The app's component: creates the app's singletons (each once, through LazyHolder) and injects the screens that ask for it.
 */
public final class AppComponent implements ActivityCallback, KaraokeActivityCallback, PlayingActivityCallback, SettingsActivityCallback, SessionState.SessionEntryPoint, FragmentInjector, app.home.FragmentInjector {
    public final Application application;
    /**
     * The database opens on first use, not when the component is built.
     */
    private final ScopedProvider<MusicDatabase_Impl> database = LazyHolder.wrap(this::openDatabase);
    private final ScopedProvider<PlaybackControllerImpl> playbackController;
    private final ScopedProvider<DarkModeService> darkModeService = LazyHolder.wrap(DarkModeService::new);
    private final ScopedProvider<UserService> userService = LazyHolder.wrap(UserServiceImpl::new);

    public AppComponent(Application application) {
        this.application = application;
        // The controller needs the DAO, so creating it for the first time also opens the database.
        // Creation also registers the widget receiver to follow the controller.
        playbackController = LazyHolder.wrap(() -> {
            PlaybackControllerImpl controller = new PlaybackControllerImpl(application, getDatabase().playListDao());
            app.widget.MusicWidgetReceiver.follow(application, controller);
            return controller;
        });
    }

    @Override
    public PlaybackControllerImpl getPlaybackController() {
        return playbackController.get();
    }

    public MusicDatabase_Impl getDatabase() {
        return database.get();
    }

    private MusicDatabase_Impl openDatabase() {
        // The database file's folder may not exist yet, so it is created before Room opens the
        // file at that path.
        File file = application.getDatabasePath("music_db");
        file.getParentFile().mkdirs();
        // Room is given the generated implementation's constructor as its factory and runs on the
        // Android SQLite driver.
        return new RoomDatabase.Builder<>(kotlin.jvm.JvmClassMappingKt.getKotlinClass(MusicDatabase_Impl.class), file.getPath(), MusicDatabase_Impl::new)
                .setDriver(new AndroidSQLiteDriver())
                .build();
    }

    /**
     * Returns the process-wide settings object, not one created by this component.
     */
    public prefs.AppSettings settings() {
        return prefs.AppSettings.INSTANCE;
    }

    public DarkModeService getDarkModeService() {
        return darkModeService.get();
    }

    public UserService getUserService() {
        return userService.get();
    }

    @Override
    public void inject(MineFragment fragment) {
        // By the time a fragment asks, the application has already created this user service
        // during onCreate.
        fragment.userService = getUserService();
    }

    @Override
    public void accept(MainActivity activity) {
    }

    @Override
    public void accept(KaraokeActivity activity) {
        activity.playerController = getPlaybackController();
    }

    @Override
    public void accept(PlayingActivity activity) {
        activity.playerController = getPlaybackController();
    }

    @Override
    public void injectFragment(app.home.HomeFragment fragment) {
        fragment.playerController = getPlaybackController();
    }

    @Override
    public void inject(SettingsActivity.SettingsFragment fragment) {
        fragment.darkModeService = getDarkModeService();
        fragment.playerController = getPlaybackController();
    }
}
