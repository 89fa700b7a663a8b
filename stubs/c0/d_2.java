// Stand-in for an androidx library class with two callback interfaces (a_2, b_2).
package c0;

public final class d_2 {
    public interface a_2 {
    }

    public interface b_2 {
    }
}
