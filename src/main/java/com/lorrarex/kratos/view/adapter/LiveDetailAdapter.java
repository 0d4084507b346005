/*
 * Shows a user's live records as cards and keeps a selection over them. selectable and
 * selectedItems drive how each card is bound. Card taps go through DetailClickListener to
 * onCardClick, and select toggles go through CardActionListener to updateSelection. The registered
 * SelectStateChangeListener is told when the selection becomes complete or is reduced, and
 * setSelectAll changes the whole selection at once and rebinds every card.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.LiveDetailCardItemView;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	private List<LiveDetail> items;
	private boolean selectable;
	private List<LiveDetail> selectedItems = new ArrayList<>();
	private SelectStateChangeListener selectStateListener;
	private boolean allSelected;
	private String nickName;
	private boolean currentUser;
	private User user;
	/**
	 * Passed to the room opened for a recorded live, in place of any per-record value.
	 */
	private int blueDiamondNum;

	public LiveDetailAdapter(Context context, List<LiveDetail> items, String nickName,
			boolean currentUser, User user, int blueDiamondNum) {
		this.context = context;
		this.items = items;
		this.nickName = nickName;
		this.currentUser = currentUser;
		this.user = user;
		this.blueDiamondNum = blueDiamondNum;
	}

	@Override public int getItemCount() {
		return items.size();
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		LiveDetail detail = items.get(position);
		LiveDetailCardViewHolder liveDetailCardViewHolder = (LiveDetailCardViewHolder) holder;
		// The second argument is true only for the first two positions; the last flag marks cards
		// already in the selection.
		liveDetailCardViewHolder.itemView
				.setDetail(detail, position == 0 || position == 1, position, selectable,
						selectedItems.contains(detail));
		liveDetailCardViewHolder.itemView
		.setOnClickListener(DetailClickListener.create(this, detail));

		liveDetailCardViewHolder.itemView
				.setOnLiveDetailCardSelectStateChangeListener(CardActionListener.create(this));
	}

	void onCardClick(LiveDetail detail, View view) {

		// Recorded lives open a room by code and are reported as replay entries; when currentUser
		// is false, an entry from another user's avatar page is reported as well.
		if (detail.getLiveStatus() == DataClient.LiveStatus.HISTORY.code) {
			((BaseActivity) context).getSessionManager()
					.startRoomByCode(context, detail.getRoomId(), detail.getOwnerVideoUrl(), blueDiamondNum);
						EventUtils.getInstance().reportEnterReplayVideo(context, "2");
						if (!currentUser) {
				                EventUtils.getInstance().reportEnterStreamRoom(context, EventUtils.EnterStreamRoomChannel.OTHER_AVATAR_PAGE.getType());
						}
		} else {
			// Records with no basic user info take the adapter's user before the detail screen
			// opens.
			if (detail.getUserBasicInfo() == null) {
				detail.setUserBasicInfo(user);
			}
			((BaseActivity) context).getSessionManager().startLiveDetail(context, detail);
		}

	}

	void updateSelection(boolean isSelected, LiveDetail detail) {

		// Whether all cards are selected is decided by count alone: with 5 cards, the 5th pick
		// sends true.
		if (isSelected) {
			selectedItems.add(detail);
			if (selectedItems.size() == this.items.size()) {
				allSelected = true;
				notifySelectState(true);
			}
		} else {
			selectedItems.remove(detail);
			allSelected = false;
			notifySelectState(false);
		}
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// The name, user and current-user flag are set once per created view, since the adapter
		// holds them fixed.
		LiveDetailCardItemView liveDetailCardItemView = new LiveDetailCardItemView(context);
		liveDetailCardItemView.setIsCurrentUser(currentUser);
		liveDetailCardItemView.setNickName(nickName);
		liveDetailCardItemView.setUser(user);
		LiveDetailCardViewHolder cardViewHolder =
				new LiveDetailCardViewHolder(liveDetailCardItemView);
		return cardViewHolder;
	}

	@Override public int getItemViewType(int position) {
		return 0;
	}

	public void setSelectAll(boolean allSelected) {
		// Clearing first means select-all never stacks on an earlier partial selection, and
		// deselect-all leaves the selection empty.
		this.allSelected = allSelected;
		selectedItems.clear();
		if (allSelected) {
			selectedItems.addAll(items);
		}
		notifySelectState(allSelected);
		notifyDataSetChanged();
	}

	/**
	 * Resets the selection along with the new list; the caller must notify the adapter to redraw.
	 */
	public void setData(List<LiveDetail> items, boolean selectable) {
		this.selectable = selectable;
		selectedItems.clear();
		this.items = items;
	}

	private void notifySelectState(boolean allSelected) {
		if (selectStateListener != null) {
			selectStateListener.onSelectStateChanged(allSelected);
		}
	}

	public interface SelectStateChangeListener {
		void onSelectStateChanged(boolean allSelected);
	}

	public void setSelectStateListener(SelectStateChangeListener selectStateListener) {
		this.selectStateListener = selectStateListener;
	}

	public List<LiveDetail> getSelectedItems() {
		return selectedItems;
	}

	private static class LiveDetailCardViewHolder extends RecyclerView.ViewHolder {
		LiveDetailCardItemView itemView;

		public LiveDetailCardViewHolder(LiveDetailCardItemView itemView) {
			super(itemView);
			this.itemView = itemView;
		}
	}
}
