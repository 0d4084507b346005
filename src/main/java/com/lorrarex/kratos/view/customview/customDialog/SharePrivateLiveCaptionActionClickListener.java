/*
 * Adapts a View click into a call to SharePrivateLiveCaptionDialog.onCancelClicked and passes the
 * clicked view through. The dialog is fixed at construction, and create is the only way to get an
 * instance from outside the class.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class SharePrivateLiveCaptionActionClickListener implements android.view.View.OnClickListener {
  private final SharePrivateLiveCaptionDialog dialog;

  private SharePrivateLiveCaptionActionClickListener(SharePrivateLiveCaptionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    dialog.onCancelClicked(view);
  }

  public static android.view.View.OnClickListener create(SharePrivateLiveCaptionDialog dialog) {
    return new SharePrivateLiveCaptionActionClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(SharePrivateLiveCaptionDialog dialog) {
    return new SharePrivateLiveCaptionActionClickListener(dialog);
  }
}
