/*
 * Hands a successful API result to PrivacyFragment.loadPrivacyData; instances are built only
 * through create.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PrivacyData;

final class PrivacyDataCallback implements SuccessCallback {
  private final PrivacyFragment fragment;

  private PrivacyDataCallback(PrivacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object maybeData) {
    // The cast throws ClassCastException for any payload that is not PrivacyData, while null
    // passes through to the fragment unchanged.
    fragment.loadPrivacyData((PrivacyData) maybeData);
  }

  public static SuccessCallback create(PrivacyFragment fragment) {
    return new PrivacyDataCallback(fragment);
  }
}
