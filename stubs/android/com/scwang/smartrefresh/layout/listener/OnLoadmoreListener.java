// Stand-in for SmartRefreshLayout 1.0.x (not served): called when the user pulls up at the end of
// the content, or scrolls to its end while auto load-more is on.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshLayout);
}
