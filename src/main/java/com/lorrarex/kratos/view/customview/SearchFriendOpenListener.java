/*
 * Click listener for the content area of a search-friend row. A click calls openProfileFromContent
 * on the captured row view with the captured item and the clicked view, which keeps it apart from
 * the avatar path that uses openProfileFromAvatar.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

final class SearchFriendOpenListener implements View.OnClickListener {
    private final SearchFriendItemView itemView;
    private final SearchFriendsByOtherWaysFragmentPresenter.Item item;

    private SearchFriendOpenListener(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        this.itemView = itemView;
        this.item = item;
    }

    public static View.OnClickListener create(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new SearchFriendOpenListener(itemView, item);
    }

    private static View.OnClickListener createAlternate(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new SearchFriendOpenListener(itemView, item);
    }

    @Override
    public void onClick(View view) {
        // The item passed here is the one captured at creation, not one read from the clicked
        // view, so the listener must be recreated whenever the row is rebound.
        itemView.openProfileFromContent(item, view);
    }
}
