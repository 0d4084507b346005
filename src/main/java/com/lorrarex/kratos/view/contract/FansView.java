/*
 * View contract for a followers list. Items arrive either as presenter Items with an offset and
 * the hasFollowing and hasMore flags, or as User lists with a cursor string and a hasMore flag.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;

import java.util.List;

public interface FansView extends BaseView {

    void showRefreshing();

    void showError(String message);

    void showEmpty();

    void showFanItems(List<FollowAndFansFragmentPresenter.Item> list, int offset, boolean hasFollowing, boolean hasMore);

    void showUsers(List<User> users, String cursor, boolean hasMore);

    void appendUsers(List<User> users, String cursor, boolean hasMore);

    Context getContext();

}
