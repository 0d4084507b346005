/*
 * Immutable event carrying the user whose data changed, passed on as given.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.User;

public class ChangeUserDataEvent {

    private final User user;

    public ChangeUserDataEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
