/*
 * Passes each checked-state change of a CompoundButton to CommentDialog.onDanmakuCheckedChanged,
 * including the button and its new checked value, so the dialog decides what the toggle means.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.CompoundButton;

final class CommentCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final CommentDialog dialog;

  private CommentCheckedListener(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
    dialog.onDanmakuCheckedChanged(compoundButton, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(final CommentDialog dialog) {
    return new CommentCheckedListener(dialog);
  }

  private static CompoundButton.OnCheckedChangeListener createInternal(final CommentDialog dialog) {
    return new CommentCheckedListener(dialog);
  }
}
