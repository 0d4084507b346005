/*
 * View contract for the tabbed explore screen: the presenter reads the current tab index, asks
 * whether a tab is selected, selects or reloads tabs, and hands over the refresh layout.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.view.customview.explore.BaseRefreshLayout;

public interface ExploreTabView extends BaseView {

    int getCurrentItem();

    boolean isTabSelected(ExploreTab exploreTab);

    void reloadTabs();

    void hideLoading();

    void selectTab(ExploreTab exploreTab);

    void setRefreshLayout(BaseRefreshLayout refreshLayout);

    Context getContext();
}
