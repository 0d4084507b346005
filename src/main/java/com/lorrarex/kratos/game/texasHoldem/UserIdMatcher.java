/*
 * Stream predicate capturing an int user id: each element is cast to SeatUser and matches on an
 * equal user id, letting removeFinishedBets find senders with no seat.
 */
package com.lorrarex.kratos.game.texasHoldem;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class UserIdMatcher implements com.annimon.stream.function.Predicate {
    private final int userId;

    private UserIdMatcher(int userId) {
        this.userId = userId;
    }

    public static com.annimon.stream.function.Predicate create(int userId) {
        return new UserIdMatcher(userId);
    }

    @Override
    public boolean test(Object object) {
        return BetSyncHelper.matchesUserId(userId, (SeatUser) object);
    }
}
