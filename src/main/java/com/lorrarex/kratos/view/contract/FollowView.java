/*
 * View contract for a followed-users list, the counterpart of FansView. It shares the refreshing,
 * error, empty and User list calls. Its item call takes an isRefreshed flag instead of hasMore,
 * and it adds finishLoading and a toast.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;

import java.util.List;

public interface FollowView extends BaseView {

    void showRefreshing();

    void showError(String message);

    void showEmpty();

    void showFollowItems(List<FollowAndFansFragmentPresenter.Item> list, int offset, boolean isRefreshed);

    void showUsers(List<User> users, String cursor, boolean hasMore);

    void appendUsers(List<User> users, String cursor, boolean hasMore);

    void finishLoading();

    Context getContext();

    void showToast(String message);
}
