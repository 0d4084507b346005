/*
 * Lays out a RecyclerView of popular users: one header at position 0, one row per user, and one
 * footer at the last position. getItemViewType maps positions to those three kinds and
 * onCreateViewHolder builds the matching view in code. onBindViewHolder then fills it: the header
 * from the picture dictionary, user rows from the list with a click listener, and the footer as
 * either a loading view or a zero-height bar. updateData replaces all state without notifying
 * observers.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.PictureDictResponse;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.VipResponse;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.PopularUsersHeaderView;
import com.lorrarex.kratos.view.customview.PopularUsersItemView;

import java.util.List;

public class PopularUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_USER = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Decides whether the footer shows a loading view or collapses to zero height.
     */
    private boolean hasNext;

    private Context context;
    private PictureDictResponse pictureDict;
    private List<UserDetailInfo> users;
    private List<VipResponse> vips;
    private boolean showVip;
    private boolean showFollow;

    public PopularUsersAdapter(Context context, PictureDictResponse pictureDict, List<UserDetailInfo> users, boolean hasNext, List<VipResponse> vips, boolean showVip, boolean showFollow) {
        this.context = context;
        this.pictureDict = pictureDict;
        this.users = users;
        this.hasNext = hasNext;
        this.vips = vips;
        this.showVip = showVip;
        this.showFollow = showFollow;
    }

    @Override
    public int getItemCount() {
        // Always two more than the user count, to make room for the header and footer; with 3
        // users the positions run from 0 to 4.
        return users.size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_USER) {
            // Position 0 is the header, so the user index is one less and position 1 shows user 0;
            // the adapter position itself is still what bindData receives.
            UserDetailInfo info = users.get(position - 1);
            UserItemViewHolder h = (UserItemViewHolder) holder;
            h.itemView.bindData(info, position, vips, showVip, showFollow);
            h.itemView.setOnClickListener(PopularUserClickListener.create(this, info));
        } else if (holder.getItemViewType() == TYPE_HEADER) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            // A missing picture dictionary passes null to the header.
            h.headerView.setData(pictureDict == null ? null : pictureDict.getPictureUrl());
        } else {
            LinearLayout boddy = (LinearLayout) holder.itemView;
            // Footer views are reused, so old children are removed before a new loading view is
            // added.
            boddy.removeAllViews();
            boddy.setGravity(Gravity.CENTER);
            boddy.setOrientation(LinearLayout.VERTICAL);
            Log.e("isHasNext", "isHasNext：" + hasNext);
            if (hasNext) {
                boddy.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
                View footer = LayoutInflater.from(context).inflate(R.layout.loading_footer_view, null);
                boddy.addView(footer);
            } else {
                // With no further page the footer is shrunk to zero height; this replaces the
                // params set at creation until a next page restores them.
                boddy.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    /**
     * The context is cast to BaseActivity here, so this throws unless the adapter was built with
     * one.
     */
    void onUserClick(UserDetailInfo info, View view) {
        ((BaseActivity) context).getSessionManager();
        ActivityNavigator.startUserProfile(context, info.getUserBasicInfo());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_USER) {
            PopularUsersItemView userView = new PopularUsersItemView(context);
            holder = new UserItemViewHolder(userView);
        } else if (viewType == TYPE_HEADER) {
            PopularUsersHeaderView headerView = new PopularUsersHeaderView(context);
            holder = new HeaderViewHolder(headerView);
        } else {
            LinearLayout boddy = new LinearLayout(context);
            // Starts at loading-footer height; onBindViewHolder then sets the real height from
            // hasNext.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height));
            boddy.setLayoutParams(layoutParams);
            holder = new RecyclerView.ViewHolder(boddy) { };
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is tested first. With 3 users, position 0 is the header, 1 to 3 are users and
        // 4 is the footer; with no users, 0 is the header and 1 is the footer.
        return position == users.size() + 1 ? TYPE_FOOTER : position == 0 ? TYPE_HEADER : TYPE_USER;
    }

    /**
     * Only swaps the references; no change notification is sent here.
     */
    public void updateData(PictureDictResponse pictureDict, List<UserDetailInfo> users, boolean hasNext, List<VipResponse> vips, boolean showVip, boolean showFollow) {
        this.pictureDict = pictureDict;
        this.users = users;
        this.hasNext = hasNext;
        this.vips = vips;
        this.showVip = showVip;
        this.showFollow = showFollow;
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        PopularUsersHeaderView headerView;

        public HeaderViewHolder(PopularUsersHeaderView itemView) {
            super(itemView);
            headerView = itemView;
        }
    }

    private static class UserItemViewHolder extends RecyclerView.ViewHolder {
        PopularUsersItemView itemView;

        public UserItemViewHolder(PopularUsersItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
