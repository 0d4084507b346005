/*
 * Binds the avatar SimpleDraweeView and four TextViews (name, description, key description, time)
 * of a LiveAlertItemView by id from source in the constructor. unbind nulls the same five fields
 * and drops the target; a second call throws IllegalStateException because the target is already
 * null.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveAlertItemViewBinding<T extends LiveAlertItemView> implements Unbinder {
  protected T target;

  public LiveAlertItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the stated class, and the
    // quoted field name labels that error.
    target.alertAvatar = finder.findRequiredViewAsType(source, R.id.alert_avatar, "field 'alertAvatar'", SimpleDraweeView.class);
    target.alertName = finder.findRequiredViewAsType(source, R.id.alert_name, "field 'alertName'", TextView.class);
    target.alertDesc = finder.findRequiredViewAsType(source, R.id.alert_desc, "field 'alertDesc'", TextView.class);
    target.alertKeyDesc = finder.findRequiredViewAsType(source, R.id.alert_key_desc, "field 'alertKeyDesc'", TextView.class);
    target.alertTime = finder.findRequiredViewAsType(source, R.id.alert_time, "field 'alertTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alertAvatar = null;
    target.alertName = null;
    target.alertDesc = null;
    target.alertKeyDesc = null;
    target.alertTime = null;

    this.target = null;
  }
}
