// Stand-in for a Compose runtime value with a holder b and a condition c.
package support.compose.snapshot;

public class h0_2 implements f0_2 {
    public Object b;
    public a_2 c;

    public interface a_2 {
        boolean a();
    }
}
