/*
 * Shows follow or fans items in a RecyclerView: pinned items are section headers for
 * StickyHeaderDecoration, and arrow items show a user row. For page codes 2 and 3, an extra footer
 * row follows the items; it shows a loading view while hasMore is true and collapses to zero
 * height otherwise. setItems and setShareMessage only replace fields and do not notify the view.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.FollowAndFansItemView;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

public class FollowAndFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {
    /**
     * View type returned for the index one past the last item.
     */
    private static final int FOOTER_TYPE = 10001;

    private Context context;
    private List<FollowAndFansFragmentPresenter.Item> items;
    /**
     * getItemCount uses it to decide whether a footer row exists, and it is passed to each user
     * row.
     */
    private int pageCode;
    private String extraText;
    /**
     * Decides both whether the footer shows a loading view and whether the last item gets a bottom
     * margin.
     */
    private boolean hasMore;
    private boolean shareMessage = false;

    public FollowAndFansAdapter(Context context, List<FollowAndFansFragmentPresenter.Item> items, int code, boolean hasMore, String extraText) {
        this.context = context;
        this.items = items;
        this.pageCode = code;
        this.hasMore = hasMore;
        this.extraText = extraText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // A view type that matches no branch leaves the holder null.
        if (viewType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
            viewHolder = new PinnedViewHolder(new GrayPinnedItemView(context));
        } else if (viewType == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
            viewHolder = new ItemViewHolder(new FollowAndFansItemView(context));
        } else if (viewType == FOOTER_TYPE) {
            LinearLayout footerLayout = new LinearLayout(context);
            // The footer's height is set again on every bind, so this value is only the starting
            // one.
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
            viewHolder = new RecyclerView.ViewHolder(footerLayout) {
            };
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == FOOTER_TYPE) {
            // footer view
            LinearLayout footerLayout = (LinearLayout) holder.itemView;
            // Cleared on each bind so a reused footer never holds two loading views.
            footerLayout.removeAllViews();
            footerLayout.setGravity(Gravity.CENTER);
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            if (hasMore) {
                footerLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.loading_footer_height)));
                View loadingView = LayoutInflater.from(context).inflate(R.layout.loading_footer_view, null);
                footerLayout.addView(loadingView);
            } else {
                // make view invisible
                footerLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
            }

        } else {
            FollowAndFansFragmentPresenter.Item item = items.get(position);
            if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
                ((PinnedViewHolder) holder).view.setName(item.getTitle());
            } else if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
                // next item is non-pinned type
                boolean nextItemIsNonPinned = (position != items.size() - 1)
                        && (items.get(position + 1).getType() != FollowAndFansFragmentPresenter.Item.Type.PINNED);
                // The next-item flag is true only when a next item exists and is not pinned; with
                // 5 items, position 4 gives false, as does a position just before a pinned item.
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.view.setPageCode(pageCode);
                // The first and last flags come from the position: with 5 items, position 0 is
                // first and position 4 is last.
                itemViewHolder.view.updateItem(position == 0, position == items.size() - 1, nextItemIsNonPinned, item.getUser(), extraText);
                itemViewHolder.view.setShareMessage(shareMessage);
            }


            int marginBottom;
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // Only the last item, when no more pages follow, gets a 10 dp bottom margin; every
            // other row gets new params with no margin, so a recycled view never keeps it.
            if (position == items.size() - 1 && !hasMore) {
                marginBottom = DisplayUtil.dpToPx(10.0f);
                layoutParams.bottomMargin = marginBottom;
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                layoutParams.bottomMargin = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }

    }

    @Override
    public int getItemCount() {
        // page codes 2 and 3 show a footer after the items
        if (pageCode != 2 && pageCode != 3) {
            // Other page codes have no footer, so every position maps to an item.
            return items.size();
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The index one past the items is the footer: with 4 items, position 4 is the footer.
        if (position == items.size()) {
            // footer
            return FOOTER_TYPE;
        }
        return items.get(position).getType().code;
    }

    @Override
    public boolean isHeader(int itemType) {
        // Only pinned items act as sticky headers.
        return itemType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code;
    }

    public int findPinnedPosition(String name) {
        // Returns the first pinned item whose non-empty title contains name, or -1 when none does;
        // String.contains makes this a case-sensitive substring match.
        int position =-1;
        for (int i=0;i< items.size();i++) {
            FollowAndFansFragmentPresenter.Item item = items.get(i);
            if (item.getType() == FollowAndFansFragmentPresenter.Item.Type.PINNED) {
                if (!TextUtils.isEmpty(item.getTitle()) && item.getTitle().contains(name)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }


    public void setItems(List<FollowAndFansFragmentPresenter.Item> items,boolean hasMore) {
        // Nothing is notified here; the caller has to call a notify method for the change to show.
        this.items = items;
        this.hasMore = hasMore;
    }

    public void setShareMessage(boolean isShow) {
        // Read in onBindViewHolder, so it reaches only rows bound after this call.
        shareMessage = isShow;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        FollowAndFansItemView view;

        public ItemViewHolder(FollowAndFansItemView view) {
            super(view);
            this.view = view;
        }
    }

    private static class PinnedViewHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView view;

        public PinnedViewHolder(GrayPinnedItemView view) {
            super(view);
            this.view = view;
        }
    }
}
