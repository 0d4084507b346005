/*
 * Click listener for an invited friend's get-diamond button. It holds the friend and the adapter
 * position captured at bind time, and on click has InviteFriendAdapter post a GetDiamondEvent on
 * the default EventBus. It keeps no adapter reference because the posting method is static.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.InviteFriend;

final class GetDiamondClickListener implements View.OnClickListener {
    private final InviteFriend friend;
    private final int position;

    private GetDiamondClickListener(InviteFriend friend,
                                    int position) {
        this.friend = friend;
        this.position = position;
    }

    public static View.OnClickListener create(InviteFriend friend, int position) {
        return new GetDiamondClickListener(friend, position);
    }

    private static View.OnClickListener newListener(InviteFriend friend, int position) {
        return new GetDiamondClickListener(friend, position);
    }

    @Override
    public void onClick(View view) {
        InviteFriendAdapter.postGetDiamondEvent(friend, position, view);
    }
}
