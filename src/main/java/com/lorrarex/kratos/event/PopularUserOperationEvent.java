/*
 * Pairs an int user id with an OperationStatus; the status has three values, unFollowed, Followed
 * and Hidden, so it covers more than following and unfollowing.
 */
package com.lorrarex.kratos.event;

/**
 * 热门主播中关注或取消关注
 */

public class PopularUserOperationEvent {
    private final int userId;
    private final OperationStatus status;

    public PopularUserOperationEvent(int userId, OperationStatus status) {
        this.userId = userId;
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public OperationStatus getStatus() {
        return status;
    }

    public enum OperationStatus {
        unFollowed, Followed, Hidden
    }
}
