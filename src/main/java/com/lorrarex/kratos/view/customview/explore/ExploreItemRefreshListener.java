/*
 * Shares one pull-to-refresh listener that hands every refresh event, with its refresh view, to
 * the static ExploreItemLayout.onRefreshBegin.
 */
package com.lorrarex.kratos.view.customview.explore;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class ExploreItemRefreshListener implements PullToRefreshBase.OnRefreshListener {

    /**
     * The listener holds no state, so this one instance serves every caller.
     */
    private static final ExploreItemRefreshListener INSTANCE = new ExploreItemRefreshListener();

    private ExploreItemRefreshListener() {}

    public static PullToRefreshBase.OnRefreshListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onRefresh(PullToRefreshBase pullToRefreshBase) {
        ExploreItemLayout.onRefreshBegin(pullToRefreshBase);
    }
}
