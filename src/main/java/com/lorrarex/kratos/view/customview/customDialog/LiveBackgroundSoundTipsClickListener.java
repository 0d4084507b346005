/*
 * Routes a click to the static LiveBackgroundSoundTipsDialog.Builder.onCancelClick, along with the
 * builder and dialog captured at creation. Because the handler is static, both objects must be
 * stored here and passed as arguments.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveBackgroundSoundTipsClickListener implements View.OnClickListener {
  /**
   * Builder handed to the static handler as its first argument rather than used as the call
   * receiver.
   */
  private final LiveBackgroundSoundTipsDialog.Builder handler;

  private final LiveBackgroundSoundTipsDialog dialog;

  private LiveBackgroundSoundTipsClickListener(LiveBackgroundSoundTipsDialog.Builder handler,
      LiveBackgroundSoundTipsDialog dialog) {
    this.handler = handler;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    LiveBackgroundSoundTipsDialog.Builder.onCancelClick(handler, dialog, view);
  }

  /**
   * Each call builds a new listener bound to this builder and dialog pair.
   */
  public static View.OnClickListener create(LiveBackgroundSoundTipsDialog.Builder handler,
      LiveBackgroundSoundTipsDialog dialog) {
    return new LiveBackgroundSoundTipsClickListener(handler, dialog);
  }

  private static View.OnClickListener newInstance(LiveBackgroundSoundTipsDialog.Builder handler,
      LiveBackgroundSoundTipsDialog dialog) {
    return new LiveBackgroundSoundTipsClickListener(handler, dialog);
  }
}
