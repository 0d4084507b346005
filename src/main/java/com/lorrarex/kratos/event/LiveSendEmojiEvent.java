/*
 * Immutable event holding one EmojiEntity, assigned once and handed back by reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.EmojiEntity;

/**
 * 用来点击emoji表情发送消息
 */
public class LiveSendEmojiEvent {
  private final EmojiEntity emoji;

  public LiveSendEmojiEvent(EmojiEntity emoji) {
    this.emoji = emoji;
  }

  public EmojiEntity getEmoji() {
    return emoji;
  }
}
