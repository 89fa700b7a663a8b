// Stands in for an unknown Compose interface compared by DataUtils.isEquivalent.
package support.compose.snapshot;

public interface f0_2 {
    boolean a();
}
