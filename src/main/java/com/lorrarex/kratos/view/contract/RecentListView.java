/*
 * Contract for a recent list of adapter items. Each push says whether to show refresh and whether
 * to skip animation, and a LiveCloseEvent is delivered through its own call.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.view.adapter.RecentAdapter;

import java.util.List;

public interface RecentListView extends BaseView {
    void showRecentList(List<RecentAdapter.RecentItem> items, boolean showRefresh, boolean noNeedAnim);

    void showLiveClosed(LiveCloseEvent event);

    void setRecentFlags(boolean canLoadMore, boolean canRefresh);

    void clearRecent();

    Context getContext();
}
