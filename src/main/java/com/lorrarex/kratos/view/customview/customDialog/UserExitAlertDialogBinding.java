/*
 * Binds seven views of the UserExitAlertDialog layout onto the dialog through the Finder. unbind
 * releases them by setting each field, and finally the target, to null.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class UserExitAlertDialogBinding<T extends UserExitAlertDialog> implements Unbinder {
  protected T target;

  public UserExitAlertDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every id must exist in the source, or the Finder raises an error naming the quoted field.
    // The layout and this field list must therefore change together.
    target.alertIconImg = finder.findRequiredViewAsType(source, R.id.alert_icon_img, "field 'alertIconImg'", ImageView.class);
    target.alertTitleTv = finder.findRequiredViewAsType(source, R.id.alert_title_tv, "field 'alertTitleTv'", NormalTypeFaceTextView.class);
    target.alertSureBtn = finder.findRequiredViewAsType(source, R.id.alert_sure_btn, "field 'alertSureBtn'", NormalTypeFaceTextView.class);
    target.alertCancelBtn = finder.findRequiredViewAsType(source, R.id.alert_cancel_btn, "field 'alertCancelBtn'", NormalTypeFaceTextView.class);
    target.btnParentLayout = finder.findRequiredViewAsType(source, R.id.btn_parent_layout, "field 'btnParentLayout'", LinearLayout.class);
    // okTextView and subtitleTextView are plain TextView, while the sure and cancel buttons are
    // NormalTypeFaceTextView. A layout element changed from one class to the other has to still
    // match the type requested here.
    target.okTextView = finder.findRequiredViewAsType(source, R.id.ok_textview, "field 'okTextView'", TextView.class);
    target.subtitleTextView = finder.findRequiredViewAsType(source, R.id.alert_subtitle_tv, "field 'subtitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alertIconImg = null;
    target.alertTitleTv = null;
    target.alertSureBtn = null;
    target.alertCancelBtn = null;
    target.btnParentLayout = null;
    target.okTextView = null;
    target.subtitleTextView = null;

    this.target = null;
  }
}
