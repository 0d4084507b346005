/*
 * Runs a paged keyword search for users and keeps the accumulated results in users, which is
 * handed to the view after each change. search starts a fresh query only when the keyword differs,
 * clearing the list and loading page 0, while loadUsers(false) fetches the page at pageIndex.
 * Responses whose search content no longer matches the current keyword are dropped. It also opens
 * weibo, address-book and nearby friend searches, sending the user to binding when weibo is
 * unbound.
 */
package com.lorrarex.kratos.presenter;

import android.text.TextUtils;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SearchResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.PreBindResultEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.BindStateUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.contract.UserListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFriendsPresenter extends BasePresenter<UserListView> {
    /**
     * loadUsers passes the literal 15 rather than this constant, so the two must be kept equal.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Next page to request; it advances only when a page comes back non-empty, so after an empty
     * page the next load asks for the same index again.
     */
    private int pageIndex;
    private String searchKeyword;
    /**
     * Created by the first search call; before that it is null, which clearSearch checks for.
     */
    private List<User> users;

    public void onViewAttachedEmpty() {
    }

    @Override
    public void attachView(UserListView userListView) {
        super.attachView(userListView);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With reset true the request starts again at page 0. Without reset it asks for pageIndex,
     * e.g. after two non-empty pages pageIndex is 2, so the third page is requested.
     */
    public void loadUsers(boolean reset) {
        if (reset) {
            this.pageIndex = 0;
        }
        DataClient.searchUsers(this.searchKeyword, this.pageIndex, 15, SearchPageCallback.create(this, reset), SearchFailureCallback.getInstance());
    }

    /**
     * Ignores a null response, a null list and results for a keyword other than the current one.
     * On reset the list is emptied before appending, and the view is updated only while attached.
     */
    final void onUsersLoaded(boolean reset, SearchResponse response) {
        if (response != null && response.getSearchUserList() != null && response.getSearchContent().equals(this.searchKeyword)) {
            if (reset) {
                this.users.clear();
            }
            // For example, a page of 15 users moves pageIndex from 0 to 1, while an empty page
            // leaves it unchanged.
            if (response.getSearchUserList().size() > 0) {
                this.pageIndex++;
            }
            if (response != null) {
                this.users.addAll(response.getSearchUserList());
            }
            if (getView() != null) {
                getView().showUsers(this.users);
            }
        }
    }

    static void onSearchFailed(DataClient.Code code, String message, List users) {
    }

    /**
     * Nulling the keyword lets the next search go through with any keyword, even the previous one.
     */
    public void clearSearch() {
        this.searchKeyword = null;
        if (this.users != null) {
            this.users.clear();
        }
        if (getView() != null) {
            getView().showUsers(this.users);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PreBindResultEvent bindResultEvent) {
        if (bindResultEvent.isSuccess()) {
            if (bindResultEvent.getType() == PreBindActivity.BindType.PHONE.code) {
                ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(getView().getContext(), SearchFriendsActivity.SearchFriendsType.ADDRESS_BOOK);
            } else if (bindResultEvent.getType() == PreBindActivity.BindType.WEIBO.code) {
                ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(getView().getContext(), SearchFriendsActivity.SearchFriendsType.WEIBO);
            }
        }
    }

    public void search(String searchKeyword) {
        // Repeating the current non-empty keyword does nothing, e.g. search("ab") twice loads
        // once, while an empty current keyword always lets the call through.
        if (TextUtils.isEmpty(this.searchKeyword) || !this.searchKeyword.equals(searchKeyword)) {
            this.searchKeyword = searchKeyword;
            if (this.users == null) {
                this.users = new ArrayList<>();
            }
            this.users.clear();
            if (getView() != null) {
                getView().showUsers(this.users);
            }
            loadUsers(true);
        }
    }

    /**
     * Opens the weibo search directly when weibo is bound and otherwise opens the pre-bind screen.
     * A later successful weibo PreBindResultEvent reaches the same search through the handler
     * above.
     */
    public void openWeiboSearch() {
        if (BindStateUtil.isBound(PreBindActivity.BindType.WEIBO)) {
            ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(getView().getContext(), SearchFriendsActivity.SearchFriendsType.WEIBO);
        } else {
            ((BaseActivity) getView().getContext()).getSessionManager().startPreBind(getView().getContext(), PreBindActivity.BindType.WEIBO);
        }
    }

    public void openAddressBookSearch() {
        ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(getView().getContext(), SearchFriendsActivity.SearchFriendsType.ADDRESS_BOOK);
    }

    public void openNearbySearch() {
        ((BaseActivity) getView().getContext()).getSessionManager().startSearchFriends(getView().getContext(), SearchFriendsActivity.SearchFriendsType.NEARBY);
    }
}
