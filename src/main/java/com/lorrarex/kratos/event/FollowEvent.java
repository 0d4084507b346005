/*
 * Carries a page code and a user id; the constructor takes the page code first, the reverse of
 * field order.
 */
package com.lorrarex.kratos.event;

public class FollowEvent {
    private final int userId;
    private final int pageCode;

    public FollowEvent(int pageCode, int userId) {
        this.userId = userId;
        this.pageCode = pageCode;
    }

    public int getUserId() {
        return userId;
    }

    public int getPageCode() {
        return pageCode;
    }
}
