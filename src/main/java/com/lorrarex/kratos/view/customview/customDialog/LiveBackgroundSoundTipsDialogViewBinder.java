/*
 * Looks up six required child views in the dialog's layout through a ButterKnife Finder and stores
 * them in the target dialog's fields. unbind clears those fields again. The fields are only usable
 * after the constructor has run, and unbind may run only once per binder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LiveBackgroundSoundTipsDialogViewBinder<T extends LiveBackgroundSoundTipsDialog> implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets it to null, which marks this binder as spent.
   */
  protected T target;

  public LiveBackgroundSoundTipsDialogViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType reports an error if the id is missing from source or the view is of
    // another class, naming the quoted field in the message.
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
    // A second unbind throws instead of silently clearing the fields again.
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
