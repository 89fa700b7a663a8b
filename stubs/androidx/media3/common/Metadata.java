// Stand-in for androidx.media3 Metadata.
package androidx.media3.common;

public final class Metadata {
}
