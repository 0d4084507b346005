/*
 * Success callback for one kick request. It keeps the member being removed and, on success, passes
 * that member and the response, cast to KickMemberFromGroupResponse, to
 * ChatGroupSetMemberAdapter.onKickSucceeded.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.KickMemberFromGroupResponse;

final class KickResponseCallback
        implements SuccessCallback {
    private final ChatGroupSetMemberAdapter adapter;
    private final GroupMember member;

    private KickResponseCallback(ChatGroupSetMemberAdapter adapter, GroupMember member) {
        this.adapter = adapter;
        this.member = member;
    }

    public static SuccessCallback create(ChatGroupSetMemberAdapter adapter, GroupMember member) {
        return new KickResponseCallback(adapter, member);
    }

    private static SuccessCallback createFrom(ChatGroupSetMemberAdapter adapter, GroupMember member) {
        return new KickResponseCallback(adapter, member);
    }

    @Override
    public void onSuccess(Object response) {
        // The callback holds the adapter that sent the request, so the list update and the Realm
        // cleanup run against that same adapter.
        adapter.onKickSucceeded(member, (KickMemberFromGroupResponse) response);
    }
}
