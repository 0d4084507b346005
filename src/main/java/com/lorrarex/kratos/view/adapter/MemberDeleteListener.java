package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.view.customview.ChatGroupSetMemberItemView;

/**
 * Routes a tap on a swiped-open member to the delete confirmation dialog.
 */
final class MemberDeleteListener implements ChatGroupSetMemberItemView.SwiperContentClickListener {
    private final GroupMemberAdapter3 adapter;

    private MemberDeleteListener(GroupMemberAdapter3 adapter) {
        this.adapter = adapter;
    }

    /**
     * A new listener is made on each bind, so it always targets the adapter that bound the row.
     */
    public static ChatGroupSetMemberItemView.SwiperContentClickListener create(GroupMemberAdapter3 adapter) {
        return new MemberDeleteListener(adapter);
    }

    private static ChatGroupSetMemberItemView.SwiperContentClickListener createFrom(GroupMemberAdapter3 adapter) {
        return new MemberDeleteListener(adapter);
    }

    @Override
    public void onSwiperClick(GroupMember member) {
        adapter.onDeleteClicked(member);
    }
}
