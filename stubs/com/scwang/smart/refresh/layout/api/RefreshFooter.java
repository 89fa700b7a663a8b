// Stand-in for SmartRefreshLayout's api.RefreshFooter.
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter {
}
