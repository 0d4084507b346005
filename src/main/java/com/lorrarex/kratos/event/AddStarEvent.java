/*
 * Holds a user together with three flags for a star action: whether it was an add, whether it
 * succeeded, and whether a refresh is wanted.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.User;

public class AddStarEvent {

    private boolean isAdd;
    private boolean isSuccess;
    private User user;
    private boolean isRefresh;

    /**
     * Argument order differs from field order: user first, then isAdd, isSuccess, isRefresh.
     */
    public AddStarEvent(User user, boolean isAdd, boolean isSuccess, boolean isRefresh) {
        this.user = user;
        this.isAdd = isAdd;
        this.isSuccess = isSuccess;
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public User getUser() {
        return user;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
