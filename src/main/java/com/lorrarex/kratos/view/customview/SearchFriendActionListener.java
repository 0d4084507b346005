/*
 * Click listener tied to one search-friend row and its presenter Item. A click calls
 * openProfileFromAvatar on that row view with the item and the clicked view. Because the item is
 * captured when the listener is created, a row rebound to another item needs a new listener, or
 * clicks will open the old item.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

final class SearchFriendActionListener implements View.OnClickListener {
    private final SearchFriendItemView itemView;
    private final SearchFriendsByOtherWaysFragmentPresenter.Item item;

    private SearchFriendActionListener(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        this.itemView = itemView;
        this.item = item;
    }

    public static View.OnClickListener create(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new SearchFriendActionListener(itemView, item);
    }

    private static View.OnClickListener createAlternate(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new SearchFriendActionListener(itemView, item);
    }

    @Override
    public void onClick(View view) {
        itemView.openProfileFromAvatar(item, view);
    }
}
