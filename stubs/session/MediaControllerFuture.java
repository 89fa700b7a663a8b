// Stand-in for androidx.media3 MediaControllerHolder (the future of a MediaController).
package session;

import com.google.common.util.concurrent.AbstractFuture;

public class MediaControllerFuture<T> extends AbstractFuture<T> {
}
