// Stand-in for a library future completed by its runnables once their counter allows (origin unknown).
package app.media.internal;

import com.google.common.util.concurrent.AbstractFuture;

public class CompletionTracker extends AbstractFuture<Object> {
    public int completed;

    public void complete(Object value) {
        set(value);
    }
}
