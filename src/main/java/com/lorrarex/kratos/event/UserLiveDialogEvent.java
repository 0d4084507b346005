/*
 * Event carrying a User and a connecting flag, both fixed at construction.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.User;

public class UserLiveDialogEvent {
    private User user;
    private boolean isConnecting;

    public UserLiveDialogEvent(User user, boolean isConnecting) {
        this.user = user;
        this.isConnecting = isConnecting;
    }

    public User getUser() {
        return user;
    }

    public boolean isConnecting() {
        return isConnecting;
    }
}
