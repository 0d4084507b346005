/*
 * Shows GiftNow items as RewardGiftItem rows and sends each row's click through the adapter itself
 * to one optional outer listener. Binding tags every row view with its position, so the outer
 * listener can read the tapped index from view.getTag() as an Integer.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.view.customview.RewardGiftItem;

import java.util.List;

public class RewardGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private View.OnClickListener listener;
    private List<GiftNow> gifts;

    public RewardGiftAdapter(List<GiftNow> gifts) {
        this.gifts = gifts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardGiftAdapter.GiftHolder(new RewardGiftItem(KratosApplication.getAppContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GiftNow gift = gifts.get(position);
        GiftHolder holder = (GiftHolder) viewHolder;
        // The tag is rewritten on every bind because recycled views move between positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setGift(gift);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before setOnItemClickListener has been called are dropped.
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private static class GiftHolder extends RecyclerView.ViewHolder {
        RewardGiftItem itemView;

        public GiftHolder(RewardGiftItem itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
