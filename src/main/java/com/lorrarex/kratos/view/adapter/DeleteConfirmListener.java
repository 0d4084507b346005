/*
 * Handles the positive button of the member delete dialog. Pressing it passes the member captured
 * at creation, along with the dialog and the button id, to ChatGroupSetMemberAdapter.requestKick.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.DialogInterface;

import com.lorrarex.kratos.data.api.response.GroupMember;

final class DeleteConfirmListener
        implements DialogInterface.OnClickListener {
    private final ChatGroupSetMemberAdapter adapter;
    private final GroupMember member;

    private DeleteConfirmListener(ChatGroupSetMemberAdapter adapter, GroupMember member) {
        this.adapter = adapter;
        this.member = member;
    }

    public static DialogInterface.OnClickListener create(ChatGroupSetMemberAdapter adapter, GroupMember member) {
        return new DeleteConfirmListener(adapter, member);
    }

    private static DialogInterface.OnClickListener createFrom(ChatGroupSetMemberAdapter adapter, GroupMember member) {
        return new DeleteConfirmListener(adapter, member);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new listener is built for each dialog, so the member sent is the one that dialog was
        // opened for.
        adapter.requestKick(member, dialog, which);
    }
}
