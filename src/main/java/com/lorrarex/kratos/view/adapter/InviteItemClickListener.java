/*
 * Click listener for a whole invite-friend row. It captures the adapter, the friend's index in the
 * friend list with the header excluded, and the friend at bind time. On click it calls
 * InviteFriendAdapter.handleFriendClick, which passes them on to the adapter's
 * OnInviteActionListener, so a click reports the friend the row showed when it was last bound.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.InviteFriend;

final class InviteItemClickListener implements View.OnClickListener {
    private final InviteFriendAdapter adapter;
    private final int position;
    private final InviteFriend friend;

    private InviteItemClickListener(InviteFriendAdapter adapter,
                                    int position,
                                    InviteFriend friend) {
        this.adapter = adapter;
        this.position = position;
        this.friend = friend;
    }

    public static View.OnClickListener create(InviteFriendAdapter adapter, int position, InviteFriend friend) {
        return new InviteItemClickListener(adapter, position, friend);
    }

    private static View.OnClickListener newListener(InviteFriendAdapter adapter, int position, InviteFriend friend) {
        return new InviteItemClickListener(adapter, position, friend);
    }

    @Override
    public void onClick(View view) {
        adapter.handleFriendClick(position, friend, view);
    }
}
