/*
 * A stream Function mapping each SeatUser to its getUserId value. The element is cast to SeatUser,
 * so other types throw ClassCastException, and getInstance returns one shared instance.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserIdMapper implements com.annimon.stream.function.Function {
  private static final SeatUserIdMapper INSTANCE = new SeatUserIdMapper();

  private SeatUserIdMapper() {
  }

  @Override
  public Object apply(Object seatUser) {
    return ((SeatUser) seatUser).getUserId();
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }
}
