/*
 * Predicate that compares each candidate FollowHistory against one captured history using
 * FeedList.isSameFollow.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.FollowHistory;

final class FollowHistoryPredicate implements com.annimon.stream.function.Predicate{private static com.annimon.stream.function.Predicate create(FollowHistory history){ return(new FollowHistoryPredicate(history));}
    private final FollowHistory history;

    private FollowHistoryPredicate(FollowHistory history) {
        this.history = history;
    }

    public static com.annimon.stream.function.Predicate of(FollowHistory history){ return com.lorrarex.kratos.live.FollowHistoryPredicate.create(history);}



    @Override
    public boolean test(Object history1) {
        // The captured history goes first and the candidate second; a filter with this keeps only
        // the entries isSameFollow accepts.
        return FeedList.isSameFollow(history, (FollowHistory)history1);
    }
}
