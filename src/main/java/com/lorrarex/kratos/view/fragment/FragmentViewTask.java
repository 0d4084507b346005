/*
 * FragmentCallback that captures a BaseFragment and a View at creation and, on execute, passes
 * both to BaseFragment.access$3400. Outside code creates it only through create, since the
 * constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.util.CallbackUtils.FragmentCallback;

final class FragmentViewTask implements FragmentCallback {
  private final BaseFragment fragment;

  private final View view;

  private FragmentViewTask(BaseFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  /**
   * Can run any number of times, and every run uses the same fragment and view captured by create.
   */
  @Override
  public void execute() {
    BaseFragment.access$3400(fragment, view);
  }

  public static FragmentCallback create(BaseFragment fragment, View view) {
    return new FragmentViewTask(fragment, view);
  }

  private static FragmentCallback createInternal(BaseFragment fragment, View view) {
    return new FragmentViewTask(fragment, view);
  }
}
