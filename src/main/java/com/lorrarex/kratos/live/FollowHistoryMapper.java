/*
 * Shared stateless mapper turning each RealmFollowHistory into whatever FeedList.access$3400
 * returns; get hands out the one instance.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;

final class FollowHistoryMapper implements com.annimon.stream.function.Function {
    private static final FollowHistoryMapper INSTANCE=new FollowHistoryMapper();

    private FollowHistoryMapper(){}

    public static com.annimon.stream.function.Function get(){return INSTANCE;}

    @Override
    public Object apply(Object obj){return FeedList.access$3400((RealmFollowHistory)obj);}
}
