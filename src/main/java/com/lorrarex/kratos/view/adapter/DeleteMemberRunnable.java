/*
 * Carries a kicked member and the server's kick response to
 * ChatGroupSetMemberAdapter.deleteMemberLocally. This lets onKickSucceeded give the Realm cleanup
 * to TaskRunner after it has updated the visible list.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.KickMemberFromGroupResponse;

final class DeleteMemberRunnable
        implements Runnable {
    private final ChatGroupSetMemberAdapter adapter;
    private final GroupMember member;
    private final KickMemberFromGroupResponse response;

    private DeleteMemberRunnable(ChatGroupSetMemberAdapter adapter, GroupMember member, KickMemberFromGroupResponse response) {
        this.adapter = adapter;
        this.member = member;
        this.response = response;
    }

    public static Runnable create(ChatGroupSetMemberAdapter adapter, GroupMember member, KickMemberFromGroupResponse response) {
        return new DeleteMemberRunnable(adapter, member, response);
    }

    private static Runnable createFrom(ChatGroupSetMemberAdapter adapter, GroupMember member, KickMemberFromGroupResponse response) {
        return new DeleteMemberRunnable(adapter, member, response);
    }

    @Override
    public void run() {
        // All the Realm work, including opening and closing the instance, happens inside
        // deleteMemberLocally on whichever thread runs this method.
        adapter.deleteMemberLocally(member, response);
    }
}
