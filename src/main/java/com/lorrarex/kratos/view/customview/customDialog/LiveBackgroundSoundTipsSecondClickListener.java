/*
 * Routes a click to the static LiveBackgroundSoundTipsDialog.Builder.onConfirmClick, with the
 * builder and dialog captured at creation. It is built the same way as the cancel listener in this
 * package but targets the confirm handler.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveBackgroundSoundTipsSecondClickListener implements View.OnClickListener {
  /**
   * Builder passed to the static handler as an argument, not used as the receiver.
   */
  private final LiveBackgroundSoundTipsDialog.Builder handler;

  private final LiveBackgroundSoundTipsDialog dialog;

  private LiveBackgroundSoundTipsSecondClickListener(LiveBackgroundSoundTipsDialog.Builder handler,
      LiveBackgroundSoundTipsDialog dialog) {
    this.handler = handler;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    LiveBackgroundSoundTipsDialog.Builder.onConfirmClick(handler, dialog, view);
  }

  /**
   * Returns a fresh instance on every call; nothing is cached.
   */
  public static View.OnClickListener create(LiveBackgroundSoundTipsDialog.Builder handler,
      LiveBackgroundSoundTipsDialog dialog) {
    return new LiveBackgroundSoundTipsSecondClickListener(handler, dialog);
  }

  private static View.OnClickListener newInstance(LiveBackgroundSoundTipsDialog.Builder handler,
      LiveBackgroundSoundTipsDialog dialog) {
    return new LiveBackgroundSoundTipsSecondClickListener(handler, dialog);
  }
}
