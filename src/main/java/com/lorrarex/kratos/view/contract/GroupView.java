/*
 * View contract for a group detail screen. The presenter shows the group, its card and its
 * members, with the total count and whether the user owns the group. It also sets the name with an
 * int type, the avatar path and the mute switch. It can ask to confirm quitting or close the page.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;

import java.util.List;

public interface GroupView extends BaseView {

    Context getContext();

    void showGroupInfo(Group group);

    void setSwitchState(boolean created, boolean isMute);

    void setGroupName(String name, int type);

    void showMembers(int totalCount, List<GroupMember> list, boolean isGroupOwner);

    void showGroupCard(Group group);

    void showLoading();

    void showEmpty();

    void finishPage();

    void setGroupAvatar(String path);

    void updateGroup(Group group);

    void showQuitDialog();
}
