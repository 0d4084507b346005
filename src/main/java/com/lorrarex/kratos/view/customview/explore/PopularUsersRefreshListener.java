/*
 * Forwards pull-to-refresh events to a PopularUsersLayout: each onRefresh goes to the layout's
 * onRefreshBegin with the refreshing view. Callers get an instance from create, which ties it to
 * that one layout.
 */
package com.lorrarex.kratos.view.customview.explore;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class PopularUsersRefreshListener implements PullToRefreshBase.OnRefreshListener {

    private final PopularUsersLayout layout;

    private PopularUsersRefreshListener(PopularUsersLayout layout) {
        this.layout = layout;
    }

    public static PullToRefreshBase.OnRefreshListener create(PopularUsersLayout layout) {
        return new PopularUsersRefreshListener(layout);
    }

    private static PullToRefreshBase.OnRefreshListener newListener(PopularUsersLayout layout) {
        return new PopularUsersRefreshListener(layout);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // This is the onRefreshBegin route; PopularUsersRefreshDelegate sends the same event to
        // onRefreshHeader.
        layout.onRefreshBegin(refreshView);
    }
}
