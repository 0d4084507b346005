/*
 * Shows a list of groups in a RecyclerView that has a single row kind. Each row is a newly built
 * ActiveGroupItemView wrapped in an anonymous ViewHolder, and binding casts the row back and hands
 * it the group at that position. The list is kept by reference, so the caller must change it and
 * refresh the adapter.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.view.customview.ActiveGroupItemView;

import java.util.Collections;
import java.util.List;

public class ActiveGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<Group> groups = Collections.emptyList();

    public ActiveGroupAdapter(Context context,List<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActiveGroupItemView activeGroupItemView = (ActiveGroupItemView) holder.itemView;
        activeGroupItemView.setGroup(groups.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActiveGroupItemView activeGroupItemView = new ActiveGroupItemView(context);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(activeGroupItemView) {};
    }
}
