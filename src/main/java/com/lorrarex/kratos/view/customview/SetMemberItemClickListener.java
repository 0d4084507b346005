/*
 * Binds a click to one group member: on click it calls onMemberClick on the captured
 * ChatGroupSetMemberItemView with that member and the clicked view. Both references are final and
 * are set when create builds the listener via createInternal, so each listener serves one member.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.GroupMember;

final class SetMemberItemClickListener implements View.OnClickListener {
    private final ChatGroupSetMemberItemView itemView;
    private final GroupMember member;

    private SetMemberItemClickListener(ChatGroupSetMemberItemView itemView,
                                       GroupMember member) {
        this.itemView = itemView;
        this.member = member;
    }

    public static View.OnClickListener create(ChatGroupSetMemberItemView itemView,
                                              GroupMember member) {
        return createInternal(itemView, member);
    }

    private static View.OnClickListener createInternal(ChatGroupSetMemberItemView itemView,
                                                       GroupMember member) {
        return new SetMemberItemClickListener(itemView, member);
    }

    @Override
    public void onClick(View view) {
        itemView.onMemberClick(member, view);
    }
}
