// Stand-in for a Compose runtime value that isEquivalent compares.
package support.compose.snapshot;

public interface f0_2 {
}
