/*
 * Contract for a user picker. Candidates arrive as User objects, and the selection as uid strings,
 * either an ArrayList with a multi-select flag or a Set.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface UserSelectView extends BaseView {
    void showSelectedUsers(ArrayList<String> uids, boolean multiSelect);

    void showSelectUsers(List<User> users);

    void showSelectedIds(Set<String> uids);

    void clearSelection();

    Context getContext();
}
