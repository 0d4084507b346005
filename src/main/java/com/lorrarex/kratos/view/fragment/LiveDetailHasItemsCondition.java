/*
 * Presents LiveDetailListFragment as a Validator whose isValid answer is whatever the fragment's
 * exitManageMode returns, computed afresh on each check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class LiveDetailHasItemsCondition implements Validator {
  private final LiveDetailListFragment fragment;

  private LiveDetailHasItemsCondition(LiveDetailListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean isValid() {
    // No result is cached, so any work done inside exitManageMode repeats on every isValid call.
    return fragment.exitManageMode();
  }

  public static Validator create(LiveDetailListFragment fragment) {
    return new LiveDetailHasItemsCondition(fragment);
  }

  private static Validator get(LiveDetailListFragment fragment) {
    return new LiveDetailHasItemsCondition(fragment);
  }
}
