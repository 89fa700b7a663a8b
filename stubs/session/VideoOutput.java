// Stand-in for an androidx.media3 video output that takes a surface.
package session;

import android.view.Surface;

public interface VideoOutput {
    void setSurface(Surface surface);
}
