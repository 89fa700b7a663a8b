// Stand-in for an androidx.media3 session class that guards its state with lock m.
package V1;

public class O1_2 {
    public final Object m = new Object();
}
