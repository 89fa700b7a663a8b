// Stand-in for androidx.media3 TrackSelectionParameters.
package Q0;

public final class J_2 {
}
