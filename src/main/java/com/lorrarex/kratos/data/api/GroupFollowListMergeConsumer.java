package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;

import java.util.Map;

/**
 * Each accepted item must be a RealmGroupFollowList; anything else makes the cast throw
 * ClassCastException.
 */
final class GroupFollowListMergeConsumer implements com.a.a.a.d {
    private final Map map;

    private GroupFollowListMergeConsumer(Map map) {
        this.map = map;
    }

    public static com.a.a.a.d create(Map map) {
        return new GroupFollowListMergeConsumer(map);
    }

    private static com.a.a.a.d createPrivate(Map map) {
        return new GroupFollowListMergeConsumer(map);
    }

    @Override
    public void accept(Object group) {
        // Unlike GroupFollowListConsumer, this calls copyGroupToMap, the variant without "Valid".
        DataClient.copyGroupToMap(this.map, (RealmGroupFollowList) group);
    }
}
