/*
 * Success callback that casts the result to a raw List and hands it to the held dialog's
 * setupRecharge. A null result passes through the cast, while any non-List result throws
 * ClassCastException before the dialog is reached.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class RechargeCenterListCallback implements SuccessCallback {
  private final RechargeCenterDialog dialog;

  private RechargeCenterListCallback(final RechargeCenterDialog dialog) {
    this.dialog = dialog;
  }

  public static SuccessCallback create(final RechargeCenterDialog dialog) {
    return new RechargeCenterListCallback(dialog);
  }

  private static SuccessCallback createCopy(final RechargeCenterDialog dialog) {
    return new RechargeCenterListCallback(dialog);
  }

  @Override
  public void onSuccess(final Object result) {
    dialog.setupRecharge((List) result);
  }
}
