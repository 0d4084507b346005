/*
 * Shows GiftNow items as a single-selection list in which one position, initially the one passed
 * to the constructor, is drawn as selected. Every item view gets this adapter as its click
 * listener and its position as a tag at bind time. A click moves the selection to the tagged
 * position, redraws the old and new rows, and posts the chosen gift on the default EventBus. The
 * event is a ChatSelectGiftEvent in chat mode, or a SelectGiftEvent with source otherwise.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.event.ChatSelectGiftEvent;
import com.lorrarex.kratos.event.SelectGiftEvent;
import com.lorrarex.kratos.view.customview.SelectGiftItemView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SelectGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private int source;
    private int selectedPosition;
    private List<GiftNow> gifts;
    private boolean isCompact;
    private boolean chatMode;

    public SelectGiftAdapter(int selectedPosition, int source, Context context, List<GiftNow> gifts, boolean isCompact) {
        this.selectedPosition = selectedPosition;
        this.source = source;
        this.context = context;
        this.gifts = gifts;
        this.isCompact = isCompact;
    }

    /**
     * Affects views created after the call, since chatMode is passed to each SelectGiftItemView
     * constructor, and it also sets the event type of every later click.
     */
    public void setChatMode(boolean chatMode) {
        this.chatMode = chatMode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftNow gift = gifts.get(position);
        SelectGiftHolder giftHolder = (SelectGiftHolder) holder;
        // The tag is how onClick learns which position was clicked, so it is refreshed on every
        // bind to follow recycling.
        giftHolder.view.setTag(position);
        if (selectedPosition == position) {
            giftHolder.view.bindGift(gift, true, isCompact);
        } else {
            giftHolder.view.bindGift(gift, false, isCompact);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        SelectGiftItemView view = new SelectGiftItemView(context, chatMode);
        view.setOnClickListener(this);
        holder = new SelectGiftHolder(view);
        return holder;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onClick(View v) {
        int curSelectedPosition = (Integer) v.getTag();
        int lastSelectedPosition = selectedPosition;
        selectedPosition = curSelectedPosition;
        // Both rows are redrawn, so the old one loses and the new one gains the selected state.
        // Clicking the selected gift again redraws it twice and still posts the event.
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(selectedPosition);
        if (chatMode) {
            EventBus.getDefault().post(new ChatSelectGiftEvent(gifts.get(selectedPosition)));
        } else {
            EventBus.getDefault().post(new SelectGiftEvent(gifts.get(selectedPosition), source));
        }
    }

    public void updateGifts(List<GiftNow> gifts, GiftNow gift) {
        // Replaces the list reference without notifying. selectedPosition is kept as it was, so it
        // may point at a different gift in the new list.
        this.gifts = gifts;
    }

    public void onGiftChanged(GiftNow gift) {
    }

    private static class SelectGiftHolder extends RecyclerView.ViewHolder {
        SelectGiftItemView view;

        public SelectGiftHolder(SelectGiftItemView v) {
            super(v);
            view = v;
        }
    }

}
