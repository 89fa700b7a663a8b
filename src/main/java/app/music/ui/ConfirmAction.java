/*
 * Acts as a no-argument function for a confirmed dialog: it switches on kind and casts target to
 * the type that kind needs.
 */
package app.music.ui;

import app.playlist.CurrentPlaylistFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a confirmed dialog does; kind picks it. Kind 3 clears the play queue of the current-playlist
 * sheet in target.
 */
public final class ConfirmAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ConfirmAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 3:
                ((CurrentPlaylistFragment) target).clearPlaylist();
                return Unit.INSTANCE;
            default:
                // Any other kind throws, so target is used only with kind 3.
                throw new IllegalStateException("unknown confirm action kind " + kind);
        }
    }
}
