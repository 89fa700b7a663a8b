// Stand-in for androidx.media3 TrackSelectionParameters.
package androidx.media3.common;

public final class TrackSelectionParameters {
}
