/*
 * Contract for search results delivered in one call as three lists of the presenter's Item type
 * (friends, groups and tags), together with a loading call and a Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

import java.util.List;

public interface SearchFriendsView extends BaseView {
    void showSearchLoading();

    void showSearchResults(List<SearchFriendsByOtherWaysFragmentPresenter.Item> friendList, List<SearchFriendsByOtherWaysFragmentPresenter.Item> groupList, List<SearchFriendsByOtherWaysFragmentPresenter.Item> tagList);

    Context getContext();
}
