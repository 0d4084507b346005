/*
 * SuccessCallback that pairs a Groups object with the Map a successful request returns, then
 * forwards both to PrivateLiveSettingPresenter$1.onFollowMapLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.Groups;

import java.util.Map;

final class GroupsMapCallback implements SuccessCallback {
    private final PrivateLiveSettingPresenter$1 owner;
    /**
     * Held from creation so the result can be matched to the groups it was requested for.
     */
    private final Groups groups;

    private GroupsMapCallback(PrivateLiveSettingPresenter$1 owner, Groups groups) {
        this.owner = owner;
        this.groups = groups;
    }

    public static SuccessCallback create(PrivateLiveSettingPresenter$1 owner, Groups groups) {
        return new GroupsMapCallback(owner, groups);
    }

    @Override
    public void onSuccess(Object o) {
        owner.onFollowMapLoaded(groups, (Map) o);
    }
}
