/*
 * Lists emoji packets as EmojiIconItemView cells and marks the one at selectedPosition. Every cell
 * shares this adapter as its click listener. Each bind writes the row position into the view's
 * tag, and onClick reads the tag back to report the position and packet to the
 * OnEmojiClickListener. setSelectedPosition redraws every row, while markItemExists flags one
 * packet and redraws only that row.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.view.customview.EmojiIconItemView;

import java.util.List;

public class EmojiPacketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public interface OnEmojiClickListener {
        void onItemClick(int position, EmojiPacketResponse packet);
    }

    protected static class EmojiPacketViewHolder extends RecyclerView.ViewHolder {

        EmojiIconItemView emojiView;

        public EmojiPacketViewHolder(EmojiIconItemView emojiView) {
            super(emojiView);
            this.emojiView = emojiView;
        }
    }


    /**
     * The selection starts at 0, so the first packet shows as selected until setSelectedPosition
     * is called.
     */
    private int selectedPosition;
    private List<EmojiPacketResponse> items;
    private OnEmojiClickListener listener;

    public EmojiPacketAdapter(List<EmojiPacketResponse> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cells are built from the application context rather than the parent's context, and one
        // listener instance serves all of them.
        EmojiIconItemView emojiIconItemView = new EmojiIconItemView(KratosApplication.getAppContext());
        emojiIconItemView.setOnClickListener(this);
        return new EmojiPacketViewHolder(emojiIconItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        EmojiPacketViewHolder viewHolder = (EmojiPacketViewHolder) holder;

        // The tag is rewritten on every bind, so a recycled cell reports the position it currently
        // shows, not the one it was created for.
        viewHolder.emojiView.setTag(position);
        viewHolder.emojiView.bind(items.get(position), selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

	public void setItems(List<EmojiPacketResponse> items) {
		this.items = items;
	}

	@Override
	public void onClick(View v) {
		int position = (int) v.getTag();
		// A click that arrives before a listener is set is ignored.
		if (listener != null) {
			listener.onItemClick(position, items.get(position));
		}
	}

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the previously selected row and the newly selected
        // row must redraw.
        notifyDataSetChanged();
    }

    public void markItemExists(int position) {
        // Positions past the end are skipped, as is a null list; with three packets, position 3
        // does nothing.
        if (items != null && items.size() > position) {
            items.get(position).setExists(true);
            notifyItemChanged(position);
        }
    }

	public void setOnItemClickListener(OnEmojiClickListener listener) {
		this.listener = listener;
	}
}
