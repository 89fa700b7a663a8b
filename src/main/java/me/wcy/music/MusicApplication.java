/*
 * onCreate sets up remote config and preference storage first. It then has the component build the
 * user and dark-mode services, applies the stored night mode, and runs a start-up task.
 */
package me.wcy.music;

import android.app.Application;

import app.compat.TaskRunnable;

import darkmode.DarkModeService;

/**
 * The application: holds the app's component and runs the start-up work.
 */
public class MusicApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    private AppComponent component;
    public DarkModeService darkModeService;

    @Override
    public void onCreate() {
        super.onCreate();
        config.RemoteConfigHolder.init(this);
        delegate.PrefDelegates.init(this);
        // Restores the stored login before any screen or route asks for it.
        ((AppComponent) generatedComponent()).getUserService();
        darkModeService = ((AppComponent) generatedComponent()).getDarkModeService();
        // Applied here so the first activity already starts in the chosen night mode.
        darkModeService.init();
        new TaskRunnable(6, this).run();
    }

    @Override
    public final Object generatedComponent() {
        // Built once on the first request. The component is then shared by onCreate and every
        // screen that injects from it.
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}
