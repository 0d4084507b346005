/*
 * Click listener that replays a call to FieldControlDialog.onUseClick with a response, list and
 * flag fixed at creation, plus the clicked view. Each clickable item gets its own instance
 * carrying its own values.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

import com.lorrarex.kratos.data.api.response.MaterialListResponse;

import java.util.List;

final class FieldControlMaterialClickListener implements View.OnClickListener {
  private final FieldControlDialog dialog;

  private final MaterialListResponse response;

  /**
   * Raw List, passed on without any check of its element type.
   */
  private final List list;

  /**
   * Passed on as-is; this class does not interpret it.
   */
  private final boolean flag;

  private FieldControlMaterialClickListener(FieldControlDialog dialog,
      MaterialListResponse response, List list, boolean flag) {
    this.dialog = dialog;
    this.response = response;
    this.list = list;
    this.flag = flag;
  }

  public static View.OnClickListener create(FieldControlDialog dialog,
      MaterialListResponse response, List list, boolean flag) {
    return new FieldControlMaterialClickListener(dialog, response, list, flag);
  }

  private static View.OnClickListener newInstance(FieldControlDialog dialog,
      MaterialListResponse response, List list, boolean flag) {
    return new FieldControlMaterialClickListener(dialog, response, list, flag);
  }

  @Override
  public void onClick(View view) {
    // Argument order matters: the view goes last, after the three captured values.
    dialog.onUseClick(response, list, flag, view);
  }
}
