// Stand-in for androidx.glance.Emittable (a copy, b/c the modifier).
package z0;

public interface i {
    i a();

    q_2 b();

    void c(q_2 modifier);
}
