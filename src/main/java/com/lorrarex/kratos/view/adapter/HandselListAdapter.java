/*
 * Lists HandselUser rows in a RecyclerView, followed by exactly one footer slot: getItemCount adds
 * one to the list size, and getItemViewType marks position users.size() as the footer. Item rows
 * are HandselListItemView instances bound from the list. The footer is a LinearLayout that shows
 * an inflated loading view when showFooter is set and collapses to zero height otherwise. Clicking
 * a row opens either another user's profile or the current user's own profile, and updateData
 * swaps the list and the footer flag together.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.HandselListItemView;

import java.util.List;

public class HandselListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private List<HandselUser> users;
    private Context context;
    private boolean showFooter;
    private boolean showSpitLine;

    public HandselListAdapter(Context context, List<HandselUser> users, boolean showFooter, boolean showSpitLine) {
        this.context = context;
        this.users = users;
        this.showFooter = showFooter;
        this.showSpitLine = showSpitLine;
    }

    @Override
    public int getItemViewType(int position) {
        // With three users, positions 0 to 2 are items and position 3 is the footer.
        return position == users.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_ITEM) {
            HandselListItemView itemView = new HandselListItemView(context, showSpitLine);
            holder = new HandselViewHolder(itemView);
        } else {
            LinearLayout view = new LinearLayout(context);
            // Full width; the height is the loading footer height.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
            holder = new RecyclerView.ViewHolder(view) {
            };
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            HandselUser user = users.get(position);
            HandselViewHolder itemHolder = (HandselViewHolder) holder;
            // The first flag is true only at position 0, and the third argument is the position
            // plus 4, for example 4 for the first row.
            itemHolder.handselView.bindUser(position == 0, position == getItemCount() - 1, position + 4 , user);
            // The separator under a row is hidden when the next row belongs to the logged-in user,
            // matched by user id from AppPreferences; the size check keeps the last row from
            // reading past the end of the list.
            if(users.size() > position + 1 && users.get(position + 1).getUserBasicInfo().getUserId() == AppPreferences.getUser().getUserId()){
                itemHolder.handselView.setSpitLineVisible(false);
            }
            // When rows have no separators of their own, only the last user row gets a bottom
            // separator, so the list still ends with a line.
            if(!showSpitLine) {
                if (position == users.size() - 1) {
                    itemHolder.handselView.setBottomSpitLineVisible(true);
                } else {
                    itemHolder.handselView.setBottomSpitLineVisible(false);
                }
            }
            itemHolder.handselView.setOnClickListener(v -> onItemClick(user, v));
        } else {
            LinearLayout vh = (LinearLayout) holder.itemView;
            // Old children are cleared first, so rebinding the footer never stacks a second
            // loading view.
            vh.removeAllViews();
            vh.setGravity(Gravity.CENTER);
            vh.setOrientation(LinearLayout.VERTICAL);
            if(showFooter){
                vh.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
                vh.addView(LayoutInflater.from(context).inflate(R.layout.loading_footer_view, null));
            } else {
                // A zero height hides the footer while keeping the extra slot that getItemCount
                // always counts.
                vh.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    @Override
    public int getItemCount() {
        return users.size() + 1;
    }

    private static class HandselViewHolder extends RecyclerView.ViewHolder {
        HandselListItemView handselView;

        public HandselViewHolder(HandselListItemView handselView) {
            super(handselView);
            this.handselView = handselView;
        }
    }


    private void onItemClick(HandselUser user, View v) {
        // A row whose id differs from the current user's opens that user's profile; the user's own
        // row opens the plain profile screen.
        if (user.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
            ((BaseActivity) context).getSessionManager();
            ActivityNavigator.startUserProfile(context, user.getUserBasicInfo());
        } else {
            ((BaseActivity) context).getSessionManager();
            ActivityNavigator.startProfile(context);
        }

    }

    /**
     * No notify call happens here, so the caller must notify the adapter before the new list and
     * footer state are drawn.
     */
    public void updateData(List<HandselUser> users, boolean showFooter){
        this.users = users;
        this.showFooter = showFooter;
    }

}
