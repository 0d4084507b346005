/*
 * Singleton Validator with no state. isValid reports whatever FloaterFragment's static
 * isDividerHidden returns at the moment of the call.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class FloaterFragmentVisibilityCondition
    implements Validator {
  private static final FloaterFragmentVisibilityCondition INSTANCE = new FloaterFragmentVisibilityCondition();

  private FloaterFragmentVisibilityCondition() {
  }

  public static Validator getInstance() {
    return INSTANCE;
  }

  /**
   * Evaluated fresh on each call; no result is cached.
   */
  @Override public boolean isValid() {
    return FloaterFragment.isDividerHidden();
  }
}
