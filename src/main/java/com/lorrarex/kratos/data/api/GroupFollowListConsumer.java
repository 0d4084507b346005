/*
 * Stream consumer that passes each RealmGroupFollowList element, together with a map captured at
 * creation, to DataClient.copyValidGroupToMap; every accept call shares the same map object, so
 * results build up across the stream.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;

import java.util.Map;

final class GroupFollowListConsumer implements com.annimon.stream.function.Consumer {
    private final Map map;

    private GroupFollowListConsumer(Map map) {
        this.map = map;
    }

    public static com.annimon.stream.function.Consumer create(Map map) {
        return new GroupFollowListConsumer(map);
    }

    private static com.annimon.stream.function.Consumer createPrivate(Map map) {
        return new GroupFollowListConsumer(map);
    }

    @Override
    public void accept(Object group) {
        DataClient.copyValidGroupToMap(this.map, (RealmGroupFollowList) group);
    }
}
