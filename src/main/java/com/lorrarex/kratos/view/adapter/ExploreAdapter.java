/*
 * Shows explore categories as cards, each with up to two live-feed previews, followed by a single
 * footer row. getItemCount adds one for the footer, and getItemViewType returns TYPE_FOOTER for
 * the index equal to items.size(). Listeners created during bind call back into the
 * package-private click handlers here. The footer and "look all" handlers navigate through
 * ActivityNavigator. The feed handlers cast context to BaseActivity and use its session manager,
 * so feed clicks need the adapter to be built with a BaseActivity.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.ExploreItem;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.NormalLiveFeedItemView;

import java.util.List;

public class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final int TYPE_ITEM = 0;
	private static final int TYPE_FOOTER = 1;

	private static final int MAX_FEEDS = 9;

	private static class ExploreCardViewHolder extends RecyclerView.ViewHolder {

		TextView titleView;
		TextView lookAllView;
		NormalLiveFeedItemView feedOneView;
		NormalLiveFeedItemView feedTwoView;

		View cardView;

		public ExploreCardViewHolder(View cardView) {
			super(cardView);
			this.cardView = cardView;
			titleView = (TextView) cardView.findViewById(R.id.textview_title);
			lookAllView = (TextView) cardView.findViewById(R.id.textview_look_all);
			feedOneView = (NormalLiveFeedItemView) cardView.findViewById(R.id.layout_feed_one);
			feedTwoView = (NormalLiveFeedItemView) cardView.findViewById(R.id.layout_feed_two);
		}

	}

	private static class ExploreFooterViewHolder extends RecyclerView.ViewHolder {

		View footerView;

		public ExploreFooterViewHolder(View footerView) {
			super(footerView);
			this.footerView = footerView;
		}
	}

	private Context context;
	private List<ExploreItem> items;

	public ExploreAdapter(Context context, List<ExploreItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		// Example: four categories give five rows, and position 4 is the footer.
		return items.size() + 1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The branch uses the holder's own view type, which getItemViewType decided when the
		// holder was created.
		if (holder.getItemViewType() == TYPE_FOOTER) {
			holder.itemView.setOnClickListener(ExploreFooterClickListener.create(this));
		} else {
			ExploreItem item = items.get(position);
			ExploreCardViewHolder cardHolder = (ExploreCardViewHolder) holder;
			String title = item.getTitle();
			// Text from the first "(" onward is dropped, so "Music (12)" becomes "Music " with its
			// trailing space kept. The trimmed title is shown on the card and is also passed on to
			// the detail screen.
			if (title.contains("(")) {
				title = title.substring(0, title.indexOf("("));
			}
			cardHolder.titleView.setText(title);
			cardHolder.lookAllView.setText(R.string.look_all_explore);
			cardHolder.lookAllView.setOnClickListener(ExploreMoreClickListener.create(this, item, title));

			if (item.getRooms() != null) {
				// With one room, the first feed shows and the second goes INVISIBLE with its
				// listener removed. With zero rooms, both feed views go INVISIBLE. INVISIBLE keeps
				// each card's layout space.
				if (item.getRooms().size() >= 1) {
					cardHolder.feedOneView.setVisibility(View.VISIBLE);
					Feed feedOne = item.getRooms().get(0);
					cardHolder.feedOneView.setType(3);
					cardHolder.feedOneView.bind(feedOne, position, true, false);
					cardHolder.feedOneView.setOnClickListener(ExploreFeedClickListener.create(this, feedOne));

					if (item.getRooms().size() >= 2) {
						cardHolder.feedTwoView.setVisibility(View.VISIBLE);
						Feed feedTwo = item.getRooms().get(1);
						cardHolder.feedTwoView.setType(3);
						cardHolder.feedTwoView.bind(feedTwo, position, true, false);
						cardHolder.feedTwoView.setOnClickListener(ExploreFeedSecondClickListener.create(this, feedTwo));
					} else {
						// Listeners are cleared because a recycled holder may still carry the
						// listener of a feed from another card.
						cardHolder.feedTwoView.setOnClickListener(null);
						cardHolder.feedTwoView.setVisibility(View.INVISIBLE);
					}
				} else {
					cardHolder.feedOneView.setOnClickListener(null);
					cardHolder.feedOneView.setVisibility(View.INVISIBLE);
					cardHolder.feedTwoView.setOnClickListener(null);
					cardHolder.feedTwoView.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	void onFooterClick(View v) {
		ActivityNavigator.startExploreChannel(context);
	}

	/**
	 * The detail screen opens with the category's did and the already trimmed title.
	 */
	void onMoreClick(ExploreItem exploreItem, String title, View v) {
		ActivityNavigator.startExploreDetail(context, exploreItem.getDid(), title);
	}

	/**
	 * This is the target of ExploreFeedClickListener, which sits on the first feed view. A feed
	 * whose status equals the LIVE code opens its feed detail. Any other status starts the room by
	 * its id, owner video URL and blue diamond count.
	 */
	void onFeedTwoClick(Feed feed, View v) {
		if (feed.getStatus() == DataClient.LiveStatus.LIVE.code) {
			((BaseActivity) context).getSessionManager().startFeedDetail(context, feed);
		} else {
			((BaseActivity) context).getSessionManager().startRoomByCode(context, feed.getRoomId(),
					feed.getOwnerVideoUrl(), feed.getOwnerBlueDiamondNum());
		}
	}

	/**
	 * This is the target of ExploreFeedSecondClickListener, which sits on the second feed view,
	 * and it follows the same live or not-live split as onFeedTwoClick.
	 */
	void onFeedClick(Feed feed, View v) {
		if (feed.getStatus() == DataClient.LiveStatus.LIVE.code) {
			((BaseActivity) context).getSessionManager().startFeedDetail(context, feed);
		} else {
			((BaseActivity) context).getSessionManager().startRoomByCode(context, feed.getRoomId(),
					feed.getOwnerVideoUrl(), feed.getOwnerBlueDiamondNum());
		}
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_FOOTER) {
			// Both layouts are inflated with no parent, so their root layout attributes are not
			// applied against the RecyclerView.
			return new ExploreFooterViewHolder(View.inflate(context, R.layout.explore_footer_item, null));
		}

		return new ExploreCardViewHolder(View.inflate(context, R.layout.explore_item, null));
	}

	@Override
	public int getItemViewType(int position) {
		// Example with three items: position 3 is the footer and positions 0 to 2 are cards.
		return items != null && position == items.size() ? TYPE_FOOTER : TYPE_ITEM;
	}

	public void setItems(List<ExploreItem> items) {
		this.items = items;
	}
}
