// Stand-in for androidx.media3 AnalyticsListener (a_2 = EventTime).
package Y0;

public interface b_2 {
    final class a_2 {
    }
}
