/*
 * Stateless shared function mapping each RealmFeed to whatever FeedList.access$6200 returns; get
 * hands out the single instance.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

final class RealmFeedMapper2 implements com.annimon.stream.function.Function {
    private static final RealmFeedMapper2 INSTANCE=new RealmFeedMapper2();

    private RealmFeedMapper2(){}

    public static com.annimon.stream.function.Function get(){return INSTANCE;}

    @Override
    public Object apply(Object obj){return FeedList.access$6200((RealmFeed)obj);}
}
