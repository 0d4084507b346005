package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Group;

import java.util.List;

/**
 * View contract for group lists.
 */
public interface DiscoverGroupsView extends BaseView {
    void showGroupCount(int arg0);

    void showGroups(List<Group> arg0);

    /**
     * Takes two group lists; their roles are fixed by implementers, not by this declaration.
     */
    void showGroupsWithSelection(List<Group> arg0, List<Group> arg1);

    void setGroupListEnabled(boolean arg0);

    Context getContext();
}
