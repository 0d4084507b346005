/*
 * Declares the live seat contract over BaseView. It covers single-seat updates and swaps, connect
 * and seat users with their invite info, lists of connect users, open seats and requests with a
 * closed-seat count, a reset, an enablement toggle and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

import java.util.List;

public interface LiveSeatView extends BaseView {

    /**
     * position is an int seat index, and isOn is passed with the User.
     */
    void updateSeatUser(int position, boolean isOn, User user);

    void swapSeatUsers(User owner, User guest);

    void showConnectUser(User user, LiveConnectUsersResponse.UsersInviteUser inviteInfo);

    void showSeatUser(User user, ConnectMicInviteInfo inviteInfo);

    void resetSeats();

    /**
     * closedSeats is an int count given alongside the connect-user list.
     */
    void showConnectUsers(List<LiveConnectUsersResponse.UsersInviteUser> connectUsers, int closedSeats);

    /**
     * Takes the open seats as ConnectMicInviteInfo entries plus an int count of closed seats.
     */
    void showSeatList(List<ConnectMicInviteInfo> openSeats, int closedSeats);

    void updateSeatState(ConnectMicInviteInfo seatInfo, boolean isClosed);

    void setSeatsEnabled(boolean enabled);

    /**
     * Takes an open-seat flag, separate lists of invited users and requesting users, and the
     * closed-seat count.
     */
    void showSeatRequests(boolean hasOpenSeat, List<User> inviteUsers, List<User> requests, int closedSeats);

    Context getContext();
}
