/*
 * Feeds a RecyclerView of hot live rooms mixed with banners, with an optional header view at the
 * top. When a header is present, every adapter position is mapped to the item list by subtracting
 * one, and getItemViewType and onBindViewHolder both apply that offset, so they must change
 * together. Clicking a feed reports an enter-room event and opens the room through the hosting
 * BaseActivity's session manager. The discover path or the home path is chosen by whether
 * setDiscoverPage was called. updateData and setHeaderView only replace fields, so the caller must
 * notify the adapter afterwards.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.LiveBannerItemView;
import com.lorrarex.kratos.view.customview.LiveFeedItemView;

import java.util.List;

public class LiveInHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes returned by getItemViewType; TYPE_FOOTER is the type given to
     * the header row at position 0.
     */
    public static final int TYPE_FEED = 0, TYPE_BANNER = 1;

    public static final int TYPE_FOOTER = 2;
    private Context context;
    private List<AdapterItem> items;
    private boolean hasMore;
    private View headerView;
    /**
     * Page index of the discover screen, passed to the session manager and used to look up the
     * discover feed manager; it only matters once fromDiscover is true.
     */
    private int discoverPage;
    private boolean fromDiscover;

    private boolean showViewerCount = false;
    private boolean showCover = false;

    /**
     * Passed unchanged to the session manager when a feed opens; it stays null until setSource is
     * called.
     */
    private String source;

    public LiveInHotAdapter(Context context, List<AdapterItem> items, boolean hasMore, View headerView) {
        this.context = context;
        this.items = items;
        this.hasMore = hasMore;
        this.headerView = headerView;
    }

    /**
     * Switches click handling to the discover path for good, since nothing sets fromDiscover back
     * to false.
     */
    public void setDiscoverPage(int discoverPage) {
        this.discoverPage = discoverPage;
        this.fromDiscover = true;
    }

    @Override
    public int getItemCount() {
        // The header takes one extra position ahead of the items, so 5 items with a header give 6
        // rows.
        return null != headerView ? items.size() + 1 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header row needs no binding, because its view is supplied ready-made.
        if (viewHolder.getItemViewType() == TYPE_FOOTER) {

        } else if (viewHolder.getItemViewType() == TYPE_FEED) {
            // Step back by one past the header, so with a header position 3 reads items.get(2);
            // the adapter position, not the list index, is what goes to bindFeed.
            Feed feed = items.get(null != headerView ? position - 1 : position).getFeed();
            FeedHolder feedHolder = (FeedHolder) viewHolder;
            feedHolder.itemView.bindFeed(feed, position, showViewerCount, showCover);
            // The listener is attached again on every bind so that it captures the feed this
            // recycled view currently shows.
            feedHolder.itemView.setOnClickListener(v -> handleFeedClick(feed, v));
        } else if (viewHolder.getItemViewType() == TYPE_BANNER) {
            Banner banner = items.get(null != headerView ? position - 1 : position).getBanner();
            ((BannerHolder) viewHolder).itemView.setBanner(banner,position);
        }
    }

    /**
     * context must be a BaseActivity, because it is cast to one to reach the session manager.
     */
    private void handleFeedClick(Feed feed, View v) {
        if (fromDiscover) {
            EventUtils.getInstance().reportEnterStreamRoom(context, EventUtils.EnterStreamRoomChannel.DISCOVER_PAGE_HOT_LIST.getType());
            // A live room opens the discover feed tab at the feed's index in this page's feed
            // manager; any other status opens the room directly with the feed's room id, video URL
            // and owner data.
            if (feed.getStatus() == DataClient.LiveStatus.LIVE.code)
                ((BaseActivity) context).getSessionManager().startFeedTabAltWithTitle(context, FeedType.HOT, discoverPage, FeedManagerRegistry.getInstance().getDiscoverFeedManager(FeedType.HOT, discoverPage).indexOfFeed(feed), source);
            else
            ((BaseActivity) context).getSessionManager().startRoomByCode(context, feed.getRoomId(), feed.getOwnerVideoUrl(), feed.getOwnerBlueDiamondNum());
        } else {
            // The home path always opens the HOT feed tab, finding the feed by its index in the
            // registry's HOT feed manager.
            EventUtils.getInstance().reportEnterStreamRoom(context, EventUtils.EnterStreamRoomChannel.HOME_PAGE_HOT_LIST.getType());
            ((BaseActivity) context).getSessionManager().startFeedTabWithTitle(context, FeedType.HOT,
                    FeedManagerRegistry.getInstance().getFeedManager(FeedType.HOT).indexOfFeed(feed), source);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_FOOTER) {
            // The supplied header view becomes the row exactly as given.
            viewHolder = new FooterHolder(headerView);
        } else {
            if (viewType == TYPE_FEED) {
                LiveFeedItemView view = new LiveFeedItemView(context);
                viewHolder = new FeedHolder(view);
            } else {
                LiveBannerItemView view = new LiveBannerItemView(context);
                viewHolder = new BannerHolder(view);
            }
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Position 0 is the header only when one is set; without a header, position 0 is the first
        // item.
        if (position == 0 && null != headerView) {
            viewType = TYPE_FOOTER;
        } else {
            // Only BANNER items map to TYPE_BANNER; ROOM items and anything else render as feeds.
            viewType = (items.get(null != headerView ? position - 1 : position).getType() == ItemType.BANNER) ? TYPE_BANNER : TYPE_FEED;
        }
        return viewType;
    }

    /**
     * The itemView field hides ViewHolder.itemView with the same object, typed as
     * LiveFeedItemView, so binding can call it without a cast.
     */
    private static class FeedHolder extends RecyclerView.ViewHolder {
        LiveFeedItemView itemView;

        public FeedHolder(LiveFeedItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private static class BannerHolder extends RecyclerView.ViewHolder {
        LiveBannerItemView itemView;

        public BannerHolder(LiveBannerItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        View itemView;

        public FooterHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    public boolean hasHeader() {
        return null != headerView;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * One row's data, either a banner or a feed, tagged by type in the constructor; setType
     * changes the tag without clearing the other field.
     */
    public static class AdapterItem implements Cloneable {

        private ItemType type;
        private Banner banner;
        private Feed feed;

        public AdapterItem(Banner banner) {
            type = ItemType.BANNER;
            this.banner = banner;
        }

        public AdapterItem(Feed feed) {
            type = ItemType.ROOM;
            this.feed = feed;
        }

        public ItemType getType() {
            return type;
        }

        public void setType(ItemType type) {
            this.type = type;
        }

        public Feed getFeed() {
            return feed;
        }

        public void setFeed(Feed feed) {
            this.feed = feed;
        }

        public Banner getBanner() {
            return banner;
        }

        public void setBanner(Banner banner) {
            this.banner = banner;
        }

        @Override
        public Object clone() {
            // Object.clone makes a shallow copy, so the banner stays shared with the original and
            // only the feed is copied deeply. The class implements Cloneable, so the catch branch
            // that returns null is not reached through this class.
            AdapterItem mAdapterItem = null;
            try{
                mAdapterItem = (AdapterItem) super.clone();
            }catch (CloneNotSupportedException e) {
                return mAdapterItem;
            }
            // Banner items have a null feed, so only a non-null feed is copied.
            if (feed != null) {
                mAdapterItem.feed = (Feed) feed.clone() ;
            }
            return mAdapterItem;
        }
    }

    public enum ItemType {
        BANNER, ROOM
    }

    /**
     * Replaces the list and the display flags without notifying, so the caller must refresh the
     * adapter; showViewerCount and showCover are passed to every feed bind.
     */
    public void updateData(List<AdapterItem> items, boolean hasMore, boolean showViewerCount,boolean
            showCover) {
        this.items = items;
        this.hasMore = hasMore;
        this.showViewerCount = showViewerCount;
        this.showCover = showCover;
    }

    /**
     * Setting or clearing the header shifts every item position by one, so a full refresh is
     * needed after this call.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }
}
