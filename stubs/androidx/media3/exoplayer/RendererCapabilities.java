// Stand-in for androidx.media3 RendererCapabilities.
package androidx.media3.exoplayer;

public interface RendererCapabilities {
    interface Listener {
    }
}
