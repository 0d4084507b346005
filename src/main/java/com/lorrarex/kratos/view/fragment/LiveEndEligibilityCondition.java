/*
 * Presents LiveEndFragment as a Validator whose isValid result is the return value of the
 * fragment's handleBackPress, evaluated anew on every check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class LiveEndEligibilityCondition implements Validator {
  private final LiveEndFragment fragment;

  private LiveEndEligibilityCondition(LiveEndFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean isValid() {
    // Because nothing is cached, each isValid call runs handleBackPress again, along with any
    // effect it has.
    return fragment.handleBackPress();
  }

  public static Validator create(LiveEndFragment fragment) {
    return new LiveEndEligibilityCondition(fragment);
  }

  private static Validator get(LiveEndFragment fragment) {
    return new LiveEndEligibilityCondition(fragment);
  }
}
