// Stand-in for androidx.media3 RendererCapabilities.
package androidx.media3.exoplayer;

public interface o_2 {
    interface a_2 {
    }
}
