/*
 * Exposes FollowFragment.validate as a Validator, so code that holds only a Validator can run the
 * fragment's check.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class FollowFragmentCondition
  implements Validator
{
  private final FollowFragment fragment;

  private FollowFragmentCondition(FollowFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Validator create(FollowFragment fragment)
  {
    return new FollowFragmentCondition(fragment);
  }

  private static Validator newInstance(FollowFragment fragment)
  {
    return new FollowFragmentCondition(fragment);
  }

  @Override
  public boolean isValid()
  {
    // validate is called again on each isValid call and nothing is cached, so each answer is
    // whatever validate returns at that moment.
    return this.fragment.validate();
  }
}
