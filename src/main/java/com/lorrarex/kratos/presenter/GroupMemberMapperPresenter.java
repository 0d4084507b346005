/*
 * Mapper that passes each GroupMember element to toRealmGroupMember on the
 * ChatGroupCreatePresenter captured at construction and returns whatever that method returns.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.data.api.response.GroupMember;

final class GroupMemberMapperPresenter implements Function {

    private final ChatGroupCreatePresenter presenter;

    private GroupMemberMapperPresenter(ChatGroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    public static Function of(ChatGroupCreatePresenter presenter) {
        return new GroupMemberMapperPresenter(
                presenter
        );
    }

    private static Function create(ChatGroupCreatePresenter presenter) {
        return new GroupMemberMapperPresenter(
                presenter
        );
    }

    /**
     * Needs an instance method of the presenter, so of builds a new mapper each time instead of
     * sharing one.
     */
    @Override
    public Object apply(Object object) {
        return presenter.toRealmGroupMember((GroupMember) object);
    }
}
