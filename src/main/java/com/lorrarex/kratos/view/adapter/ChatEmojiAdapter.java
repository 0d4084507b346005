/*
 * Shows a list of emoji entities in a RecyclerView, one EmojiItemView per entry, and turns a tap
 * into an event. Binding gives each view an EmojiClickListener that keeps the adapter and the
 * bound position. A tap calls back into sendEmoji, which posts a ChatSendDefaultEmojiEvent on the
 * default EventBus carrying that emoji and the sourceType given at construction.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.event.ChatSendDefaultEmojiEvent;
import com.lorrarex.kratos.view.customview.EmojiItemView;

import java.util.List;

public class ChatEmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EmojiEntity> emojis;
    private Context context;
    /**
     * Copied unchanged into every ChatSendDefaultEmojiEvent this adapter posts.
     */
    private int sourceType;
    public ChatEmojiAdapter(Context context, List<EmojiEntity> emojis, int sourceType) {
        this.context = context;
        this.emojis = emojis;
        this.sourceType = sourceType;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row views are built from the application context rather than from the parent or the
        // stored context.
        return new EmojiViewHolder(new EmojiItemView(KratosApplication.getAppContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
        emojiViewHolder.emojiView.setData(emojis.get(position));
        emojiViewHolder.emojiView.setTag("emoji");
        // The listener captures the position at bind time, so a tap sends whatever emoji sits at
        // that index in the list when the tap happens.
        emojiViewHolder.emojiView.setEmojiClickListener(EmojiClickListener.create(this, position));
    }

    final void sendEmoji(int position) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChatSendDefaultEmojiEvent(emojis.get(position), sourceType));
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Replaces only the list reference and makes no notify call, so the caller must refresh the
     * adapter itself.
     */
    public void setEmojis(List<EmojiEntity> emojis) {
        this.emojis = emojis;
    }

    private static class EmojiViewHolder extends RecyclerView.ViewHolder {

        private EmojiItemView emojiView;

        public EmojiViewHolder(EmojiItemView itemView) {
            super(itemView);
            this.emojiView = itemView;
        }

    }
}
