// Stand-in for the media3 session's lambdas that make one call on the player (6: seekToNext).
package actions;

import androidx.media3.session.PlayerWrapper;
import app.media.internal.ValueConsumer;

public final class PlayerAction implements ValueConsumer {
    public final int kind;

    public PlayerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object player) {
        if (kind == 6) {
            ((PlayerWrapper) player).seekToNext();
        }
    }
}
