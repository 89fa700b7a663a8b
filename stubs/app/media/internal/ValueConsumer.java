// Stand-in for androidx.media3 Consumer.
package app.media.internal;

public interface ValueConsumer {
    void accept(Object value);
}
