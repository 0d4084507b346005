/*
 * Success callback that combines a MaterialListResponse, captured when it was created, with the
 * list that arrives later. Both go to FieldControlDialog.onDetailsReady.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.MaterialListResponse;

import java.util.List;

final class FieldControlMaterialCallback implements SuccessCallback {
  private final FieldControlDialog dialog;

  /**
   * Captured up front, so the response handed to onDetailsReady is the one current when the
   * request started.
   */
  private final MaterialListResponse response;

  private FieldControlMaterialCallback(FieldControlDialog dialog,
      MaterialListResponse response) {
    this.dialog = dialog;
    this.response = response;
  }

  public static SuccessCallback create(FieldControlDialog dialog,
      MaterialListResponse response) {
    return new FieldControlMaterialCallback(dialog, response);
  }

  private static SuccessCallback newInstance(FieldControlDialog dialog,
      MaterialListResponse response) {
    return new FieldControlMaterialCallback(dialog, response);
  }

  @Override
  public void onSuccess(Object result) {
    // A non-List result throws ClassCastException at this cast; null passes through.
    dialog.onDetailsReady(response, (List) result);
  }
}
