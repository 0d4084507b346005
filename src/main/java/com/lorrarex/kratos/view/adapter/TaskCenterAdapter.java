/*
 * Shows a task list below one header image in a RecyclerView. Position 0 is the header, and each
 * later position maps to the item at position minus 1. setData keeps only tasks of type 2 or 3 and
 * then redraws. Each bound task row gets the registered TaskClickListener and its item. With no
 * tasks the adapter reports no rows at all, header included.
 */
package com.lorrarex.kratos.view.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.view.customview.TaskCenterItemView;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    private String headerImageUrl;
    private ArrayList<TaskItem> items = new ArrayList();
    private TaskClickListener clickListener;

    public interface TaskClickListener {
        void onTaskClick(TaskItem taskItem, TaskCenterItemView taskCenterItemView);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView view;

        /**
         * The header spans the full width with a 2:1 width-to-height ratio and shows the
         * handsel_header_bg placeholder until an image is set.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.view = (SimpleDraweeView) itemView;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ((SimpleDraweeView) itemView).setAspectRatio(2.0f);
            ((SimpleDraweeView) itemView).setHierarchy(new GenericDraweeHierarchyBuilder(KratosApplication.getAppContext().getResources()).setPlaceholderImage(R.drawable.handsel_header_bg).build());
        }
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {
        TaskCenterItemView view;

        public TaskViewHolder(TaskCenterItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public void setClickListener(TaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null or empty list is ignored: the old items stay and nothing is redrawn, though the
     * header URL is still replaced. Otherwise tasks of types other than 2 and 3 are dropped, so
     * for types [1, 2, 3] two items remain.
     */
    public void setData(String headerImageUrl, List<TaskItem> itemList) {
        this.headerImageUrl = headerImageUrl;
        if (itemList != null && !itemList.isEmpty()) {
            this.items.clear();
            for (TaskItem item : itemList) {
                if (item.getTaskType() == 3 || item.getTaskType() == 2) {
                    this.items.add(item);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<TaskItem> getItems() {
        return this.items;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(new SimpleDraweeView(KratosApplication.getAppContext()));
        }
        return new TaskViewHolder(new TaskCenterItemView(KratosApplication.getAppContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            if (this.headerImageUrl != null) {
                ((HeaderViewHolder) holder).view.setImageURI(Uri.parse(this.headerImageUrl));
            }
            return;
        }
        // Shifts past the header: position 1 reads items[0], and setPosition records that index on
        // the item.
        TaskItem item = this.items.get(position - 1);
        item.setPosition(position - 1);
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        // A null listener leaves in place any listener the recycled view already had.
        if (this.clickListener != null) {
            viewHolder.view.setClickListener(this.clickListener);
        }
        viewHolder.view.setData(item);
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 rows, so the header never shows alone; three tasks yield 4 rows.
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }
}
