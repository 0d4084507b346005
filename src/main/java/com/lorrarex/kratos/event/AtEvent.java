/*
 * Immutable carrier that hands one UserDetailInfo, fixed at construction, to whoever reads the
 * event.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

public class AtEvent {
    private final UserDetailInfo userDetailInfo;

    public AtEvent(UserDetailInfo u) {
        userDetailInfo = u;
    }

    public UserDetailInfo getUserDetailInfo() {
        return userDetailInfo;
    }
}
