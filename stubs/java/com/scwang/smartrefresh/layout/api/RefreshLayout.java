// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout.api): the layout as its listeners get it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
