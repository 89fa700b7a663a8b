/*
 * Adapts a finished cover load to the playing screen, so a CoverTarget can hand it either a bitmap
 * or null.
 */
package me.wcy.music.main.playing;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives a loaded cover bitmap (null when loading failed); kind 1 puts it on the playing screen. */
public final class PlayingCoverCallback implements Function1<Bitmap, Unit> {
    public final int kind;
    public final PlayingActivity activity;

    public PlayingCoverCallback(int kind, PlayingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        // Any other kind ignores the result.
        if (kind == 1) {
            // A null bitmap falls back to the default cover inside setCover.
            activity.setCover(bitmap);
        }
        return Unit.INSTANCE;
    }
}
