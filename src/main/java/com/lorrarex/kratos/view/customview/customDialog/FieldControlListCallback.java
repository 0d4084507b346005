/*
 * Success callback that passes an untyped result on to FieldControlDialog.loadMaterials as a list.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class FieldControlListCallback implements SuccessCallback {
  private final FieldControlDialog dialog;

  private FieldControlListCallback(FieldControlDialog dialog) {
    this.dialog = dialog;
  }

  public static SuccessCallback create(FieldControlDialog dialog) {
    return new FieldControlListCallback(dialog);
  }

  private static SuccessCallback newInstance(FieldControlDialog dialog) {
    return new FieldControlListCallback(dialog);
  }

  @Override
  public void onSuccess(Object result) {
    // The raw cast accepts null or any List. Any other result type throws ClassCastException here,
    // inside the callback.
    dialog.loadMaterials((List) result);
  }
}
