/*
 * Contract for a group picker. Results arrive together with the keyword that produced them,
 * alongside a count and a clear call.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Group;

import java.util.List;

public interface GroupPickView extends BaseView {
    void showPickCount(int count);

    void showPickGroups(List<Group> groupList, String keyword);

    void clearPickGroups();

    Context getContext();
}
