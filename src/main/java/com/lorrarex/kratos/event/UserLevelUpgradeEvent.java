/*
 * Event wrapping a UserLevelUpgradeResponse from the socket API, set at construction and read
 * through its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;

public class UserLevelUpgradeEvent {
    private final UserLevelUpgradeResponse userLevelUpgradeResponse;

    public UserLevelUpgradeEvent(UserLevelUpgradeResponse userLevelUpgradeResponse) {
        this.userLevelUpgradeResponse = userLevelUpgradeResponse;
    }

    public UserLevelUpgradeResponse getUserLevelUpgradeResponse() {
        return userLevelUpgradeResponse;
    }
}
