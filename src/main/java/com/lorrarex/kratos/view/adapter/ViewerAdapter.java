/*
 * Shows room viewer avatars in a RecyclerView. Once the total viewer count reaches
 * MAX_VIEWER_LIMIT, one extra tip row showing that total follows the avatars. getItemViewType
 * splits the rows at viewers.size(): lower positions are avatars and the position just past them
 * is the tip. An avatar click goes through ViewerClickListener back to onAvatarClick, which packs
 * the user into a ViewerInfo, posts ClickLiveUserAvatarEvent and reports the click. updateData
 * swaps the data without notifying.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.socket.response.RoomInfoUserData;
import com.lorrarex.kratos.event.ClickLiveUserAvatarEvent;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.customview.ViewAvatarItemView;
import com.lorrarex.kratos.view.customview.ViewerMaxNumTipsView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ViewerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A snapshot of a clicked viewer, carried by ClickLiveUserAvatarEvent. The id and avatar are
     * fixed at construction, while grade and vip are set through chained setters.
     */
    public static class ViewerInfo {

        final int userId;
        final String avatarUri;
        int grade;
        int vip;
        public ViewerInfo(int userId, String avatarUri) {
            this.userId = userId;
            this.avatarUri = avatarUri;
        }

        /**
         * Returns this so the setters can be chained.
         */
        public ViewerInfo setGrade(int grade) {
            this.grade = grade;
            return this;
        }

        public int getUserId() {
            return userId;
        }

        public int getGrade() {
            return grade;
        }

        public int getVip() {
            return vip;
        }

        public ViewerInfo setVip(int vip) {
            this.vip = vip;
            return this;
        }

        public String getAvatarUri() {
            return avatarUri;
        }
    }

    /**
     * The tip row appears once the total reaches this value; a total exactly equal to it counts.
     */
    private static final int MAX_VIEWER_LIMIT = 50;

    private static final int TYPE_VIEWER = 0;
    private static final int TYPE_MAX_NUM = 1;
    private int totalViewers;
    private List<RoomInfoUserData> viewers;
    private Context context;
    LayoutInflater layoutInflater;

    public ViewerAdapter(Context context, List<RoomInfoUserData> viewers, int totalViewers) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        updateData(viewers, totalViewers);
    }


    private static class MaxNumHolder extends RecyclerView.ViewHolder {

        ViewerMaxNumTipsView maxNumView;

        public MaxNumHolder(ViewerMaxNumTipsView itemView) {
            super(itemView);
            this.maxNumView = itemView;
        }
    }

    private static class AvatarHolder extends RecyclerView.ViewHolder {

        ViewAvatarItemView avatarView;

        public AvatarHolder(ViewAvatarItemView itemView) {
            super(itemView);
            this.avatarView = itemView;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 20 listed viewers with a total of 50 give 21 rows, while a total of 49
        // gives 20 rows.
        int count = viewers.size();
        if (totalViewers >= MAX_VIEWER_LIMIT) count++;
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_VIEWER: {
                // A null entry still gets a row and a click listener, but no data is bound, and
                // its click does nothing because onAvatarClick ignores null.
                RoomInfoUserData viewer = viewers.get(position);
                ViewerAdapter.AvatarHolder avatarHolder = (ViewerAdapter.AvatarHolder) holder;
                if (viewer != null) {
                    avatarHolder.avatarView.setViewerData(viewer);
                    avatarHolder.avatarView.updateLevelIcons(viewer.getGrade(),viewer.getVip());
                }
                // Each bind creates a new listener that holds this row's viewer.
                avatarHolder.avatarView.setOnClickListener(ViewerClickListener.create(this, viewer));
                break;
            }

            case TYPE_MAX_NUM:
                MaxNumHolder maxNumHolder = (MaxNumHolder) holder;
                // The tip shows the total count, which can be larger than the number of listed
                // avatars.
                maxNumHolder.maxNumView.setNum(totalViewers);
                break;
        }
    }

    /**
     * Package-private so ViewerClickListener can call it. Only a non-null viewer produces the
     * event and the click report.
     */
    void onAvatarClick(RoomInfoUserData viewer, View view) {
        if (viewer != null) {
            ViewerInfo viewerInfo = new ViewerInfo(viewer.getUserId(), viewer.getAvatarUri());
            viewerInfo.setGrade(viewer.getGrade());
            viewerInfo.setVip(viewer.getVip());
            EventBus.getDefault().post(new ClickLiveUserAvatarEvent(viewerInfo));
            EventUtils.getInstance().reportClickUserAvatar(context);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these two types, so one of the cases below always assigns
        // the holder.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_VIEWER:
                holder = new AvatarHolder(new ViewAvatarItemView(context));
                break;


            case TYPE_MAX_NUM:
                holder = new MaxNumHolder(new ViewerMaxNumTipsView(context));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to viewers.size() is the tip row; for example, with 20 viewers it is
        // position 20.
        return position < viewers.size() ? TYPE_VIEWER : TYPE_MAX_NUM;
    }

    /**
     * The constructor also calls this, so both fields are set before the first getItemCount. No
     * notify call is made here.
     */
    public void updateData(List<RoomInfoUserData> viewers, int totalViewers) {
        this.totalViewers = totalViewers;
        this.viewers = viewers;
    }
}
