/*
 * Adapts a SuccessCallback so that a successful response, cast to BaseResponse, goes to
 * SearchMusclemenItemView.postBlockResultEvent.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class SearchMusclemenResponseCallback implements SuccessCallback {
  /**
   * Fixed at create time and passed unchanged with every response, so callers needing a different
   * flag create a new callback.
   */
  private final boolean localCancel;

  private SearchMusclemenResponseCallback(boolean localCancel) {
    this.localCancel = localCancel;
  }

  @Override
  public void onSuccess(Object o) {
    SearchMusclemenItemView.postBlockResultEvent(localCancel, (BaseResponse) o);
  }

  public static SuccessCallback create(boolean localCancel) {
    return new SearchMusclemenResponseCallback(localCancel);
  }

  private static SuccessCallback newInstance(boolean localCancel) {
    return new SearchMusclemenResponseCallback(localCancel);
  }
}
