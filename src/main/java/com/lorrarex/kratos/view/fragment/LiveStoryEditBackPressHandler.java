/*
 * Exposes LiveStoryEditFragment.onBackPressed as a Validator, so isValid returns exactly the
 * boolean that the fragment's back handling returns.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class LiveStoryEditBackPressHandler implements Validator {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditBackPressHandler(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean isValid() {
    return fragment.onBackPressed();
  }

  /**
   * Each call wraps the fragment in a new handler.
   */
  public static Validator create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditBackPressHandler(fragment);
  }
}
