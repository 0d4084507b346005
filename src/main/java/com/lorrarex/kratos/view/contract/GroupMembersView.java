/*
 * Extends BaseView with a call taking a plain List of GroupMember along with the owning Group,
 * plus a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;

import java.util.List;

public interface GroupMembersView extends BaseView {
    void showGroupMembers(List<GroupMember> members, Group group);

    Context getContext();
}
