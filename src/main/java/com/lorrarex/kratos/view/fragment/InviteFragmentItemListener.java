/*
 * Adapts an InviteFragment to InviteFriendAdapter.OnInviteActionListener, forwarding each friend
 * action to the fragment's openFriendProfile.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.InviteFriend;
import com.lorrarex.kratos.view.adapter.InviteFriendAdapter;

final class InviteFragmentItemListener implements InviteFriendAdapter.OnInviteActionListener {
    private final InviteFragment fragment;

    private InviteFragmentItemListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    public static InviteFriendAdapter.OnInviteActionListener create(InviteFragment fragment) {
        return new InviteFragmentItemListener(fragment);
    }

    private static InviteFriendAdapter.OnInviteActionListener obtain(InviteFragment fragment) {
        return new InviteFragmentItemListener(fragment);
    }

    @Override
    public void onFriendAction(int position, InviteFriend friend) {
        // Both arguments pass through unchanged; nothing here checks the position range or a null
        // friend, so the fragment receives exactly what the adapter reports.
        fragment.openFriendProfile(position, friend);
    }
}
