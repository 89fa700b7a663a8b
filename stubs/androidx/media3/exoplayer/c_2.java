// Stand-in for androidx.media3 BaseRenderer: its lock m guards its capabilities listener D.
package androidx.media3.exoplayer;

public class c_2 {
    public final Object m = new Object();
    public o_2.a_2 D;
}
