// Stand-in for androidx.compose.runtime.Composition.
package androidx.compose.runtime;

public interface Composition {
}
