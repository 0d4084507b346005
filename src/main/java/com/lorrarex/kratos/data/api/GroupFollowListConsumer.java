package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;

import java.util.Map;

/**
 * Writes into the map given at creation, so the caller keeps and reads that same map.
 */
final class GroupFollowListConsumer implements com.a.a.a.d {
    private final Map map;

    private GroupFollowListConsumer(Map map) {
        this.map = map;
    }

    public static com.a.a.a.d create(Map map) {
        return new GroupFollowListConsumer(map);
    }

    private static com.a.a.a.d createPrivate(Map map) {
        return new GroupFollowListConsumer(map);
    }

    @Override
    public void accept(Object group) {
        // Calls copyValidGroupToMap, unlike GroupFollowListMergeConsumer, which calls
        // copyGroupToMap.
        DataClient.copyValidGroupToMap(this.map, (RealmGroupFollowList) group);
    }
}
