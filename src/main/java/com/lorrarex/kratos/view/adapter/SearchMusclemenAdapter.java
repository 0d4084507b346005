/*
 * Lists users in SearchMusclemenItemView rows, followed by one footer row that shows a loading
 * view while isLoading is true and collapses to zero height otherwise. getItemViewType marks
 * position users.size() as the footer, so the footer always exists, even for an empty user list.
 * Each user row receives the shared set of selected ids plus whether its own id is in it.
 * addSelectedIds grows that set and redraws everything, while setData swaps the user list and
 * loading flag without notifying. showAction is fixed at construction and reaches item views only
 * when they are created.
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
import com.lorrarex.kratos.view.customview.SearchMusclemenItemView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchMusclemenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<User> users;
    /**
     * Ids are stored as strings and compared with String.valueOf of each user id; nothing in this
     * class removes an id once it is added.
     */
    private Set<String> selectedIds;
    private boolean showAction;
    private boolean isLoading;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public SearchMusclemenAdapter(Context context, List<User> users, boolean isLoading, boolean showAction) {
        this.context = context;
        this.users = users;
        this.isLoading = isLoading;
        this.showAction = showAction;
        this.selectedIds = new HashSet<>();
    }

    public void addSelectedIds(Set<String> selectedIds) {
        this.selectedIds.addAll(selectedIds);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; with 3 users the count is 4 and the footer sits at
        // position 3.
        return users.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            // The third argument is false only for the last user row, position getItemCount() - 2.
            // With 3 users that is position 2, and every earlier row gets true.
            User user = users.get(position);
            ((MusclemenHolder) holder).view.setData(selectedIds, selectedIds.contains(String.valueOf(user.getUserId())),
                    position == getItemCount() - 2 ? false : true, user.getRealmData());
        } else {
            LinearLayout linearLayout = (LinearLayout) holder.itemView;
            // Clearing first keeps repeated binds from stacking several loading views in the
            // footer.
            linearLayout.removeAllViews();
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            if (isLoading) {
                // The full height is set again here because the non-loading branch may have shrunk
                // this same footer to zero.
                linearLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources()
                        .getDimensionPixelSize(R.dimen.loading_footer_height)));
                View loadingView = LayoutInflater.from(context).inflate(R.layout.loading_footer_view, null);
                linearLayout.addView(loadingView);
            } else {
                // When loading is off, the footer height is set to 0 to hide it. This replaces the
                // height set in onCreateViewHolder, and that height is restored when loading
                // starts again.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                linearLayout.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == TYPE_ITEM) {
            SearchMusclemenItemView view = new SearchMusclemenItemView(context, showAction);
            holder = new MusclemenHolder(view);
        } else {
            LinearLayout linearLayout = new LinearLayout(context);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources()
                    .getDimensionPixelSize(R.dimen.loading_footer_height));
            linearLayout.setLayoutParams(layoutParams);
            holder = new RecyclerView.ViewHolder(linearLayout) {
            };
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == users.size()) { // last position footer
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    private static class MusclemenHolder extends RecyclerView.ViewHolder {
        SearchMusclemenItemView view;

        public MusclemenHolder(SearchMusclemenItemView v) {
            super(v);
            view = v;
        }
    }

    public void setData(List<User> users, boolean isLoading) {
        // There is no notify call here, so the caller must refresh the RecyclerView after changing
        // the list or the loading flag.
        this.users = users;
        this.isLoading = isLoading;
    }
}
