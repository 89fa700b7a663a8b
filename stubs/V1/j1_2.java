// Stand-in for androidx.media3 session MediaSession.Callback.
package V1;

public interface j1_2 {
}
