/*
 * Receives taps on the revealed delete control of a member row. It forwards the member reported by
 * ChatGroupSetMemberItemView to ChatGroupSetMemberAdapter.onDeleteClicked, which opens the confirm
 * dialog.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.view.customview.ChatGroupSetMemberItemView;

final class MemberDeleteListener implements ChatGroupSetMemberItemView.SwiperContentClickListener {
    private final ChatGroupSetMemberAdapter adapter;

    private MemberDeleteListener(ChatGroupSetMemberAdapter adapter) {
        this.adapter = adapter;
    }

    public static ChatGroupSetMemberItemView.SwiperContentClickListener create(ChatGroupSetMemberAdapter adapter) {
        return new MemberDeleteListener(adapter);
    }

    private static ChatGroupSetMemberItemView.SwiperContentClickListener createFrom(ChatGroupSetMemberAdapter adapter) {
        return new MemberDeleteListener(adapter);
    }

    @Override
    public void onSwiperClick(GroupMember member) {
        // bindMember creates a new instance for each swipeable row, but the instance holds no row
        // state, because the member arrives as the argument here.
        adapter.onDeleteClicked(member);
    }
}
