// Stand-in for androidx.media3 MediaController: a Player connected to the session's player, to which it forwards every call.
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;

import androidx.media3.session.MediaControllerImplLegacy;

public class MediaController implements Player {
    public boolean released;
    private final Player player;

    public MediaController(Player player) {
        this.player = player;
    }

    /** A controller of the token's session, reporting to listener on looper; it has no player of its own. */
    public MediaController(android.content.Context context, SessionToken token, android.os.Bundle connectionHints, Listener listener, android.os.Looper looper,
            session.MediaControllerFuture future, session.CacheBitmapLoader bitmapLoader, long maxCommandsForMediaItems) {
        // Context, token, hints and future are ignored here, while Media3's controller connects to
        // the session.
        this((Player) null);
        this.listener = listener;
        applicationHandler = new android.os.Handler(looper);
    }

    public android.os.Handler applicationHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public Listener listener = new Listener() {
    };

    /** Its listener: extras changed, custom layout changed (K). */
    public interface Listener {
        default void onExtrasChanged() {
        }

        default void K() {
        }
    }

    public void notifyControllerListener(java.util.function.Consumer<Listener> task) {
        task.accept(listener);
    }

    public void release() {
        // This stub only sets a flag, while Media3's release disconnects from the session.
        released = true;
    }

    @Override public void addListener(Player.Listener listener) { player.addListener(listener); }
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
