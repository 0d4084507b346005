/*
 * Validator whose isValid result is whatever removeSelf returns on the LiveChatFragment captured
 * at creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class LiveChatStateChecker implements Validator {
  private final LiveChatFragment fragment;

  private LiveChatStateChecker(LiveChatFragment fragment) {
    this.fragment = fragment;
  }

  public static Validator create(LiveChatFragment fragment) {
    return new LiveChatStateChecker(fragment);
  }

  private static Validator createDefault(LiveChatFragment fragment) {
    return new LiveChatStateChecker(fragment);
  }

  @Override
  public boolean isValid() {
    // Each check calls removeSelf again, so the validator runs that method every time it is asked.
    return fragment.removeSelf();
  }
}
