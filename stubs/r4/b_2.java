// Stands in for an unknown library interface that DataUtils implements.
package r4;

public interface b_2 {
    int e();
}
