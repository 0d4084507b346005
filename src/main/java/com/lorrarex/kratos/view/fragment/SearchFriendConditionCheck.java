/*
 * Presents SearchFriendFragment.handleBackPress as a Validator: isValid returns whatever that
 * method returns.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class SearchFriendConditionCheck implements Validator {
  private final SearchFriendFragment fragment;

  private SearchFriendConditionCheck(SearchFriendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean isValid() {
    return fragment.handleBackPress();
  }

  /**
   * This is the only factory. Each call returns a new validator tied to the given fragment.
   */
  public static Validator create(SearchFriendFragment fragment) {
    return new SearchFriendConditionCheck(fragment);
  }
}
