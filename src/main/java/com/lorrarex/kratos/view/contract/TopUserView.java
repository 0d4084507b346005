/*
 * Contract for a paged top-user list; each push carries the users and whether another page
 * follows.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.TopUser;

import java.util.List;

public interface TopUserView extends BaseView {
    void showTopLoading();

    void showTopUsers(List<TopUser> users, boolean hasNext);

    Context getContext();
}
