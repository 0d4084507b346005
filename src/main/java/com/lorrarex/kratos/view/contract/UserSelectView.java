package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * View contract for user selection; selected values arrive as an ArrayList in one method and as a
 * Set in another.
 */
public interface UserSelectView extends BaseView {
    void showSelectedUsers(ArrayList<String> arg0, boolean arg1);

    void showSelectUsers(List<User> arg0);

    void showSelectedIds(Set<String> arg0);

    void clearSelection();

    Context getContext();
}
