/*
 * Click listener holding one FloaterFragment. It passes each click and the clicked view to the
 * static FloaterFragment.onMoreClick together with that fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FloaterFragmentClickListener
    implements View.OnClickListener {
  private final FloaterFragment fragment;

  private FloaterFragmentClickListener(FloaterFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener for the given fragment.
   */
  public static View.OnClickListener create(FloaterFragment fragment) {
    return new FloaterFragmentClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FloaterFragment fragment) {
    return new FloaterFragmentClickListener(fragment);
  }

  @Override public void onClick(View view) {
    FloaterFragment.onMoreClick(fragment, view);
  }
}
