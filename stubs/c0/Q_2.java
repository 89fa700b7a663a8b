// Stands in for an unknown library interface that DataUtils implements.
package c0;

public interface Q_2 {
    void b();

    int f();
}
