/*
 * Event wrapping the socket response for a user following an anchor; the reference is final and
 * returned by its single getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.UserFollowAnchorResponse;

/**
 * Description: 用户关注主播
 */

public class UserFollowAnchorEvent {
    private final UserFollowAnchorResponse userFollowAnchorResponse;


    public UserFollowAnchorEvent(UserFollowAnchorResponse userFollowAnchorResponse) {
        this.userFollowAnchorResponse = userFollowAnchorResponse;
    }


    public UserFollowAnchorResponse getUserFollowAnchorResponse() {
        return userFollowAnchorResponse;
    }

}
