// Stand-in for a library interface with c().
package r4;

public interface a_2 {
    void c();
}
