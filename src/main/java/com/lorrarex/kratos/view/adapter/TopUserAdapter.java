/*
 * Shows a ranked TopUser list followed by a loading footer. Position 0 uses a TopTop1ItemView in
 * mode 0, positions 1 and 2 use the same view in mode 1, and later users use a TopNormalItemView
 * that also receives the next user. The position after the last user is the footer. The footer
 * shows loading_footer_view while hasNext is true and collapses otherwise.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.TopUser;
import com.lorrarex.kratos.view.customview.TopNormalItemView;
import com.lorrarex.kratos.view.customview.TopTop1ItemView;

import java.util.List;

public class TopUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = 3;
    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_TOP1 = 0;
    private static final int TYPE_TOP23 = 1;
    private Context context;
    private boolean hasNext;
    private List<TopUser> users;

    private static class NormalViewHolder extends RecyclerView.ViewHolder {
        TopNormalItemView view;

        public NormalViewHolder(TopNormalItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    /**
     * Holds the view for the first row and also for rows 1 and 2; only the second constructor
     * argument differs.
     */
    private static class Top1ViewHolder extends RecyclerView.ViewHolder {
        TopTop1ItemView view;

        public Top1ViewHolder(TopTop1ItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public TopUserAdapter(Context context, List<TopUser> users, boolean hasNext) {
        this.context = context;
        this.users = users;
        this.hasNext = hasNext;
    }

    /**
     * Does not notify, so the footer reflects the new value only on its next bind.
     */
    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * One extra row for the footer, so an empty user list still has the footer at position 0.
     */
    @Override
    public int getItemCount() {
        return this.users.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first so it wins over TOP1 and TOP23 on short lists. With two
        // users, position 0 is TOP1, position 1 is TOP23 and position 2 is the footer.
        if (position == users.size()) {
            return TYPE_FOOTER;
        }
        if (position == 0) {
            return TYPE_TOP1;
        }
        if (position == 1 || position == 2) {
            return TYPE_TOP23;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_TOP1) {
            holder = new Top1ViewHolder(new TopTop1ItemView(this.context, 0));
        } else if (viewType == TYPE_TOP23) {
            holder = new Top1ViewHolder(new TopTop1ItemView(this.context, 1));
        } else if (viewType == TYPE_NORMAL) {
            holder = new NormalViewHolder(new TopNormalItemView(this.context));
        } else {
            // The footer starts as an empty LinearLayout sized to loading_footer_height, and its
            // contents are filled in at bind time.
            LinearLayout linearLayout = new LinearLayout(this.context);
            linearLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, this.context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
            holder = new RecyclerView.ViewHolder(linearLayout) {};
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopUser user = null;
        int type = getItemViewType(position);
        if (type == TYPE_TOP1 || type == TYPE_TOP23) {
            ((Top1ViewHolder) holder).view.bind(this.users.get(position), position);
        } else if (type == TYPE_NORMAL) {
            NormalViewHolder viewHolder = (NormalViewHolder) holder;
            TopUser topUser = this.users.get(position);
            // Each normal row also gets the user after it, or null for the last user: with five
            // users, position 4 passes null.
            if (position < this.users.size() - 1) {
                user = this.users.get(position + 1);
            }
            viewHolder.view.bindUser(topUser, user, position);
        } else {
            LinearLayout linearLayout = (LinearLayout) holder.itemView;
            // Clearing first keeps repeated binds from stacking loading views in the footer.
            linearLayout.removeAllViews();
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            Log.e("isHasNext", "isHasNext\uff1a" + this.hasNext);
            if (this.hasNext) {
                linearLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, this.context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
                linearLayout.addView(LayoutInflater.from(this.context).inflate(R.layout.loading_footer_view, null));
            } else {
                // With nothing more to load, the footer is shrunk to zero height; its height is
                // restored when hasNext becomes true again.
                linearLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

}
