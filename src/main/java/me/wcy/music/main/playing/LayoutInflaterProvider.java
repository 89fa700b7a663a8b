/*
 * Supplies the given activity's LayoutInflater as a no-argument Kotlin function, which
 * KaraokeActivity passes to its lazy view binding.
 */
package me.wcy.music.main.playing;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.view.LayoutInflater;

public final class LayoutInflaterProvider extends Lambda implements Function0 {
    public final Activity activity;

    public LayoutInflaterProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final LayoutInflater invoke() {
        return this.activity.getLayoutInflater();
    }
}
