/*
 * Click listener that sends a tap on a search-friend row's control to onFollowClick on the
 * captured row view, passing the item captured at creation and the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

final class SearchFriendTapListener implements View.OnClickListener {
    private final SearchFriendItemView itemView;
    private final SearchFriendsByOtherWaysFragmentPresenter.Item item;

    private SearchFriendTapListener(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        this.itemView = itemView;
        this.item = item;
    }

    public static View.OnClickListener create(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new SearchFriendTapListener(itemView, item);
    }

    private static View.OnClickListener createAlternate(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new SearchFriendTapListener(itemView, item);
    }

    @Override
    public void onClick(View view) {
        // The item is fixed for the life of the listener, so a row that is reused for another item
        // needs a new listener to follow the right person.
        itemView.onFollowClick(item, view);
    }
}
