// Stand-in for Hilt's GeneratedComponentManager: the holder of a generated component.
package u5;

public interface b_2 {
    Object e();
}
