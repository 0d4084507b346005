/*
 * Click listener that forwards a click to an instance method on the
 * DrawGuessSelectSubjectDialog.Builder it was given, along with the dialog it was paired with.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class DrawGuessSubjectClickListener2 implements View.OnClickListener {
  private final DrawGuessSelectSubjectDialog.Builder builder;

  private final DrawGuessSelectSubjectDialog dialog;

  private DrawGuessSubjectClickListener2(DrawGuessSelectSubjectDialog.Builder builder,
      DrawGuessSelectSubjectDialog dialog) {
    this.builder = builder;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(DrawGuessSelectSubjectDialog.Builder builder,
      DrawGuessSelectSubjectDialog dialog) {
    return new DrawGuessSubjectClickListener2(builder, dialog);
  }

  private static View.OnClickListener newInstance(DrawGuessSelectSubjectDialog.Builder builder,
      DrawGuessSelectSubjectDialog dialog) {
    return new DrawGuessSubjectClickListener2(builder, dialog);
  }

  @Override
  public void onClick(View view) {
    // Both references are final, so every click reaches the same builder and dialog no matter when
    // it happens.
    builder.handleDialogClick(dialog, view);
  }
}
