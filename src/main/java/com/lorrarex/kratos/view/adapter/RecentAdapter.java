/*
 * Lists recent live rooms and banners in a RecyclerView, followed by exactly one footer row that
 * always sits at position items.size(). When another page exists, the footer shows a loading view
 * at a fixed height; otherwise it collapses to zero height, so the row count is items.size() plus
 * one either way. Clicking a feed reports an enter-room event and opens the RECENT feed tab at the
 * clicked position through the hosting BaseActivity's session manager. updateData replaces the
 * data without notifying, and setContextAndSource supplies the source passed on each click.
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
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.NormalLiveFeedItemView;
import com.lorrarex.kratos.view.customview.RecentBannerItemView;

import java.util.List;

public class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_BANNER is public while the feed and footer codes are private; all three must stay
     * distinct, because getItemViewType returns them directly.
     */
    private static final int TYPE_FEED = 0, TYPE_FOOTER = 2;
    public static final int TYPE_BANNER = 1;

    private Context context;
    private List<RecentItem> items;
    /**
     * Read only when the footer is bound, where it chooses between the loading view and a
     * zero-height footer.
     */
    private boolean hasNextPage;
    private String source;
    private boolean showTitle;
    private boolean showBadge;

    public RecentAdapter(Context context, List<RecentItem> items, boolean hasNextPage, boolean showTitle, boolean showBadge) {
        this.context = context;
        this.items = items;
        this.hasNextPage = hasNextPage;
        this.showTitle = showTitle;
        this.showBadge = showBadge;
    }

    @Override
    public int getItemCount() {
        // There is always one footer after the items, so an empty list still yields one row.
        return items.size()  + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == TYPE_FEED) {
            // Guards the read from items, since only the footer's position equals items.size().
            if (position < items.size()) {
                Feed feed = items.get(position).getFeed();
                FeedHolder feedHolder = (FeedHolder) viewHolder;
                feedHolder.itemView.bind(feed, position, showTitle, showBadge);
                // The click handler captures the bound position, which becomes the feed tab index.
                feedHolder.itemView.setOnClickListener(v -> handleFeedClick(feed, position, v));
            }
        } else if (viewHolder.getItemViewType() == TYPE_BANNER) {
            Banner banner = items.get(position).getBanner();
            ((BannerHolder) viewHolder).itemView.bindBanner(banner,position);
        } else {
            // The footer container is reused, so its children are removed before the loading view
            // is added again; otherwise repeated binds would stack copies.
            LinearLayout footerLayout = (LinearLayout) viewHolder.itemView;
            footerLayout.removeAllViews();
            footerLayout.setGravity(Gravity.CENTER);
            footerLayout.setOrientation(LinearLayout.VERTICAL);

            Log.e("isHasNext", "isHasNext：" + hasNextPage);
            if (hasNextPage) {
                footerLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
                View view = LayoutInflater.from(context).inflate(R.layout.loading_footer_view, null);
                View loadingTextView = view.findViewById(R.id.loading_text_view);
                // Only the loading text is hidden; the rest of the inflated footer stays visible.
                loadingTextView.setVisibility(View.INVISIBLE);
                footerLayout.addView(view);
            } else {
                // Zero height hides the footer without removing the row, so positions stay
                // unchanged.
                footerLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    private boolean isPreviewMode(){
        return false;
    }

    /**
     * context must be a BaseActivity, because it is cast to one to reach the session manager.
     */
    private void handleFeedClick(Feed feed, int position, View v) {
        if (isPreviewMode()) {
            BannerUtil.jumpToController(context, feed.toString());
        } else {
            EventUtils.getInstance().reportEnterStreamRoom(context,
                    EventUtils.EnterStreamRoomChannel.HOME_PAGE_NEW_LIST.getType());
            ((BaseActivity) context).getSessionManager().startFeedTabWithTitle(context,
                    FeedType.RECENT,
                    position,
                    source);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_FEED) {
            NormalLiveFeedItemView view = new NormalLiveFeedItemView(context);
            // Both feed and banner row views get type 1 right after they are built.
            view.setType(1);
            viewHolder = new FeedHolder(view);
        } else if (viewType == TYPE_BANNER) {
            RecentBannerItemView view = new RecentBannerItemView(context);
            view.setType(1);
            viewHolder = new BannerHolder(view);
        } else  {
            LinearLayout footerLayout = new LinearLayout(context);
            // The footer starts at the loading height, and onBindViewHolder sets its height again
            // on every bind.
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
            viewHolder = new RecyclerView.ViewHolder((View) footerLayout) {
            };
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position items.size() is the footer, and earlier positions map to banner or feed rows by
        // item type; with 4 items, position 4 is the footer and position 3 reads items.get(3).
        return position == items.size() ? TYPE_FOOTER : (items.get(position).getType() == ItemType.BANNER) ? TYPE_BANNER : TYPE_FEED;
    }

    private static class FeedHolder extends RecyclerView.ViewHolder {
        NormalLiveFeedItemView itemView;

        public FeedHolder(NormalLiveFeedItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private static class BannerHolder extends RecyclerView.ViewHolder {
        RecentBannerItemView itemView;

        public BannerHolder(RecentBannerItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * One row's data, either a banner or a feed, tagged in the constructor; clone copies it
     * shallowly and then clones the feed, so the copy shares the banner reference.
     */
    public static class RecentItem implements Cloneable {

        private ItemType type;
        private Banner banner;
        private Feed feed;

        public RecentItem(Banner banner) {
            this.type = ItemType.BANNER;
            this.banner = banner;
        }

        public RecentItem(Feed feed) {
            this.type = ItemType.ROOM;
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
            RecentItem mRecentItem = null;
            try{
                mRecentItem = (RecentItem) super.clone();
            }catch (CloneNotSupportedException e) {
                return mRecentItem;
            }
            mRecentItem.feed = (Feed) feed.clone() ;
            return mRecentItem;
        }
    }

    public enum ItemType {
        BANNER, ROOM
    }

    /**
     * Only assigns fields, so the caller must notify the adapter; the footer shows the new
     * hasNextPage on its next bind.
     */
    public void updateData(List<RecentItem> items, boolean hasNextPage, boolean showTitle, boolean showBadge) {
        this.items = items;
        this.hasNextPage = hasNextPage;
        this.showTitle = showTitle;
        this.showBadge = showBadge;
    }

    /**
     * The new context is used for views created and clicks handled after this call. source stays
     * null until this is called and is passed unchanged to startFeedTabWithTitle.
     */
    public void setContextAndSource(Context context, String source){
        this.source = source;
        this.context=  context;
    }
}
