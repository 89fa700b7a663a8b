// Stand-in for androidx.media3 MediaPeriod (j = getTrackGroups).
package e1;

public interface s_2 {
    N_2 j();
}
