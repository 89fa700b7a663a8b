// Stand-in for androidx.media3 LoadEventInfo.
package e1;

public final class o_2 {
}
