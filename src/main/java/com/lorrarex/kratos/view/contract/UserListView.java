/*
 * Contract for a plain user list that can be filled or cleared and gives a Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

public interface UserListView extends BaseView {
    void showUsers(List<User> users);

    void clearUsers();

    Context getContext();
}
