/*
 * Adapts a pull-to-refresh callback to PopularUsersLayout by passing each onRefresh, with the view
 * that fired it, to the layout's onRefreshHeader. Each instance keeps a final reference to one
 * layout and is obtained through create.
 */
package com.lorrarex.kratos.view.customview.explore;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class PopularUsersRefreshDelegate implements PullToRefreshBase.OnRefreshListener {
    private final PopularUsersLayout layout;
    private PopularUsersRefreshDelegate(PopularUsersLayout layout) {
        this.layout = layout;
    }
    public static PullToRefreshBase.OnRefreshListener create(PopularUsersLayout layout) {
        return new PopularUsersRefreshDelegate(layout);
    }
    private static PullToRefreshBase.OnRefreshListener newListener(PopularUsersLayout layout) {
        return new PopularUsersRefreshDelegate(layout);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // This calls onRefreshHeader, whereas PopularUsersRefreshListener calls onRefreshBegin, so
        // the registered class decides which layout method handles the pull.
        layout.onRefreshHeader(refreshView);
    }
}
