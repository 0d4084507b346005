/*
 * Shows dice bet records as a single view type, with one DiceBetHisItemView per row. Each bind
 * passes the record, plus a flag that is true only for index 0, to setResult. setItems swaps the
 * list without any notify call, so callers must trigger a refresh themselves.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.presenter.DiceBetHistoryFragmentPresenter;
import com.lorrarex.kratos.view.customview.DiceBetHisItemView;

import java.util.List;

public class DiceBetHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<DiceBetHistoryFragmentPresenter.DiceBetRecord> items;
	private Context context;

	public DiceBetHistoryAdapter(Context context, List<DiceBetHistoryFragmentPresenter.DiceBetRecord> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new DiceBetHistoryViewHolder(new DiceBetHisItemView(context));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		DiceBetHistoryFragmentPresenter.DiceBetRecord item = items.get(position);
		// Only the row at index 0 gets isLast true; every other position gets false.
		boolean isLast = position == 0;
		((DiceBetHistoryViewHolder) holder).itemView.setResult(item, isLast);;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so a row keeps its id only while nothing is inserted or removed
		// ahead of it.
		return position;
	}

	public void setItems(List<DiceBetHistoryFragmentPresenter.DiceBetRecord> items) {
		this.items = items;
	}

	/**
	 * The holder keeps a typed reference, so binding can call setResult without casting itemView.
	 */
	protected static class DiceBetHistoryViewHolder extends RecyclerView.ViewHolder {

		DiceBetHisItemView itemView;

		public DiceBetHistoryViewHolder(DiceBetHisItemView itemView) {
			super(itemView);
			this.itemView = itemView;
		}
	}
}
