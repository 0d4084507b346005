/*
 * Turns a view click into a call to ApplyGroupUserFragment.access$3400, passing the fragment
 * captured at creation together with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ApplyGroupUserClickListener
  implements View.OnClickListener
{
  /**
   * Set once in the constructor, so every click from this listener reaches the same fragment.
   */
  private final ApplyGroupUserFragment fragment;

  private ApplyGroupUserClickListener(ApplyGroupUserFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ApplyGroupUserFragment fragment)
  {
    return new ApplyGroupUserClickListener(fragment);
  }

  private static View.OnClickListener newInstance(ApplyGroupUserFragment fragment)
  {
    return new ApplyGroupUserClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The clicked view is forwarded as received.
    ApplyGroupUserFragment.access$3400(this.fragment, view);
  }
}
