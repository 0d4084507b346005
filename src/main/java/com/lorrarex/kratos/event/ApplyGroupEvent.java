/*
 * Immutable event wrapping the group that an application concerns.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.Group;

public class ApplyGroupEvent {
    private final Group group;

    public ApplyGroupEvent(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }
}
