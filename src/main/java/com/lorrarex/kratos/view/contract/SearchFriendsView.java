package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

import java.util.List;

/**
 * View contract for friend search; showSearchResults takes three lists of the same item type, so
 * their order is their only distinction.
 */
public interface SearchFriendsView extends BaseView {
    void showSearchLoading();

    void showSearchResults(List<SearchFriendsByOtherWaysFragmentPresenter.Item> arg0, List<SearchFriendsByOtherWaysFragmentPresenter.Item> arg1, List<SearchFriendsByOtherWaysFragmentPresenter.Item> arg2);

    Context getContext();
}
