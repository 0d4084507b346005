/*
 * Predicate bound to one keyword that passes each Feed to FeedList.isOtherRoom together with that
 * keyword, for use in stream filters.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Feed;

final class FeedKeywordPredicate implements com.annimon.stream.function.Predicate{private static com.annimon.stream.function.Predicate create(String keyword){ return(new FeedKeywordPredicate(keyword));}
    private final String keyword;

    private FeedKeywordPredicate(String keyword) {
        this.keyword = keyword;
    }

    public static com.annimon.stream.function.Predicate of(String keyword){ return com.lorrarex.kratos.live.FeedKeywordPredicate.create(keyword);}



    @Override
    public boolean test(Object feed1) {
        // The keyword goes first and the feed second, matching isOtherRoom's parameter order.
        return FeedList.isOtherRoom(keyword, (Feed)feed1);
    }
}
