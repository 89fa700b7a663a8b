package me.wcy.music.main.playing;

import M5.a_2;

import N5.l_2;

import android.app.Activity;
import android.view.LayoutInflater;

/**
 * Supplies the activity's LayoutInflater to ViewBindingLazy for KaraokeActivity's binding.
 */
public final class LayoutInflaterProvider extends l_2 implements a_2 {
    public final Activity activity;

    public LayoutInflaterProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        return layoutInflater;
    }
}
