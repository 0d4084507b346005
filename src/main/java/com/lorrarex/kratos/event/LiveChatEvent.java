/*
 * Immutable event carrying one LiveChatResponse, assigned at construction and handed back by
 * reference from the getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveChatResponse;

public class LiveChatEvent {
  private final LiveChatResponse liveChatResponse;

  public LiveChatEvent(LiveChatResponse liveChatResponse) {
    this.liveChatResponse = liveChatResponse;
  }

  public LiveChatResponse getLiveChatResponse() {
    return liveChatResponse;
  }
}
