/*
 * Shows a list of Friend entries in a RecyclerView, one AtItemView per row. onCreateViewHolder
 * builds a row and onBindViewHolder fills it from the list at the given position. The list is held
 * by reference, so the caller changes it and then notifies the adapter.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.socket.Friend;
import com.lorrarex.kratos.view.customview.AtItemView;

import java.util.List;

public class AtFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private final List<Friend> friends;

    public AtFriendAdapter(Context context, List<Friend> friends) {
        this.context = context;
        this.friends = friends;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AtItemView itemView = (AtItemView) holder.itemView;
        itemView.setData(friends.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AtItemView itemView = new AtItemView(context);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row view.
        return new RecyclerView.ViewHolder(itemView){};
    }
}
