/*
 * Stream consumer shaped like GroupFollowListConsumer but routed to DataClient.copyGroupToMap;
 * every element goes to the one captured map, so reusing an instance keeps writing into that same
 * map.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;

import java.util.Map;

final class GroupFollowListMergeConsumer implements com.annimon.stream.function.Consumer {
    private final Map map;

    private GroupFollowListMergeConsumer(Map map) {
        this.map = map;
    }

    public static com.annimon.stream.function.Consumer create(Map map) {
        return new GroupFollowListMergeConsumer(map);
    }

    private static com.annimon.stream.function.Consumer createPrivate(Map map) {
        return new GroupFollowListMergeConsumer(map);
    }

    @Override
    public void accept(Object group) {
        // Elements that are not RealmGroupFollowList throw ClassCastException.
        DataClient.copyGroupToMap(this.map, (RealmGroupFollowList) group);
    }
}
