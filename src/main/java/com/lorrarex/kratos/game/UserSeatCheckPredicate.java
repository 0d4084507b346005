/*
 * Stream predicate bound to one User given at creation. Each element is cast to SeatUser, and
 * GameBetHelper.isSeatOfUser, given the user and the seat, decides whether it passes.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class UserSeatCheckPredicate implements com.annimon.stream.function.Predicate {
    private final User user;

    private UserSeatCheckPredicate(User user) {
        this.user = user;
    }

    public static com.annimon.stream.function.Predicate of(User user) {
        return new UserSeatCheckPredicate(user);
    }

    private static com.annimon.stream.function.Predicate ofInternal(User user) {
        return new UserSeatCheckPredicate(user);
    }

    @Override
    public boolean test(Object seatUser) {
        // A non-SeatUser element throws ClassCastException; a null element reaches the helper as
        // null.
        return GameBetHelper.isSeatOfUser(this.user, (SeatUser) seatUser);
    }
}
