/*
 * Declares the feed-list contract over BaseView. Each feed batch carries a FeedType together with
 * isRefreshMode and isSuccess flags. The interface also has refresh and loading toggles, a
 * LiveCloseEvent handler and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.event.LiveCloseEvent;

import java.util.List;

public interface FeedView extends BaseView {

    /**
     * Differs from showFeeds only by the extra FollowHistory list that comes with the feeds.
     */
    void showFeedsWithHistory(FeedType feedType, List<Feed> feeds, List<FollowHistory> histories, boolean isRefreshMode, boolean isSuccess);

    void showFeeds(FeedType feedType, List<Feed> feeds, boolean isRefreshMode, boolean isSuccess);

    /**
     * showRefresh and isRefreshMode are passed as two separate flags.
     */
    void setRefreshState(boolean showRefresh, boolean isRefreshMode);

    void showFeedLoading();

    void hideFeedLoading();

    void onLiveClosed(LiveCloseEvent event);

    Context getContext();
}
