// Stand-in for androidx.media3 MediaController: a Player connected to the session's player, to which it forwards every call.
package V1;

import Q0.B_2;
import androidx.media3.common.MediaItem;

public class t_2 implements B_2 {
    public boolean released;
    private final B_2 player;

    public t_2(B_2 player) {
        this.player = player;
    }

    /** A controller of the token's session, reporting to listener on looper; it has no player of its own. */
    public t_2(android.content.Context context, N0_2.Token token, android.os.Bundle connectionHints, b_2 listener, android.os.Looper looper,
            session.MediaControllerFuture future, session.CacheBitmapLoader bitmapLoader, long maxCommandsForMediaItems) {
        this((B_2) null);
        d = listener;
        e = new android.os.Handler(looper);
    }

    public android.os.Handler e = new android.os.Handler(android.os.Looper.getMainLooper());
    public b_2 d = new b_2() {
    };

    /** Its listener: extras changed (a0), custom layout changed (K). */
    public interface b_2 {
        default void a0() {
        }

        default void K() {
        }
    }

    /** notifyControllerListener. */
    public void Q0(java.util.function.Consumer<b_2> task) {
        task.accept(d);
    }

    public void R0() {
        released = true;
    }

    @Override public void o0(c_2 listener) { player.o0(listener); }
    @Override public void T0(MediaItem mediaItem) { player.T0(mediaItem); }
    @Override public void g() { player.g(); }
    @Override public void o(boolean playWhenReady) { player.o(playWhenReady); }
    @Override public void h() { player.h(); }
    @Override public void d() { player.d(); }
    @Override public void x0(long positionMs) { player.x0(positionMs); }
    @Override public boolean isPlaying() { return player.isPlaying(); }
    @Override public int getPlaybackState() { return player.getPlaybackState(); }
    @Override public long getCurrentPosition() { return player.getCurrentPosition(); }
    @Override public long getDuration() { return player.getDuration(); }
    @Override public MediaItem getCurrentMediaItem() { return player.getCurrentMediaItem(); }
}
