package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.FollowHistory;

/**
 * Matches FollowHistory entries against the captured one through FeedList.isSameFollow, so a new
 * entry can be found among existing ones.
 */
final class FollowHistoryPredicate implements com.a.a.a.h{private static com.a.a.a.h create(FollowHistory history){ return(new FollowHistoryPredicate(history));}
    private final FollowHistory history;

    private FollowHistoryPredicate(FollowHistory history) {
        this.history = history;
    }

    public static com.a.a.a.h of(FollowHistory history){ return com.lorrarex.kratos.live.FollowHistoryPredicate.create(history);}



    @Override
    public boolean test(Object history1) {
        return FeedList.isSameFollow(history, (FollowHistory)history1);
    }
}
