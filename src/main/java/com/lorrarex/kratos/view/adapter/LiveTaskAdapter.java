/*
 * Shows a task list in a RecyclerView: one banner image at the top, then one
 * LiveTaskCenterItemView per task. Adapter position 0 is the banner and position n maps to task
 * n-1, so getItemViewType, onBindViewHolder and getItemCount all depend on this one-row offset.
 * updateTasks stores the banner URI and replaces the tasks. If a click listener is set, it is
 * handed to each task view at bind time.
 */
package com.lorrarex.kratos.view.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveTaskItem;
import com.lorrarex.kratos.view.customview.LiveTaskCenterItemView;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表的适配器
 */

public class LiveTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    class BannerHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView headerView;

        public BannerHolder(View itemView) {
            super(itemView);
            this.headerView = (SimpleDraweeView) itemView;
            // The banner fills the width and takes its height from its content; the 2.0 aspect
            // ratio makes it twice as wide as tall, so a 720 px wide banner is 360 px high.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((SimpleDraweeView) itemView).setAspectRatio(2.0F);
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(KratosApplication.getAppResources());
            // This drawable shows until the banner image at imageUri loads.
            builder.setPlaceholderImage(R.drawable.handsel_header_bg);
            ((SimpleDraweeView) itemView).setHierarchy(builder.build());
        }
    }

    public interface TaskClickListener {

        void onTaskClick(LiveTaskItem task, LiveTaskCenterItemView taskView);
    }

    private ArrayList<LiveTaskItem> tasks = new ArrayList<>();
    private String imageUri;
    private TaskClickListener clickListener;

    class TaskHolder extends RecyclerView.ViewHolder {

        LiveTaskCenterItemView taskView;

        public TaskHolder(LiveTaskCenterItemView itemView) {
            super(itemView);
            this.taskView = itemView;
        }
    }

    public void setClickListener(TaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The banner URI is stored on every call. The tasks are replaced and the adapter notified only
     * for a non-empty list; with null or empty input the old tasks stay and nothing is refreshed.
     */
    public void updateTasks(String imageUri, List<LiveTaskItem> items) {
        this.imageUri = imageUri;
        if (items != null && !items.isEmpty()) {
            tasks.clear();
            tasks.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the internal list itself, so changes made through it appear on the next bind.
     */
    public ArrayList<LiveTaskItem> getTasks() {
        return tasks;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            SimpleDraweeView imageView = new SimpleDraweeView(KratosApplication.getAppContext());
            BannerHolder holder = new BannerHolder(imageView);
            return holder;
        } else {
            LiveTaskCenterItemView taskItemView = new LiveTaskCenterItemView(KratosApplication.getAppContext());
            TaskHolder holder = new TaskHolder(taskItemView);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            BannerHolder headerHolder = ((BannerHolder) holder);
            // The banner row exists only when there are tasks, and tasks are only added by
            // updateTasks, which also stores imageUri.
            headerHolder.headerView.setImageURI(Uri.parse(imageUri));
        } else {
            // Subtracting the banner row turns the adapter position into the task index, so
            // position 1 is task 0. The item also records that index.
            LiveTaskItem taskItem = tasks.get(position - 1);
            // eg. taskPosition = 30 - 1 = 29
            taskItem.setPosition(position - 1);
            TaskHolder taskHolder = (TaskHolder) holder;
            if (clickListener != null)
                taskHolder.taskView.setClickListener(clickListener);
            taskHolder.taskView.setData(taskItem);
        }
    }

    @Override
    public int getItemCount() {
        // With no tasks, even the banner is hidden. Otherwise the banner adds one row, so 3 tasks
        // give 4 rows.
        return tasks.isEmpty() ? 0 : tasks.size() + 1;
    }
}
