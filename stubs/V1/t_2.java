// Stand-in for androidx.media3 MediaController: a Player connected to the session's player, to which it forwards every call.
package V1;

import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;

public class t_2 implements Player {
    public boolean released;
    private final Player player;

    public t_2(Player player) {
        this.player = player;
    }

    /** A controller of the token's session, reporting to listener on looper; it has no player of its own. */
    public t_2(android.content.Context context, N0_2.Token token, android.os.Bundle connectionHints, b_2 listener, android.os.Looper looper,
            session.MediaControllerFuture future, session.CacheBitmapLoader bitmapLoader, long maxCommandsForMediaItems) {
        this((Player) null);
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

    @Override public void addListener(Listener listener) { player.addListener(listener); }
    @Override public void setMediaItem(MediaItem mediaItem) { player.setMediaItem(mediaItem); }
    @Override public void prepare() { player.prepare(); }
    @Override public void setPlayWhenReady(boolean playWhenReady) { player.setPlayWhenReady(playWhenReady); }
    @Override public void play() { player.play(); }
    @Override public void pause() { player.pause(); }
    @Override public void seekTo(long positionMs) { player.seekTo(positionMs); }
    @Override public boolean isPlaying() { return player.isPlaying(); }
    @Override public int getPlaybackState() { return player.getPlaybackState(); }
    @Override public long getCurrentPosition() { return player.getCurrentPosition(); }
    @Override public long getDuration() { return player.getDuration(); }
    @Override public MediaItem getCurrentMediaItem() { return player.getCurrentMediaItem(); }
}
