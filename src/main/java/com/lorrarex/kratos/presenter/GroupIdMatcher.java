/*
 * Stream predicate bound to one ApplyGroupEvent. It keeps a Group only when its id equals the id
 * of the event's group, so the following consumer marks just the matching groups.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.event.ApplyGroupEvent;

final class GroupIdMatcher implements com.annimon.stream.function.Predicate {
    private final ApplyGroupEvent event;
    private GroupIdMatcher(ApplyGroupEvent event) {
        this.event = event;
    }

    public static com.annimon.stream.function.Predicate create(ApplyGroupEvent applyGroupEvent) {
        return new GroupIdMatcher(applyGroupEvent);
    }

    @Override
    public boolean test(Object other) {
        return GroupListPresenter.isSameGroup(event, (Group) other);
    }
}
