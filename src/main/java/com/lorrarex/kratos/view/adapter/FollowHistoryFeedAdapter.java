/*
 * Lists feeds, then follow-history slots, then one footer in a RecyclerView. Positions run in that
 * order: the feeds first, then one slot for each group of up to two follow histories, then the
 * footer as the last item. Feed rows bind a LiveFeedItemView whose tap opens the feed tab at that
 * feed's index. The footer shows a loading view while hasNext is true and collapses to zero height
 * otherwise. updateData and setFollowHistory only change state, so callers must notify the adapter
 * afterwards.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.LiveFeedItemView;

import java.util.ArrayList;
import java.util.List;

public class FollowHistoryFeedAdapter extends BaseFeedAdapter {

    /**
     * Follow histories split into groups of at most two, with one adapter position per group.
     */
    private List<List<FollowHistory>> followGroups;

    private boolean hasNext;
    private FeedType feedType;
    private List<Feed> feeds;
    private Context context;

    private static final int TYPE_FEED = 0;
    private static final int TYPE_LOADING_FOOTER = 1;
    private static final int TYPE_FOOTER = 2;

    public FollowHistoryFeedAdapter(Context context, List<Feed> feeds, boolean hasNext, FeedType feedType) {
        this.context = context;
        this.feeds = feeds;
        this.hasNext = hasNext;
        this.feedType = feedType;
        this.followGroups = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Example: 10 feeds and 3 groups give 14 items, the last of which is the footer.
        return this.feeds.size() + this.followGroups.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Follow-history positions have TYPE_LOADING_FOOTER, which falls through both branches, so
        // their views are left as created.
        if (viewHolder.getItemViewType() == TYPE_FEED) {
            Feed feed = this.feeds.get(position);
            FeedViewHolder holder = (FeedViewHolder) viewHolder;
            holder.feedView.bindFeed(feed, position, false, false);
            holder.feedView.setOnClickListener(FeedClickListener.create(this, feed));
        } else if (viewHolder.getItemViewType() != TYPE_LOADING_FOOTER) {
            LinearLayout rootView = (LinearLayout) viewHolder.itemView;
            // Cleared first because the footer view is recycled, and loading views would otherwise
            // accumulate across binds.
            rootView.removeAllViews();
            rootView.setGravity(Gravity.CENTER);
            rootView.setOrientation(LinearLayout.VERTICAL);

            Log.e("isHasNext", "isHasNext：" + this.hasNext);
            if (hasNext) {
                rootView.addView(LayoutInflater.from(this.context).inflate(R.layout.loading_footer_view, null));
            } else {
                // Zero height hides the footer while it still counts as an adapter item.
                rootView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,0));
            }
        }
    }

    /**
     * Static and package-visible, so FeedClickListener can reach the private onFeedClick.
     */
    static void dispatchFeedClick(FollowHistoryFeedAdapter owner, Feed feed, View v) {
        owner.onFeedClick(feed, v);
    }

    /**
     * context must be a BaseActivity, since it is cast to reach the session manager. Only the
     * FOLLOW feed type reports the enter-room event with the follow-list channel. The tab opens at
     * the index that the registry's feed manager for feedType reports for this feed.
     */
    private void onFeedClick(Feed feed, View view) {
        if (feedType == FeedType.FOLLOW) {
            EventUtils.getInstance().reportEnterStreamRoom(context, EventUtils.EnterStreamRoomChannel.HOME_PAGE_FOLLOW_LIST.getType());
        }
        ((BaseActivity) context).getSessionManager().startFeedTab(
                context, feedType,
                FeedManagerRegistry.getInstance().getFeedManager(feedType).indexOfFeed(feed));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_FEED) {
            LiveFeedItemView itemView = new LiveFeedItemView(this.context);
            holder = new FeedViewHolder(itemView);
        } else if (viewType == TYPE_LOADING_FOOTER) {
            // Follow-history slots get a bare LinearLayout; the empty anonymous subclass is needed
            // because RecyclerView.ViewHolder is abstract.
            holder = new RecyclerView.ViewHolder(new LinearLayout(this.context)) {};
        } else {
            LinearLayout rootView = new LinearLayout(this.context);
            // The footer starts at the loading_footer_height dimension; onBindViewHolder may
            // shrink it to zero.
            rootView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    this.context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
            holder = new RecyclerView.ViewHolder(rootView) {};
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 10 feeds and 3 groups: positions 0 to 9 are feeds, 10 to 12 are
        // follow-history slots, and 13 is the footer.
        int type = TYPE_LOADING_FOOTER;
        if (position < feeds.size()) {
            type = TYPE_FEED;
        }
        else if (position == feeds.size() + this.followGroups.size()) {
            type = TYPE_FOOTER;
        }
        return type;
    }

    public void setFollowHistory(List<FollowHistory> followHistories, boolean isHasNext) {
        // followHistories must not be null, because isEmpty is called on it; the old groups are
        // dropped before regrouping.
        this.followGroups.clear();
        if (!followHistories.isEmpty()) {
            List<FollowHistory> temp = null;
            int position = 0;
            for (int i = 0; i < followHistories.size(); i++) {
                FollowHistory item = followHistories.get(i);
                // A new group starts at every even count, so 5 histories become groups of 2, 2 and
                // 1.
                if (position % 2 == 0) {
                    temp = new ArrayList<>();
                    this.followGroups.add(temp);
                }
                position ++;
                assert temp != null;
                temp.add(item);
            }
        }
    }

    /**
     * Mutable holder for a single float offset.
     */
    public static class OffsetHolder {
        private float offset;

        public OffsetHolder(float offset) {
            this.offset = offset;
        }

        public float getOffset() {
            return offset;
        }

        public void setOffset(float offset) {
            this.offset = offset;
        }
    }

    @Override
    public void updateData(List<Feed> data, boolean hasNext) {
        this.feeds = data;
        this.hasNext = hasNext;
    }

    private static class FeedViewHolder extends RecyclerView.ViewHolder {

        LiveFeedItemView feedView;

        public FeedViewHolder(LiveFeedItemView feedView) {
            super(feedView);
            this.feedView = feedView;
        }
    }
}
