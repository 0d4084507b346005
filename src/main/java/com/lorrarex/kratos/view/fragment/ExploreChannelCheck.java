/*
 * Validator whose isValid result is whatever the held ExploreChannelFragment's onBackPressed
 * returns. Each check therefore runs that method, with any effects it has, instead of reading a
 * stored flag.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class ExploreChannelCheck implements Validator {
  private final ExploreChannelFragment fragment;

  private ExploreChannelCheck(ExploreChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean isValid() {
    return fragment.onBackPressed();
  }

  public static Validator create(ExploreChannelFragment fragment) {
    return new ExploreChannelCheck(fragment);
  }

  private static Validator build(ExploreChannelFragment fragment) {
    return new ExploreChannelCheck(fragment);
  }
}
