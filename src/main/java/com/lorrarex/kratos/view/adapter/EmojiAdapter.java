/*
 * Shows emoji entries as EmojiItemView rows and turns a tap into a LiveSendEmojiEvent on the
 * default EventBus. Each bind attaches a listener that holds the row's position and calls back
 * sendEmoji, which looks the emoji up in the current list.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.event.LiveSendEmojiEvent;
import com.lorrarex.kratos.view.customview.EmojiItemView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<EmojiEntity> emojis;

	public EmojiAdapter(List<EmojiEntity> emojis) {
		this.emojis = emojis;

	}

	@Override public int getItemCount() {
		return emojis.size();
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
		emojiViewHolder.itemView.setData(emojis.get(position));
		emojiViewHolder.itemView.setTag("emoji");
		// The position is captured at bind time; sendEmoji reads emojis at that index when the
		// emoji is tapped.
		emojiViewHolder.itemView
				.setEmojiClickListener(EmojiPositionClickListener.create(this, position));

	}

	void sendEmoji(int position) {
		EventBus.getDefault().post(new LiveSendEmojiEvent(emojis.get(position)));
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Rows are built with the application context, not the parent's context.
		EmojiItemView view = new EmojiItemView(KratosApplication.getAppContext());
		return new EmojiViewHolder(view);

	}

	@Override public int getItemViewType(int position) {
		return 0;
	}

	/**
	 * Only swaps the list; the caller must notify the adapter for rows to refresh.
	 */
	public void setEmojis(List<EmojiEntity> emojis) {
		this.emojis = emojis;
	}

	private static class EmojiViewHolder extends RecyclerView.ViewHolder {
		private EmojiItemView itemView;

		public EmojiViewHolder(EmojiItemView itemView) {
			super(itemView);
			this.itemView = itemView;
		}
	}

}
