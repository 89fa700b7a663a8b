// Stand-in for androidx.compose.runtime.Composition.
package support.compose.snapshot;

public interface Composition {
}
