// Stand-in for androidx.media3 Player.
package Q0;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import java.util.List;

public interface B_2 {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void o0(c_2 listener);

    void T0(MediaItem mediaItem);

    void g();

    void o(boolean playWhenReady);

    void h();

    void d();

    void x0(long positionMs);

    boolean isPlaying();

    int getPlaybackState();

    long getCurrentPosition();

    long getDuration();

    MediaItem getCurrentMediaItem();

    /** Commands: every command but those removed. */
    final class a_2 {
        public final java.util.Set<Integer> removed = new java.util.HashSet<>();

        public boolean contains(int command) {
            return !removed.contains(command);
        }
    }

    final class b_2 {
        public final m_2 a;

        public b_2(m_2 flags) {
            this.a = flags;
        }
    }

    final class d_2 {
    }

    interface c_2 {
        default void A(z_2 error) {
        }

        default void c0(int playbackState) {
        }

        default void G(long value) {
        }

        default void b0(Q0.d_2 audioAttributes) {
        }

        default void Y(float volume) {
        }

        default void m(boolean isLoading) {
        }

        default void g0(G_2 timeline, int reason) {
        }

        default void J(k_2 deviceInfo) {
        }

        default void I(boolean value) {
        }

        default void o0(J_2 parameters) {
        }

        default void O(B_2.a_2 commands) {
        }

        default void s(int value) {
        }

        default void F(int value) {
        }

        default void d(int value) {
        }

        default void P(boolean value) {
        }

        default void Q() {
        }

        default void V(z_2 error) {
        }

        default void m0(boolean value) {
        }

        default void S(int reason, B_2.d_2 oldPosition, B_2.d_2 newPosition) {
        }

        default void R(MediaMetadata mediaMetadata) {
        }

        default void s0(B_2.b_2 events) {
        }

        default void q0(A_2 playbackParameters) {
        }

        default void h0(K_2 tracks) {
        }

        default void p(List cues) {
        }

        default void g(S0.b_2 cueGroup) {
        }

        default void M(MediaMetadata mediaMetadata) {
        }

        default void b(O_2 videoSize) {
        }

        default void k(int value) {
        }

        default void p0(int width, int height) {
        }

        default void L(long value) {
        }

        default void w0(boolean value) {
        }

        default void X(int value, boolean flag) {
        }

        default void d0(long value) {
        }

        default void h(v_2 metadata) {
        }

        default void v0(int value, boolean flag) {
        }

        default void W(int value, boolean flag) {
        }

        default void f0(int reason, MediaItem mediaItem) {
        }

        default void onAudioSessionIdChanged(int audioSessionId) {
        }
    }
}
