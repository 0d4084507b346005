/*
 * Presents three groups of search results, unfollowed, unused and followed, as one continuous
 * RecyclerView list with a gray pinned header at the start of each group. The three lists are
 * never merged. getItem maps a global position into whichever list holds it, and getItemCount and
 * getItemViewType go through that mapping, so header rows are ordinary items whose view type is a
 * head code. Header text counts each list's size minus one, which assumes each list holds its own
 * header item. updateData swaps all three references without notifying the RecyclerView.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.SearchFriendItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

public class SearchFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {
    private Context context;
    private List<SearchFriendsByOtherWaysFragmentPresenter.Item> unfollowItems;
    private List<SearchFriendsByOtherWaysFragmentPresenter.Item> followedItems;
    private List<SearchFriendsByOtherWaysFragmentPresenter.Item> unusedItems;
    private SearchFriendsActivity.SearchFriendsType type;
    /**
     * Chosen once when the adapter is created: empty for Chinese and a single space otherwise,
     * placed between the label, the count and the unit in header text. A language change
     * afterwards is not picked up by this instance.
     */
    private String separator = (LanguageManager.getLanguage() == Language.CHINESE) ? "" : " ";


    public SearchFriendsAdapter(Context context,
                                SearchFriendsActivity.SearchFriendsType type,
                                List<SearchFriendsByOtherWaysFragmentPresenter.Item> followedItems,
                                List<SearchFriendsByOtherWaysFragmentPresenter.Item> unfollowItems,
                                List<SearchFriendsByOtherWaysFragmentPresenter.Item> unusedItems) {
        // The constructor takes followed, unfollow and unused in that order, but rows are laid out
        // unfollow, unused, followed, as getItem shows.
        this.context = context;
        this.type = type;
        this.followedItems = followedItems;
        this.unfollowItems = unfollowItems;
        this.unusedItems = unusedItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Remains null for any view type outside the six head and item codes.
        RecyclerView.ViewHolder holder = null;
        if (viewType == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNUSED_HEAD.code ||
                viewType == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNFOLLOW_HEAD.code ||
                viewType == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.FOLLOWED_HEAD.code) {
            holder = new PinnedHeaderHolder(new GrayPinnedItemView(context));
        } else if (viewType == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNUSED_ITEM.code ||
                viewType == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNFOLLOW_ITEM.code ||
                viewType == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.FOLLOWED_ITEM.code) {
            holder = new SearchFriendHolder(new SearchFriendItemView(context));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the overall last row, position getItemCount() - 1, is flagged as last to the item
        // view; the last row of a group that is followed by another group is not.
        SearchFriendsByOtherWaysFragmentPresenter.Item item = getItem(position);
        // The header count subtracts one from the list size. For example, an unusedItems list
        // holding a header plus three users has size 4, and the header shows 3.
        if (holder.getItemViewType() == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNUSED_HEAD.code) {
            ((PinnedHeaderHolder) holder).view.setName(context.getString(R.string.un_used_user) + separator + (unusedItems.size() - 1) + separator + context.getString(R.string.persion));
        } else if (holder.getItemViewType() == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNFOLLOW_HEAD.code) {
            ((PinnedHeaderHolder) holder).view.setName(context.getString(R.string.unfollow_user) + separator + (unfollowItems.size() - 1) + separator + context.getString(R.string.persion));
        } else if (holder.getItemViewType() == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.FOLLOWED_HEAD.code) {
            ((PinnedHeaderHolder) holder).view.setName(context.getString(R.string.followed_user) + separator + (followedItems.size() - 1) + separator + context.getString(R.string.persion));
        } else if (holder.getItemViewType() == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNUSED_ITEM.code ||
                holder.getItemViewType() == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNFOLLOW_ITEM.code ||
                holder.getItemViewType() == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.FOLLOWED_ITEM.code) {
            ((SearchFriendHolder) holder).view.bindData(type, item, false, position == getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // All three lists must be non-null. An empty list contributes no rows, not even a header.
        return unusedItems.size() + unfollowItems.size() + followedItems.size();
    }


    @Override
    public int getItemViewType(int position) {
        SearchFriendsByOtherWaysFragmentPresenter.Item item = getItem(position);
        return item.getViewType().code;
    }

    @Override
    public boolean isHeader(int itemType) {
        // Any of the three head codes counts as a header for the sticky header decoration, so each
        // group's header can pin.
        return itemType == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNUSED_HEAD.code ||
                itemType == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.UNFOLLOW_HEAD.code ||
                itemType == SearchFriendsByOtherWaysFragmentPresenter.Item.ViewType.FOLLOWED_HEAD.code;
    }

    /**
     * Example: with 2 unfollow, 3 unused and 4 followed items there are 9 rows. Positions 0 to 1
     * read unfollowItems, 2 to 4 read unusedItems at pos - 2, and 5 to 8 read followedItems at pos
     * - 5. A position of 9 or more runs past followedItems and throws.
     */
    private SearchFriendsByOtherWaysFragmentPresenter.Item getItem(int pos) {
        if (pos < unfollowItems.size()) {
            return unfollowItems.get(pos);
        } else if (pos < unfollowItems.size() + unusedItems.size()) {
            return unusedItems.get(pos - unfollowItems.size());
        } else {
            return followedItems.get(pos - unusedItems.size() - unfollowItems.size());
        }
    }

    public void updateData(List<SearchFriendsByOtherWaysFragmentPresenter.Item> followedItems,
                           List<SearchFriendsByOtherWaysFragmentPresenter.Item> unfollowItems,
                           List<SearchFriendsByOtherWaysFragmentPresenter.Item> unusedItems) {
        // Only the references change, so the caller has to notify the adapter. Header counts
        // reflect the new sizes on the next bind.
        this.followedItems = followedItems;
        this.unfollowItems = unfollowItems;
        this.unusedItems = unusedItems;
    }

    private static class PinnedHeaderHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView view;

        public PinnedHeaderHolder(GrayPinnedItemView v) {
            super(v);
            view = v;
        }
    }

    private static class SearchFriendHolder extends RecyclerView.ViewHolder {
        SearchFriendItemView view;

        public SearchFriendHolder(SearchFriendItemView v) {
            super(v);
            view = v;
        }
    }
}
