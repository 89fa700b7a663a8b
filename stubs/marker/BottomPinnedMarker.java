// Stand-in for SmartRefreshLayout's api.RefreshFooter.
package marker;

public interface BottomPinnedMarker {
}
