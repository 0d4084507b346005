package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

/**
 * Passes each RealmFeed to FeedList.access$8000 for the captured manager.
 */
final class RealmFeedConsumer2 implements com.a.a.a.d {
    private final FeedList manager;

    private RealmFeedConsumer2(FeedList manager){this.manager=manager;}

    public static com.a.a.a.d of(FeedList manager){return new RealmFeedConsumer2(manager);}

    private static com.a.a.a.d ofInternal(FeedList manager){return new RealmFeedConsumer2(manager);}

    @Override
    public void accept(Object obj){FeedList.access$8000(this.manager,(RealmFeed)obj);}
}
