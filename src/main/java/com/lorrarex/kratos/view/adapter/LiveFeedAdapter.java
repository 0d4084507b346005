/*
 * Shows live feeds as LiveFeedItemView rows and opens the feed tab when a row is tapped. On click
 * it first reports entering a stream room when the feed type is FOLLOW. It then asks the
 * activity's session manager to open the tab at the feed's index in the shared feed manager for
 * this type, passing along the source tag.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.LiveFeedItemView;

import java.util.List;

public class LiveFeedAdapter extends BaseFeedAdapter {
    private List<Feed> feeds;
    private FeedType feedType;
    private Context context;
    private String sourceTag;

    public LiveFeedAdapter(Context context, List<Feed> feeds, FeedType feedType) {
        this.context = context;
        this.feeds = feeds;
        this.feedType = feedType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveFeedViewHolder(new LiveFeedItemView(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Feed feed = feeds.get(position);
        LiveFeedViewHolder feedViewHolder = (LiveFeedViewHolder) holder;
        feedViewHolder.feedItemView.bindFeed(feed, position, false, false);
        // A new listener is made on each bind and holds the feed at this position.
        feedViewHolder.feedItemView.setOnClickListener(LiveFeedClickListener.create(this, feed));
    }

    /**
     * The context must be a BaseActivity or the cast throws. The index is looked up in
     * FeedManagerRegistry's manager for this type, so the tab opens at the feed's place in that
     * list rather than at this row's position.
     */
    void onFeedClick(final Feed feed, View view) {
        if (feedType == FeedType.FOLLOW) {
            EventUtils.getInstance().reportEnterStreamRoom(context, EventUtils.EnterStreamRoomChannel.HOME_PAGE_FOLLOW_LIST.getType());
        }
        ((BaseActivity)context).getSessionManager().startFeedTabWithTitle(context, feedType, FeedManagerRegistry.getInstance().getFeedManager(feedType).indexOfFeed(feed), sourceTag);
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public void updateData(List<Feed> feeds, boolean isLoadMore) {
        // Only the list reference is replaced; RecyclerView sees the change once the caller
        // notifies it.
        this.feeds = feeds;
    }

    /**
     * If never set, the tag stays null and is passed on as null when a feed is opened.
     */
    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    private static class LiveFeedViewHolder extends RecyclerView.ViewHolder {
        LiveFeedItemView feedItemView;

        public LiveFeedViewHolder(LiveFeedItemView itemView) {
            super(itemView);
            feedItemView = itemView;
        }
    }
}
