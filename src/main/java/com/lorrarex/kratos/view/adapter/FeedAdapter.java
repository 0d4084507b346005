/*
 * Lists the feeds of a FeedActivity under a header view and above a footer. The header sits at 0,
 * the feeds at 1 to n and the footer at n+1, so getItemCount, getItemViewType and onBindViewHolder
 * all shift by one. The header shows the activity's image, text and size. The footer shows a
 * loading view while hasNext is true and collapses otherwise. Tapping a feed goes through
 * FeedItemClickListener to onFeedClick, which opens a replay room or a feed detail through the
 * host activity's session manager.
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
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FeedActivity;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.LiveActivityHeaderView;
import com.lorrarex.kratos.view.customview.LiveFeedItemView;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private FeedActivity feedActivity;
	private Context context;
	/**
	 * Starts empty, so the header and footer rows still exist before any activity arrives.
	 */
	private List<Feed> feeds = new ArrayList<>();
	private boolean hasNext;
	private static final int TYPE_FEED = 0;
	private static final int TYPE_FOOTER = 1;
	private static final int TYPE_HEADER = 2;

	public FeedAdapter(Context context, FeedActivity feedActivity, boolean hasNext) {
		this.context = context;
		this.feedActivity = feedActivity;
		this.hasNext = hasNext;
		if (feedActivity != null && feedActivity.getList() != null) {
			feeds = feedActivity.getList();
		}
	}

	@Override public int getItemCount() {
		// One extra row for the header and one for the footer; three feeds give a count of 5.
		return feeds.size() + 2;
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder.getItemViewType() == TYPE_FEED) {
			// Minus one skips the header: position 2 reads feeds.get(1).
			final Feed feed = feeds.get(position - 1);
			FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
			feedViewHolder.itemView.bindFeed(feed, position, false, false);
			feedViewHolder.itemView.setOnClickListener(FeedItemClickListener.create(this, feed));
		} else if (holder.getItemViewType() == TYPE_HEADER) {
			HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
			// With no activity yet the header is left as it is.
			if (feedActivity != null) {
				viewHolder.itemView
						.setActivity(feedActivity.getImageUrl(), feedActivity.getDesc(),
								feedActivity.getWidth(), feedActivity.getHeight());
			}

		} else {
			LinearLayout layout = (LinearLayout) holder.itemView;
			// A recycled footer may still hold an earlier loading view, so its children are
			// cleared before the choice is made again.
			layout.removeAllViews();
			layout.setGravity(Gravity.CENTER);
			layout.setOrientation(LinearLayout.VERTICAL);
			Log.e("isHasNext", "isHasNext：" + hasNext);
			if (hasNext) {
				layout.addView(LayoutInflater.from(context).inflate(R.layout.loading_footer_view, null));
			} else {
				// With no next page, the footer is squeezed to zero height instead of being
				// dropped from the count.
				layout.setLayoutParams(new RecyclerView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						0));
			}
		}

	}

	void onFeedClick(Feed feed, View view) {
		// The host context must be a BaseActivity for the casts below. A feed in the HISTORY state
		// opens the recorded room with its video URL and diamond count; any other status opens the
		// feed detail.
		if (feed.getStatus() == DataClient.LiveStatus.HISTORY.code) {
			((BaseActivity) context).getSessionManager()
					.startRoomByCode(context, feed.getRoomId(), feed.getOwnerVideoUrl(),
							feed.getOwnerBlueDiamondNum());
		} else {
			((BaseActivity) context).getSessionManager().startFeedDetail(context, feed);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		if (viewType == TYPE_FEED) {
			LiveFeedItemView view = new LiveFeedItemView(context);
			holder = new FeedViewHolder(view);
		} else if (viewType == TYPE_HEADER) {
			holder = new HeaderViewHolder(new LiveActivityHeaderView(context));
		} else {

			LinearLayout layout = new LinearLayout(context);
			layout.setLayoutParams(new RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));

			holder =new RecyclerView.ViewHolder(layout) {
			};


		}
		return holder;

	}

	@Override
	public int getItemViewType(int position) {
		int viewType;
		// The footer is tested first, so with no feeds position 1 is the footer and only position
		// 0 is the header.
		if (position == feeds.size() + 1) {
			viewType = TYPE_FOOTER;
		} else if (position == 0) {
			viewType = TYPE_HEADER;
		} else {
			viewType = TYPE_FEED;
		}

		return viewType;
	}

	/**
	 * A null activity keeps the old feeds. A non-null activity whose list is null leaves feeds
	 * empty. The caller notifies the adapter itself.
	 */
	public void updateData(FeedActivity feedActivity, boolean hasNext) {
		this.feedActivity = feedActivity;
		this.hasNext = hasNext;

		if (feedActivity != null) {
			feeds = feedActivity.getList() != null ? feedActivity.getList() : new ArrayList<Feed>();
		}

	}

	private static class FeedViewHolder extends RecyclerView.ViewHolder {
		LiveFeedItemView itemView;

		public FeedViewHolder(LiveFeedItemView itemView) {
			super(itemView);
			this.itemView = itemView;
		}
	}

	private static class HeaderViewHolder extends RecyclerView.ViewHolder {
		LiveActivityHeaderView itemView;

		public HeaderViewHolder(LiveActivityHeaderView itemView) {
			super(itemView);
			this.itemView = itemView;
		}
	}
}
