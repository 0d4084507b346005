/*
 * Shows a grade header followed by one row per UserPrivilege. Position 0 is a PrivilegeHeadView
 * bound to the grade, grade rate and grade list, and each later position maps to privileges index
 * position − 1. setPrivileges, setGrade and setGradeRate only store values, while setGrades also
 * calls notifyDataSetChanged, so calling setGrades last refreshes everything at once. With no
 * privileges the list is empty, header included.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.data.api.response.UserPrivilege;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.PrivilegeHeadView;
import com.lorrarex.kratos.view.customview.PrivilegeItemView;
import com.lorrarex.kratos.view.customview.TaskCenterItemView;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    private Context context;
    private int grade;
    private TaskClickListener listener;
    /**
     * The setters copy entries into these lists rather than keeping the caller's list, and null or
     * empty input leaves the previous contents unchanged.
     */
    private ArrayList<UserPrivilege> privileges = new ArrayList<>();
    private ArrayList<UserGrade> grades = new ArrayList<>();
    private boolean expanded;
    private int gradeRate;

    public PrivilegeAdapter(Context context) {
        this.context = context;
    }

    public void setListener(TaskClickListener listener) {
        this.listener = listener;
    }

    public void setPrivileges (List<UserPrivilege> list) {
        if (list != null && !list.isEmpty()) {
            this.privileges.clear();
            this.privileges.addAll(list);
        }
    }
    public void setGrades(List<UserGrade> grades, boolean expanded) {
        if (grades != null && !grades.isEmpty()) {
            this.grades.clear();
            this.grades.addAll(grades);
            // expanded only changes together with a non-empty grade list; null or empty input
            // changes nothing and triggers no refresh.
            this.expanded = expanded;
            this.notifyDataSetChanged();
        }
    }

    public ArrayList<UserPrivilege> getPrivileges() {
        return privileges;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both row kinds are built with the application context rather than the parent's context.
        return (
                viewType == TYPE_HEAD ? 
                        new PrivilegeAdapter.PrivilegeHeadHolder (new PrivilegeHeadView(KratosApplication.getAppContext())) : 
                        new PrivilegeAdapter.PrivilegeItemHolder (new PrivilegeItemView(
                                KratosApplication.getAppContext())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.getItemViewType(position) == TYPE_HEAD) {
            PrivilegeAdapter.PrivilegeHeadHolder headerHolder = (PrivilegeAdapter.PrivilegeHeadHolder) holder;
            headerHolder.headView.setGrade(this.grade);
            headerHolder.headView.setGradeRate(this.gradeRate);
            headerHolder.headView.bindGrades(this.grades, this.expanded);
        } else {
            UserPrivilege privilege = this.privileges.get(position -1);

            PrivilegeAdapter.PrivilegeItemHolder itemHolder = (PrivilegeAdapter.PrivilegeItemHolder) holder;
            if  (this.listener != null) { };
            // True only for the last privilege row: with 3 privileges the item count is 4, and
            // position 3 equals the list size.
            if (privileges.size() == position ) {
                itemHolder.itemView.bind(privilege , true);
            } else {
                itemHolder.itemView.bind(privilege , false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The header appears only when there is at least one privilege; e.g. 3 privileges give 4
        // items, 0 give none.
        return this.privileges.isEmpty() ? 0 : this.privileges.size() + 1;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeRate(int gradeRate) {
        this.gradeRate = gradeRate;
    }

    public interface TaskClickListener {
        void onTaskClick(TaskItem task, TaskCenterItemView itemView);
    }

    class PrivilegeHeadHolder extends RecyclerView.ViewHolder {
        PrivilegeHeadView headView;
        public PrivilegeHeadHolder(View itemView) {
            super(itemView);
            headView = (PrivilegeHeadView) itemView;
            // Sets the progress area inside the header to 80% of the screen width, truncated to
            // int; e.g. a 1080 px wide screen gives 864 px.
            RelativeLayout relLayout = (RelativeLayout) headView.findViewById(R.id.rl_progress);
            ViewGroup.LayoutParams lp = relLayout.getLayoutParams();
            lp.width = (int) (DisplayUtil.screenWidth() * 0.8);
            relLayout.setLayoutParams(lp);
        }
    }

    class PrivilegeItemHolder extends RecyclerView.ViewHolder {
        PrivilegeItemView itemView;
        public PrivilegeItemHolder(PrivilegeItemView taskView) {
            super(taskView);
            this.itemView = taskView;
        }
    }
}
