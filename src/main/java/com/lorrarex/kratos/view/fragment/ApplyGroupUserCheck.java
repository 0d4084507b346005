/*
 * Stateless singleton Validator whose result is ApplyGroupUserFragment's static isLiveMode(), read
 * again on every isValid call rather than cached.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class ApplyGroupUserCheck implements Validator {
  private static final ApplyGroupUserCheck INSTANCE = new ApplyGroupUserCheck();

  private ApplyGroupUserCheck() {}

  @Override
  public boolean isValid() {
    return ApplyGroupUserFragment.isLiveMode();
  }

  public static Validator getInstance() {
    return INSTANCE;
  }
}
