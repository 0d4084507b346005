/*
 * Supplies one shared ResponseCallback that sends every response to
 * SearchMusclemenItemView.showErrorToast. It holds no state, so the single instance from
 * getInstance serves every caller.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.BaseResponse;

final class SearchMusclemenErrorCallback implements ResponseCallback {
  private static final SearchMusclemenErrorCallback instance =
      new SearchMusclemenErrorCallback();

  private SearchMusclemenErrorCallback() {
  }

  public static ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code code, String des, Object o) {
    // The payload is cast to BaseResponse, so a payload of any other type throws
    // ClassCastException.
    SearchMusclemenItemView.showErrorToast(code, des, (BaseResponse) o);
  }
}
