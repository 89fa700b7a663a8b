// Stand-in for androidx.media3 AudioBecomingNoisyManager.
package androidx.media3.exoplayer;

public final class a_2 {
    public boolean d;

    public static final class a_3 {
        public final a_2 this$0;
        public final ExoPlayerImpl.ComponentListener a;

        public a_3(a_2 manager, ExoPlayerImpl.ComponentListener listener) {
            this.this$0 = manager;
            this.a = listener;
        }
    }
}
