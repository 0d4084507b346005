/*
 * Wires five views of a SlotBetDetailDialog layout into the dialog's fields by id, and nulls them
 * again on unbind. unbind is valid only once per binder.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class SlotBetDetailDialogBinder<T extends SlotBetDetailDialog> implements Unbinder {
  protected T target;

  /**
   * If any id is missing from source, or its view is not of the requested type, the required
   * lookup throws and names the field in its message.
   */
  public SlotBetDetailDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.nameText = finder.findRequiredViewAsType(source, R.id.name, "field 'nameText'", NormalTypeFaceTextView.class);
    target.alertShareHeaderDes = finder.findRequiredViewAsType(source, R.id.alert_share_header_des, "field 'alertShareHeaderDes'", NormalTypeFaceTextView.class);
    target.alertShareCloseIv = finder.findRequiredViewAsType(source, R.id.alert_share_close_iv, "field 'alertShareCloseIv'", ImageView.class);
    target.alertShareHeader = finder.findRequiredViewAsType(source, R.id.alert_share_header, "field 'alertShareHeader'", RelativeLayout.class);
    target.betContentLayout = finder.findRequiredViewAsType(source, R.id.bet_content_layout, "field 'betContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.alertShareHeaderDes = null;
    target.alertShareCloseIv = null;
    target.alertShareHeader = null;
    // Drops the dialog's references to the bound views.
    target.betContentLayout = null;

    this.target = null;
  }
}
