/*
 * Each call to create yields a fresh instance for the given fragment. onClick adds no checks, so
 * the clicked view reaches the fragment untouched.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Forwards a click to NormalAuthenticationFragment.onSecondPhotoViewClicked. It holds a strong
 * reference to the fragment while attached.
 */
final class NormalAuthenticationSecondPhotoViewClickListener implements View.OnClickListener {
  /**
   * Fixed at construction. A null fragment is only noticed on the first click.
   */
  private final NormalAuthenticationFragment fragment;

  /**
   * Private, so callers get instances through create.
   */
  private NormalAuthenticationSecondPhotoViewClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onSecondPhotoViewClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationSecondPhotoViewClickListener(fragment);
  }

  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationSecondPhotoViewClickListener(fragment);
  }
}
