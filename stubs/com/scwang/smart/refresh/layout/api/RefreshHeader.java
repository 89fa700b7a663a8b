// Stand-in for SmartRefreshLayout's api.RefreshHeader.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
}
