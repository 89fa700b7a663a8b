// Stand-in for SmartRefreshLayout's api.RefreshHeader.
package marker;

public interface TopPinnedMarker {
}
