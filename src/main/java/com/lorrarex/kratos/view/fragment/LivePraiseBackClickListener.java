/*
 * Click listener holding one LivePraiseFragment. On each click it calls that fragment's finish
 * with the clicked view, and create is the only way to get an instance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LivePraiseBackClickListener implements View.OnClickListener {
  private final LivePraiseFragment fragment;

  private LivePraiseBackClickListener(LivePraiseFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LivePraiseFragment fragment) {
    return new LivePraiseBackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.finish(view);
  }
}
