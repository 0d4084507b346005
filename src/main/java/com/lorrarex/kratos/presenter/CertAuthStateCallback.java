/*
 * Turns an untyped SuccessCallback result into a CertAuthPresenter call: onSuccess casts the
 * result to CertStateResponse and passes it to saveCertState.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CertStateResponse;

final class CertAuthStateCallback implements SuccessCallback {
  private final CertAuthPresenter presenter;

  private CertAuthStateCallback(CertAuthPresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(CertAuthPresenter presenter) {
    return new CertAuthStateCallback(presenter);
  }

  private static SuccessCallback newInstance(CertAuthPresenter presenter) {
    return new CertAuthStateCallback(presenter);
  }

  /**
   * A result of another type throws ClassCastException before saveCertState runs, while null
   * passes the cast unchanged.
   */
  @Override public void onSuccess(Object object) {
    presenter.saveCertState((CertStateResponse) object);
  }
}
