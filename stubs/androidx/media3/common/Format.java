// Stand-in for androidx.media3 Format.
package androidx.media3.common;

public final class Format {
    public String sampleMimeType;
}
