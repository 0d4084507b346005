/*
 * Validator bound to one FollowAndFansFragment. Each isValid call runs the fragment's
 * handleLiveBack again and returns its result.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class FollowAndFansFragmentCondition
    implements Validator {
  private final FollowAndFansFragment fragment;

  private FollowAndFansFragmentCondition(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  public static Validator create(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentCondition(fragment);
  }

  private static Validator newInstance(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentCondition(fragment);
  }

  /**
   * Nothing is cached: any work handleLiveBack does happens again on each check.
   */
  @Override
  public boolean isValid() {
    return fragment.handleLiveBack();
  }
}
