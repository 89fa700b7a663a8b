// Stand-in for androidx.compose.runtime.RecomposeScope.
package support.compose.snapshot;

public interface RecomposeScope {
}
