/*
 * Shows a list of Group objects, one RecommendGroupItemView per row, with a single view type. The
 * list is held by reference, so changes to it appear only after the caller notifies the adapter.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.view.customview.RecommendGroupItemView;

import java.util.List;

/**
 * 推荐群列表Adapter
 */
public class RecommendGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Group> groups;

    public RecommendGroupAdapter(Context context, List<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always wraps a RecommendGroupItemView.
        RecommendGroupItemView itemView = (RecommendGroupItemView) holder.itemView;
        Group group = groups.get(position);
        itemView.setGroup(group);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendGroupItemView itemView = new RecommendGroupItemView(context);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(itemView) {
        };
        return viewHolder;
    }
}
