// Stand-in for the insets last applied by R7.b_2 (left d, top e, right f, bottom g).
package R7;

public class c_2 {
    public int d;
    public int e;
    public int f;
    public int g;
}
