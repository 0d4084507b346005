/*
 * Passes a success result to onUpdateSuccess on the captured SexEditFragment after casting it to
 * Void.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class SexEditFragmentVoidCallback implements SuccessCallback {
  private final SexEditFragment fragment;

  private SexEditFragmentVoidCallback(SexEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    // Void has no instances, so only a null result passes this cast; anything else throws
    // ClassCastException.
    fragment.onUpdateSuccess((Void) result);
  }

  public static SuccessCallback create(SexEditFragment fragment) {
    return new SexEditFragmentVoidCallback(fragment);
  }

  private static SuccessCallback newInstance(SexEditFragment fragment) {
    return new SexEditFragmentVoidCallback(fragment);
  }
}
