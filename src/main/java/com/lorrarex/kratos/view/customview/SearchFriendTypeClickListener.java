/*
 * Click listener for the invite action of a search-friend row. It captures the row view, a
 * SearchFriendsType and the presenter item, and a click forwards all of them plus the clicked view
 * to onInviteClick. The captured type lets one onInviteClick method handle invites from different
 * search sources.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;

final class SearchFriendTypeClickListener implements View.OnClickListener {
    private final SearchFriendItemView itemView;
    private final SearchFriendsActivity.SearchFriendsType type;
    private final SearchFriendsByOtherWaysFragmentPresenter.Item item;

    private SearchFriendTypeClickListener(SearchFriendItemView itemView, SearchFriendsActivity.SearchFriendsType type, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        this.itemView = itemView;
        this.type = type;
        this.item = item;
    }

    public static View.OnClickListener create(SearchFriendItemView itemView, SearchFriendsActivity.SearchFriendsType type, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new SearchFriendTypeClickListener(itemView, type, item);
    }

    private static View.OnClickListener createAlternate(SearchFriendItemView itemView, SearchFriendsActivity.SearchFriendsType type, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new SearchFriendTypeClickListener(itemView, type, item);
    }

    @Override
    public void onClick(View view) {
        // The argument order is type, then item, then view; the order in which the constructor
        // takes itemView, type and item does not carry over to this call.
        itemView.onInviteClick(type, item, view);
    }
}
