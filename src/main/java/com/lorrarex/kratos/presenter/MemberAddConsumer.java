/*
 * Adapts the static SelectGroupManagerPresenter.addMemberItem to a stream Consumer, passing each
 * GroupMember together with one list fixed at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GroupMember;

import java.util.List;

final class MemberAddConsumer implements com.annimon.stream.function.Consumer {

    /**
     * The same list object goes into every accept call, so all members from one stream are handled
     * against a single shared list.
     */
    private final List itemList;

    private MemberAddConsumer(List itemList) {
        this.itemList = itemList;
    }

    public static com.annimon.stream.function.Consumer create(List itemList) {
        return new MemberAddConsumer(itemList);
    }

    @Override
    public void accept(Object member) {
        SelectGroupManagerPresenter.addMemberItem(itemList, (GroupMember) member);
    }
}
