/*
 * Shows Realm messages as LivePraiseItemView rows, one per result. The size and the items are read
 * from the RealmResults on each call, so the row count follows the results' current contents.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.view.customview.LivePraiseItemView;

public class PraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private final io.realm.RealmResults<RealmMessage> messages;

    public PraiseAdapter(Context context, io.realm.RealmResults<RealmMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LivePraiseItemView itemView = (LivePraiseItemView) holder.itemView;
        itemView.setData(messages.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LivePraiseItemView itemView = new LivePraiseItemView(this.context);
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(itemView) {};
    }
}
