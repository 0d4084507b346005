/*
 * Adapts a list of feeds for a RecyclerView and adds one footer row after the last feed.
 * getItemViewType marks position feeds.size() as the footer, and onCreateViewHolder builds either
 * a feed item view or an empty LinearLayout for it. onBindViewHolder binds a feed with the cover
 * and stats flags, or fills the footer with a loading view when hasNext is true and collapses it
 * otherwise. Tapping a feed reports an entry event and opens the recent-feed tab at that position,
 * tagged with the source from setSource. updateData and setFeedsWithFlags only swap fields, so the
 * caller has to notify the adapter afterwards for rows to refresh.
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
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.NormalLiveFeedItemView;

import java.util.List;

public class FeedListAdapter extends BaseFeedAdapter {

    /**
     * View type codes; getItemViewType returns only these two, and onCreateViewHolder builds a
     * footer for anything that is not TYPE_FEED.
     */
    private static final int TYPE_FEED         = 0;

    private static final int TYPE_FOOTER       = 2;

    private Context context;

    private List<Feed> feeds;

    private boolean hasNext;

    private String source;

    private boolean showCover;

    private boolean showStats;

    public FeedListAdapter(Context context, List<Feed> feeds, boolean hasNext, boolean showCover,
        boolean showStats) {
        this.context = context;
        this.feeds = feeds;
        this.hasNext = hasNext;
        this.showCover = showCover;
        this.showStats = showStats;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer, so an empty list still shows a single footer row; 3
        // feeds give a count of 4.
        return feeds.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_FEED) {
            // Guards the list lookup; feed rows sit at positions 0 to feeds.size() - 1, below the
            // footer.
            if (position < feeds.size()) {
                final Feed feed = feeds.get(position);
                FeedViewHolder feedHolder = (FeedViewHolder) holder;
                feedHolder.view.bind(feed, position, showCover, showStats);
                // A fresh listener is set on every bind, so it captures this bind's feed and
                // position rather than those of a row the recycled view showed before.
                feedHolder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onFeedClick(feed, position, v);
                    }
                });
            }
        } else {
            LinearLayout footer = (LinearLayout) holder.itemView;
            // Footer views are recycled, so old children are dropped first; otherwise each rebind
            // would add another loading view.
            footer.removeAllViews();
            footer.setGravity(Gravity.CENTER);
            footer.setOrientation(LinearLayout.VERTICAL);
            Log.e("isHasNext", "isHasNext：" + hasNext);
            if (hasNext) {
                // Restores the full footer height, which the no-next branch below may have set to
                // zero on an earlier bind.
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
                View loading =
                    LayoutInflater.from(context).inflate(R.layout.loading_footer_view, null);
                // INVISIBLE hides the loading text but keeps its space in the layout.
                loading.findViewById(R.id.loading_text_view).setVisibility(View.INVISIBLE);
                footer.addView(loading);
            } else {
                // Collapses the footer when there is no next page; the height is restored when
                // hasNext turns true again.
                footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    private void onFeedClick(Feed feed, int position, View v) {
        // isBannerEnabled returns false, so clicks take the second branch.
        if (isBannerEnabled()) {
            BannerUtil.jumpToController(context, feed.toString());
        } else {
            // Reports the entry with the home-page-new-list channel, then opens the recent feed
            // tab at the tapped position; context must be a BaseActivity or the cast throws, and
            // source stays null until setSource is called.
            EventUtils.getInstance().reportEnterStreamRoom(context, EventUtils.EnterStreamRoomChannel.HOME_PAGE_NEW_LIST.getType());
            ((BaseActivity) context).getSessionManager().startFeedTabWithTitle(context, FeedType.RECENT, position, source);
        }
    }

    private boolean isBannerEnabled() {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_FEED) {
            NormalLiveFeedItemView view = new NormalLiveFeedItemView(context);
            view.setType(1);
            holder = new FeedViewHolder(view);
        } else {
            LinearLayout layout = new LinearLayout(context);
            // Starts at the footer height; onBindViewHolder keeps or zeroes it according to
            // hasNext.
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
            holder = new RecyclerView.ViewHolder(layout) {
            };
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The position right after the last feed is the footer: with 3 feeds, positions 0 to 2 are
        // feeds and 3 is the footer.
        return position == feeds.size() ? TYPE_FOOTER : TYPE_FEED;
    }

    @Override
    public void updateData(List<Feed> feeds, boolean hasNext) {
        this.feeds = feeds;
        this.hasNext = hasNext;
    }

    public void setFeedsWithFlags(List<Feed> feeds, boolean hasNext, boolean showCover,
        boolean showStats) {
        this.feeds = feeds;
        this.hasNext = hasNext;
        this.showCover = showCover;
        this.showStats = showStats;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Keeps the typed item view so binding needs no cast of itemView.
     */
    private static class FeedViewHolder extends RecyclerView.ViewHolder {
        NormalLiveFeedItemView view;

        public FeedViewHolder(NormalLiveFeedItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }
}
