/*
 * Success callback tied to one RechargeCenterDialog that passes each result, cast to a raw List,
 * to applyPayConfig. A result of any other type fails the cast, and null is passed on as null.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class RechargeCenterListResultCallback implements SuccessCallback {
  private final RechargeCenterDialog dialog;

  private RechargeCenterListResultCallback(final RechargeCenterDialog dialog) {
    this.dialog = dialog;
  }

  public static SuccessCallback create(final RechargeCenterDialog dialog) {
    return new RechargeCenterListResultCallback(dialog);
  }

  private static SuccessCallback createCopy(final RechargeCenterDialog dialog) {
    return new RechargeCenterListResultCallback(dialog);
  }

  @Override
  public void onSuccess(final Object result) {
    dialog.applyPayConfig((List) result);
  }
}
