/*
 * Captures a list, a position and a SignBoxView, so that a later call to run invokes the static
 * SignBoxFragment.prepareTreasureView with exactly those values.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.signbox.SignBoxView;

import java.util.List;

final class SignBoxFragmentUpdateRunnable implements Runnable {
  /**
   * This is a raw List stored as given, without a copy, so changes made to it before run executes
   * are seen by prepareTreasureView.
   */
  private final List list;

  private final int position;

  private final SignBoxView signBoxView;

  private SignBoxFragmentUpdateRunnable(List list, int position, SignBoxView signBoxView) {
    this.list = list;
    this.position = position;
    this.signBoxView = signBoxView;
  }

  @Override
  public void run() {
    SignBoxFragment.prepareTreasureView(list, position, signBoxView);
  }

  public static Runnable create(List list, int position, SignBoxView signBoxView) {
    return new SignBoxFragmentUpdateRunnable(list, position, signBoxView);
  }

  private static Runnable newInstance(List list, int position, SignBoxView signBoxView) {
    return new SignBoxFragmentUpdateRunnable(list, position, signBoxView);
  }
}
