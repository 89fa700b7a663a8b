// Stands in for an unknown library interface that DataUtils implements.
package r4;

public interface a_2 {
    void c();
}
