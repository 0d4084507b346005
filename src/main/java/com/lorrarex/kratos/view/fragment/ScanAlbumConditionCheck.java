/*
 * Presents ScanAlbumFragment.handleBackPress as a Validator: isValid returns whatever that method
 * returns.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class ScanAlbumConditionCheck implements Validator {
  private final ScanAlbumFragment fragment;

  private ScanAlbumConditionCheck(ScanAlbumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean isValid() {
    return fragment.handleBackPress();
  }

  /**
   * This is the only factory. Each call returns a new validator tied to the given fragment.
   */
  public static Validator create(ScanAlbumFragment fragment) {
    return new ScanAlbumConditionCheck(fragment);
  }
}
