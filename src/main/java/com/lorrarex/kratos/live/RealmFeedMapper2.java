package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

/**
 * Stateless, so one shared instance serves every caller.
 */
final class RealmFeedMapper2 implements com.a.a.a.e {
    private static final RealmFeedMapper2 INSTANCE=new RealmFeedMapper2();

    private RealmFeedMapper2(){}

    public static com.a.a.a.e get(){return INSTANCE;}

    @Override
    public Object apply(Object obj){return FeedList.access$6200((RealmFeed)obj);}
}
