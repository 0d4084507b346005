/*
 * Shows a mixed list of text headers and emojis, with recently used emojis at the top. items holds
 * strings and EmojiEntity objects side by side, and positions 0 and historyCount are the two
 * headers. Tapping an emoji posts a LiveSendEmojiEvent. Tapping the delete button on the
 * used-emojis header drops the history block and posts a DeleteEmojiHistoryEvent.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.event.DeleteEmojiHistoryEvent;
import com.lorrarex.kratos.event.LiveSendEmojiEvent;
import com.lorrarex.kratos.view.customview.EmojiItemView;
import com.lorrarex.kratos.view.customview.ItemTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class EmojiHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final int TYPE_TEXT = 0;
	private static final int TYPE_EMOJI = 1;

	private Context context;
	private List items;
	/**
	 * Index of the second header, which also equals the number of items before it: the first
	 * header plus the history emojis.
	 */
	private int historyCount;

	public EmojiHistoryAdapter(Context context, List items, int historyCount) {
		this.context = context;
		this.items = items;
		this.historyCount = historyCount;
	}

	@Override public int getItemCount() {
		return items.size();
	}

	@Override public int getItemViewType(int position) {
		int viewType;
		// Example: with historyCount 4, positions 0 and 4 are text, and positions 1 to 3 and 5
		// onward are emojis.
		if (position == 0 || position == historyCount) {
			viewType = TYPE_TEXT;
		} else {
			viewType = TYPE_EMOJI;
		}
		return viewType;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder.getItemViewType() == TYPE_TEXT) {
			TextViewHolder viewHolder = (TextViewHolder) holder;
			viewHolder.itemView.setName(String.valueOf(items.get(position)));
			// The delete button is shown only on the header whose text matches the
			// live_comment_used string.
			if (String.valueOf(items.get(position))
					.equals(context.getResources().getString(R.string.live_comment_used))) {
				viewHolder.itemView.emojiDeleteHistory.setVisibility(View.VISIBLE);
				viewHolder.itemView.emojiDeleteHistory.setOnClickListener(DeleteHistoryClickListener.create(this));
			} else {
				viewHolder.itemView.emojiDeleteHistory.setVisibility(View.GONE);
			}
		} else {

			EmojiItemViewHolder viewHolder = (EmojiItemViewHolder) holder;
			viewHolder.itemView.setData((EmojiEntity) items.get(position));

			viewHolder.itemView.setEmojiClickListener(EmojiItemClickListener.create(this, position));
		}

	}



	void clearHistory(View view) {
		// Removing index 0 historyCount times drops the first header and every history emoji. With
		// historyCount 4, the old item 4, the second header, ends at index 0, and resetting
		// historyCount to 0 keeps position 0 typed as text.
		for (int i = 0; i < historyCount; i++) {
			items.remove(0);
		}
		historyCount = 0;
		notifyDataSetChanged();
		EventBus.getDefault().post(new DeleteEmojiHistoryEvent(true));
	}

	void sendEmoji(int position) {
		EventBus.getDefault().post(new LiveSendEmojiEvent((EmojiEntity) items.get(position)));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		if (viewType == TYPE_TEXT) {
			ItemTextView view = new ItemTextView(context);
			holder = new TextViewHolder(view);
		} else {
			holder = new EmojiItemViewHolder(new EmojiItemView(context));
		}
		return holder;
	}



	private static class TextViewHolder extends RecyclerView.ViewHolder {
		ItemTextView itemView;

		public TextViewHolder(ItemTextView itemView) {
			super(itemView);
			this.itemView = itemView;
		}
	}

	private static class EmojiItemViewHolder extends RecyclerView.ViewHolder {
		EmojiItemView itemView;

		public EmojiItemViewHolder(EmojiItemView itemView) {
			super(itemView);
			this.itemView = itemView;
		}
	}
}
