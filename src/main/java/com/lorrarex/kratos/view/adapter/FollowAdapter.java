/*
 * Shows a list of User rows followed by exactly one footer row in a RecyclerView. getItemCount
 * adds one slot to the list size, and getItemViewType marks index users.size() as the footer, so
 * onCreateViewHolder builds either a FollowAndFansItemView holder or a bare LinearLayout. Binding
 * a user row attaches a UserClickListener that calls back into openProfile; binding the footer
 * fills it with a loading view or collapses it, depending on loadingMore. setUsers replaces both
 * the list and the flag without notifying, so callers must refresh afterwards.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.FollowAndFansItemView;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Context context;
    private List<User> users;
    private boolean loadingMore;

    public FollowAdapter(Context context, List<User> users, boolean loadingMore) {
        this.context = context;
        this.users = users;
        this.loadingMore = loadingMore;
    }

    @Override
    public int getItemCount() {
        // An empty list still gives 1, so the footer is always present; e.g. 5 users give 6 items,
        // positions 0–4 for users and 5 for the footer.
        return users.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final User user = users.get(position);
            FollowHolder followHolder = (FollowHolder) holder;
            // getItemCount() - 2 is the index of the last user, so the first argument is false
            // only for the last user row; e.g. with 5 users, position 4 gets false.
            followHolder.itemView.bindItem(position != getItemCount() - 2, user);
            followHolder.itemView.setOnClickListener(UserClickListener.create(this, user));
        } else {
            LinearLayout footerView = (LinearLayout) holder.itemView;
            // The footer view is recycled, so earlier children are removed before deciding whether
            // to add the loading view again.
            footerView.removeAllViews();
            footerView.setGravity(Gravity.CENTER);
            footerView.setOrientation(LinearLayout.VERTICAL);
            if (loadingMore) {
                // Restores the full footer height in case an earlier bind collapsed it to zero.
                footerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
                View footer = LayoutInflater.from(context).inflate(R.layout.loading_footer_view, null);
                footerView.addView(footer);
            } else {
                // Collapses the footer to zero height when nothing is loading. This replaces the
                // height set at creation; the loading branch restores it when the view is reused.
                footerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 00));
            }
        }
    }

    /**
     * Reports a search-result click, then opens the user's profile screen. The context is cast to
     * BaseActivity here, so a click throws ClassCastException unless the adapter was created with
     * a BaseActivity context.
     */
    void openProfile(User user, View view) {
        EventUtils.getInstance().reportClickSearchResult(context);
        ((BaseActivity)context).getSessionManager();
        ActivityNavigator.startUserProfile(context, user);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            FollowAndFansItemView followAndFansItemView = new FollowAndFansItemView(context);
            holder = new FollowAdapter.FollowHolder(followAndFansItemView);
        } else {
            // footer
            LinearLayout footeerView = new LinearLayout(context);
            // The footer starts at the loading height; each onBindViewHolder call then sets or
            // collapses it.
            footeerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
            holder = new RecyclerView.ViewHolder(footeerView) {
            };
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits right after the last user, at index users.size().
        if (position == users.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    public void setUsers(List<User> users , boolean loadingMore) {
        this.users = users;
        this.loadingMore =loadingMore;
    }

    private static class FollowHolder extends RecyclerView.ViewHolder {
        FollowAndFansItemView itemView;

        public FollowHolder(FollowAndFansItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
