package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CertStateResponse;

/**
 * Success callback for state apply; it forwards the result, cast to CertStateResponse, to its
 * presenter.
 */
final class CertStateCallback2 implements SuccessCallback {
  private final CertAuthPresenter presenter;

  private CertStateCallback2(CertAuthPresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(CertAuthPresenter presenter) {
    return new CertStateCallback2(presenter);
  }

  private static SuccessCallback newInstance(CertAuthPresenter presenter) {
    return new CertStateCallback2(presenter);
  }

  /**
   * Throws ClassCastException if the response is not a CertStateResponse.
   */
  @Override public void onSuccess(Object object) {
    presenter.saveCertState((CertStateResponse) object);
  }
}
