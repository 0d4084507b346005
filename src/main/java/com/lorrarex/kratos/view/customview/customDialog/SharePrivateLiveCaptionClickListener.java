/*
 * Routes clicks to SharePrivateLiveCaptionDialog.onPasteClicked along with the clicked view. The
 * dialog reference is set once by the private constructor, so callers get a listener through
 * create and cannot retarget it later.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class SharePrivateLiveCaptionClickListener implements android.view.View.OnClickListener {
  private final SharePrivateLiveCaptionDialog dialog;

  private SharePrivateLiveCaptionClickListener(SharePrivateLiveCaptionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    dialog.onPasteClicked(view);
  }

  public static android.view.View.OnClickListener create(SharePrivateLiveCaptionDialog dialog) {
    return new SharePrivateLiveCaptionClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(SharePrivateLiveCaptionDialog dialog) {
    return new SharePrivateLiveCaptionClickListener(dialog);
  }
}
