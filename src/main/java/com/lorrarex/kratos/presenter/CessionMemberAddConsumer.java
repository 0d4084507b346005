/*
 * Stream consumer that captures a target list and, for each element it receives, casts the element
 * to GroupMember and passes the list with it to GroupCessionPresenter.addMember.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GroupMember;

import java.util.List;

final class CessionMemberAddConsumer implements com.annimon.stream.function.Consumer{
    private final List members;

    private CessionMemberAddConsumer(List members){
        this.members=members;
    }

    public static com.annimon.stream.function.Consumer create(List members) {
        return new CessionMemberAddConsumer(members);
    }


    @Override
    public void accept(Object o) {
        // An element that is not a GroupMember throws ClassCastException here.
        GroupCessionPresenter.addMember(members, (GroupMember) o);
    }
}
