/*
 * Shared stateless Function that converts each RealmFeed with FeedList.toLiveItem.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

final class RealmFeedMapper implements com.annimon.stream.function.Function{private RealmFeedMapper(){}
    private static final RealmFeedMapper INSTANCE;

    static {
        // One instance, built in the static initializer, is returned by every instance() call.
        INSTANCE = new RealmFeedMapper();
    }

    public static com.annimon.stream.function.Function instance(){ return RealmFeedMapper.INSTANCE;}



    @Override
    public Object apply(Object realmFeed1) {
        return FeedList.toLiveItem((RealmFeed)realmFeed1);
    }
}
