/*
 * Click listener that passes a click, together with the builder and dialog captured at creation,
 * to the static DrawGuessSelectSubjectDialog.Builder.dispatchDialogClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class DrawGuessSubjectAccessClickListener implements View.OnClickListener {
  private final DrawGuessSelectSubjectDialog.Builder builder;

  private final DrawGuessSelectSubjectDialog dialog;

  private DrawGuessSubjectAccessClickListener(DrawGuessSelectSubjectDialog.Builder builder,
      DrawGuessSelectSubjectDialog dialog) {
    this.builder = builder;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(DrawGuessSelectSubjectDialog.Builder builder,
      DrawGuessSelectSubjectDialog dialog) {
    return new DrawGuessSubjectAccessClickListener(builder, dialog);
  }

  private static View.OnClickListener newInstance(DrawGuessSelectSubjectDialog.Builder builder,
      DrawGuessSelectSubjectDialog dialog) {
    return new DrawGuessSubjectAccessClickListener(builder, dialog);
  }

  @Override
  public void onClick(View view) {
    // The builder goes in as an explicit argument to a static method.
    // DrawGuessSubjectClickListener2 carries the same pair but calls an instance method instead.
    DrawGuessSelectSubjectDialog.Builder.dispatchDialogClick(builder, dialog, view);
  }
}
