/*
 * Immutable event holding one ShortCutWord, set in the constructor and returned by reference from
 * its only getter, with no null check.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.ShortCutWord;

/**
 * 用于将底部常用文字的内容传递给edittext
 */
public class LiveSendCommentTextEvent {
  private final ShortCutWord shortCutWord;

  public LiveSendCommentTextEvent(ShortCutWord shortCutWord) {
    this.shortCutWord = shortCutWord;
  }

  public ShortCutWord getShortCutWord() {
    return shortCutWord;
  }
}
