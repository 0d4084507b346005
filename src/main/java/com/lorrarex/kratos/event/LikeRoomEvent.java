/*
 * Immutable event carrying one LikeResponse, stored at construction and returned by reference from
 * its only getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LikeResponse;

public class LikeRoomEvent {

  private final LikeResponse likeResponse;

  public LikeRoomEvent(LikeResponse likeResponse) {
    this.likeResponse = likeResponse;
  }

  public LikeResponse getLikeResponse() {
    return likeResponse;
  }

}
