/*
 * Declares the invite screen contract over BaseView. It takes an InviteInfo, a list of
 * InviteFriend, single-friend updates by index, loading and empty calls, and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.InviteFriend;
import com.lorrarex.kratos.data.api.response.InviteInfo;

import java.util.List;

public interface InviteView extends BaseView {
    void showInviteInfo(InviteInfo info);

    void showInviteFriends(List<InviteFriend> friends);

    /**
     * index is an int position given with the InviteFriend to update.
     */
    void updateInviteFriend(InviteFriend friend, int index);

    void showInviteLoading();

    void hideInviteLoading();

    void showInviteEmpty();

    Context getContext();
}
