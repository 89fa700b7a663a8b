// Stand-in for an androidx library callback interface (a).
package J0;

public interface D_2 {
    void a();
}
