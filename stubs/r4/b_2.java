// Stand-in for a library interface with e().
package r4;

public interface b_2 {
    int e();
}
