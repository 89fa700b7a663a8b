// Stand-in for an androidx.core interface with b() and f().
package c0;

public interface Q_2 {
    void b();

    int f();
}
