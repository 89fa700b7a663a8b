package app.random;

import app.random2.ThreadRandomSource;

import java.io.Serializable;

public abstract class RandomSource {
    public static final RandomProvider defaultSource;
    public static final SerializableRandomSource serializableSource=new SerializableRandomSource();

    static {
        Integer sdkVersion = app.error.ThrowableSuppressor.SdkIntHolder.sdkInt;
        // ThreadLocalRandomProvider is chosen only when SdkIntHolder.sdkInt is non-null and below 34. A
        // null value, or 34 and above, selects ThreadRandomSource.
        defaultSource = (sdkVersion != null && sdkVersion < 34) ? new ThreadLocalRandomProvider() : new ThreadRandomSource();
    }

    public static final class SerializableRandomSource extends RandomSource implements Serializable {
    }
}
