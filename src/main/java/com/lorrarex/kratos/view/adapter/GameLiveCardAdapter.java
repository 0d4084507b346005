/*
 * Shows the live feeds of one game tab as cards and opens a feed's stream room when its card is
 * clicked. Each click passes through GameLiveCardClickListener to onFeedClick. onFeedClick reports
 * the entry event and asks the hosting activity's session manager to open the GAME feed tab for
 * liveTab at the feed's position, tagged with sourceTag.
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
import com.lorrarex.kratos.view.customview.GameLiveCardItemView;

import java.util.List;

public class GameLiveCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Feed> feeds;
    private Context context;
    /**
     * Passed along when entering a room; stays null unless setSourceTag is called.
     */
    private String sourceTag;
    /**
     * Tab id used both to look up the feed manager and to open the feed tab.
     */
    private int liveTab;
    private boolean highlightEnabled = false;

    public GameLiveCardAdapter(Context context, List<Feed> feeds, int liveTab, boolean highlightEnabled) {
        this.liveTab = liveTab;
        this.context = context;
        this.feeds = feeds;
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Feed feed = feeds.get(position);
        GameLiveCardViewHolder liveCardViewHolder = (GameLiveCardViewHolder) viewHolder;
        // The first flag is true for the first two cards and the second is true for every card
        // from position 4 on, so positions 2 and 3 get neither.
        liveCardViewHolder.cardView.bind(feed, position == 0 || position == 1,
                position > 3, highlightEnabled);
        liveCardViewHolder.cardView.setOnClickListener(GameLiveCardClickListener.create(this, feed));
    }

    void onFeedClick(Feed feed, View view) {
        enterLiveRoom(feed);
    }

    /**
     * Needs the context to be a BaseActivity, because the session manager is reached by casting
     * it.
     */
    private void enterLiveRoom(Feed feed) {
        EventUtils.getInstance().reportEnterStreamRoom(context, EventUtils.EnterStreamRoomChannel.OTHER_CHANNEL.getType());
        // The position comes from the registry's list rather than this adapter's list; if the feed
        // is missing there, indexOfFeed gives 0.
        int position = FeedManagerRegistry.getInstance()
                .getFeedManagerById(FeedType.GAME, liveTab).indexOfFeed(feed);
        ((BaseActivity) context).getSessionManager().startFeedTabByIdsWithTitle(context, FeedType.GAME, liveTab, position, sourceTag);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        GameLiveCardItemView cardView = new GameLiveCardItemView(context);
        return new GameLiveCardViewHolder(cardView);
    }

    @Override
    public int getItemViewType(int position) {
        // All cards share one view type.
        return 0;
    }

    private static class GameLiveCardViewHolder extends RecyclerView.ViewHolder {
        GameLiveCardItemView cardView;

        public GameLiveCardViewHolder(GameLiveCardItemView itemView) {
            super(itemView);
            cardView = itemView;
        }
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Replaces the list without notifying observers.
     */
    public void setFeeds(List<Feed> feeds) {
        this.feeds = feeds;
    }
}
