/*
 * Shows live statistics entries as a single row type and tells a sticky header decoration which
 * values count as headers. Each row is bound with flags for being the last and the first entry, so
 * the row view knows where the list ends.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.presenter.ExploreChannelPresenter;
import com.lorrarex.kratos.view.customview.LiveStatisticsDataItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

public class LiveStatisticsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements StickyHeaderDecoration.DragListener {
	private Context context;
	private List<LiveStatisticsInfo> items;

	public LiveStatisticsListAdapter(Context context, List<LiveStatisticsInfo> items) {
		this.context = context;
		this.items = items;
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LiveStatisticsDataItemView view = new LiveStatisticsDataItemView(context);
		return new LiveStatisticsViewHolder(view);
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		LiveStatisticsInfo item = items.get(position);
		LiveStatisticsViewHolder liveStatisticsViewHolder = (LiveStatisticsViewHolder) holder;
		// With 3 items, position 2 passes true for last and position 0 passes true for first; a
		// single item gets both.
		liveStatisticsViewHolder.itemView
				.bindData(item, position == items.size() - 1, position == 0);
	}

	@Override public int getItemCount() {
		return items.size();
	}

	private static class LiveStatisticsViewHolder extends RecyclerView.ViewHolder {
		LiveStatisticsDataItemView itemView;

		public LiveStatisticsViewHolder(LiveStatisticsDataItemView itemView) {
			super(itemView);
			this.itemView = itemView;
		}
	}

	@Override public boolean isHeader(int i) {
		// A value counts as a header only when it equals the PINNED group code.
		return i == ExploreChannelPresenter.Item.GroupType.PINNED.code;
	}

	public void setItems(List<LiveStatisticsInfo> items) {
		// Only swaps the list; the caller notifies the adapter.
		this.items = items;
	}
}
