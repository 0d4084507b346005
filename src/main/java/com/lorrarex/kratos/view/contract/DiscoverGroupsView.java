/*
 * Contract for a group discovery list. The presenter pushes a group count and either one group
 * list or separate active and recommended lists, and it can enable or disable the list.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Group;

import java.util.List;

public interface DiscoverGroupsView extends BaseView {
    void showGroupCount(int groupCount);

    void showGroups(List<Group> groupList);

    void showGroupsWithSelection(List<Group> activeGroupList, List<Group> recommendGroupList);

    void setGroupListEnabled(boolean isEnabled);

    Context getContext();
}
