/*
 * Passes each RealmFeed from a stream, together with the FeedList it was built for, to
 * FeedList.access$8000; of makes a new instance for each manager.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

final class RealmFeedConsumer2 implements com.annimon.stream.function.Consumer {
    private final FeedList manager;

    private RealmFeedConsumer2(FeedList manager){this.manager=manager;}

    public static com.annimon.stream.function.Consumer of(FeedList manager){return new RealmFeedConsumer2(manager);}

    private static com.annimon.stream.function.Consumer ofInternal(FeedList manager){return new RealmFeedConsumer2(manager);}

    /**
     * An element that is not a RealmFeed fails the cast with ClassCastException.
     */
    @Override
    public void accept(Object obj){FeedList.access$8000(this.manager,(RealmFeed)obj);}
}
