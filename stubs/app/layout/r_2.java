// Stand-in for Glance EmittableRow/EmittableColumn: its modifier (d) and two alignments (e, f).
package app.layout;

public final class r_2 {
    public z0.q_2 d = z0.q_2.a_2.b;
    public int e;
    public int f;
}
