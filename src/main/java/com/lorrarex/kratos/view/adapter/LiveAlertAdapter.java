/*
 * Shows Realm message results in a RecyclerView as LiveAlertItemView rows. The count and the items
 * are read straight from the RealmResults on each call, so the rows follow whatever the results
 * hold when the adapter is asked.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.view.customview.LiveAlertItemView;

public class LiveAlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private final io.realm.RealmResults<RealmMessage> messages;

    public LiveAlertAdapter(Context context, io.realm.RealmResults<RealmMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveAlertItemView itemView = (LiveAlertItemView) holder.itemView;
        // The cast relies on onCreateViewHolder building a LiveAlertItemView as each holder's root
        // view.
        itemView.setData(messages.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveAlertItemView itemView = new LiveAlertItemView(context);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(itemView){};
    }
}
