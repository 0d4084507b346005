/*
 * ResponseCallback that remembers which Groups a request was made for. When the response arrives,
 * it passes those groups to PrivateLiveSettingPresenter$1.onFollowMapFailed together with the
 * code, the message and the Map payload.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.Groups;

import java.util.Map;

final class GroupsErrorCallback implements ResponseCallback {
    private final PrivateLiveSettingPresenter$1 owner;
    /**
     * Captured at creation so the handler can tell which groups the response belongs to.
     */
    private final Groups groups;

    private GroupsErrorCallback(PrivateLiveSettingPresenter$1 owner, Groups groups) {
        this.owner = owner;
        this.groups = groups;
    }

    public static ResponseCallback create(PrivateLiveSettingPresenter$1 owner, Groups groups) {
        return new GroupsErrorCallback(owner, groups);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object o) {
        owner.onFollowMapFailed(groups, code, message, (Map) o);
    }
}
