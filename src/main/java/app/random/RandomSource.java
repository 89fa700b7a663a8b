package app.random;

import app.random2.ThreadRandomSource;

import java.io.Serializable;

public abstract class RandomSource {
    public static final RandomProvider defaultSource;
    public static final SerializableRandomSource serializableSource=new SerializableRandomSource();

    static {
        Integer sdkVersion = I5.a_2.a_3.a;
        // ThreadLocalRandomProvider is chosen only when I5.a_2.a_3.a is non-null and below 34. A
        // null value, or 34 and above, selects ThreadRandomSource.
        defaultSource = (sdkVersion != null && sdkVersion < 34) ? new ThreadLocalRandomProvider() : new ThreadRandomSource();
    }

    public static final class SerializableRandomSource extends RandomSource implements Serializable {
    }
}
