// Stand-in for the androidx.media3 event that reports a new audio session id to a player listener.
package session;

import androidx.media3.common.Player;
import app.media.internal.ListenerGroup;

public final class AudioSessionIdEvent implements ListenerGroup.Event {
    public final int value;
    public final int kind;

    public AudioSessionIdEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onAction(Object listener) {
        ((Player.Listener) listener).onAudioSessionIdChanged(value);
    }
}
