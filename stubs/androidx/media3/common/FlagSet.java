// Stand-in for androidx.media3 FlagSet.
package androidx.media3.common;

public final class FlagSet {
}
