/*
 * Binds six required views from the dialog layout into a LiveConnectFailedDialog's fields using a
 * ButterKnife Finder, and nulls them all on unbind. The ids and field names match those bound for
 * the background sound tips dialog, so both layouts must provide the same set of views.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LiveConnectFailedViewBinder<T extends LiveConnectFailedDialog> implements Unbinder {
  /**
   * Becomes null once unbind has run; a later unbind checks this and throws.
   */
  protected T target;

  public LiveConnectFailedViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the view is missing from source or is not of the requested class, and
    // the field name string appears in that error.
    target.alertIconImg = finder.findRequiredViewAsType(source, R.id.alert_icon_img, "field 'alertIconImg'", ImageView.class);
    target.textviewChange = finder.findRequiredViewAsType(source, R.id.textview_change, "field 'textviewChange'", NormalTypeFaceTextView.class);
    target.textviewDes = finder.findRequiredViewAsType(source, R.id.textview_des, "field 'textviewDes'", NormalTypeFaceTextView.class);
    target.textviewCancel = finder.findRequiredViewAsType(source, R.id.textview_cancel, "field 'textviewCancel'", TextView.class);
    target.textviewConfim = finder.findRequiredViewAsType(source, R.id.textview_confim, "field 'textviewConfim'", NormalTypeFaceTextView.class);
    target.dialogContainer = finder.findRequiredViewAsType(source, R.id.dialog_container, "field 'dialogContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alertIconImg = null;
    target.textviewChange = null;
    target.textviewDes = null;
    target.textviewCancel = null;
    target.textviewConfim = null;
    target.dialogContainer = null;

    this.target = null;
  }
}
