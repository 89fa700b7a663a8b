// Stand-in for androidx.media3 BaseRenderer: its lock guards its capabilities listener.
package androidx.media3.exoplayer;

public class BaseRenderer {
    public final Object lock = new Object();
    public RendererCapabilities.Listener rendererCapabilitiesListener;
}
