/*
 * Binds the five views of a praise item, avatar and icon images plus name, description and time
 * labels, to the target's fields by resource id, and nulls them again on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LivePraiseItemViewBinder<T extends LivePraiseItemView> implements Unbinder {
  protected T target;

  public LivePraiseItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if an id is missing from source or names a view of another type, naming the field in
    // the error.
    target.praiseAvatar = finder.findRequiredViewAsType(source, R.id.praise_avatar, "field 'praiseAvatar'", SimpleDraweeView.class);
    target.praiseIcon = finder.findRequiredViewAsType(source, R.id.praise_icon, "field 'praiseIcon'", SimpleDraweeView.class);
    target.praiseName = finder.findRequiredViewAsType(source, R.id.praise_name, "field 'praiseName'", TextView.class);
    target.praiseDesc = finder.findRequiredViewAsType(source, R.id.praise_desc, "field 'praiseDesc'", TextView.class);
    target.praiseTime = finder.findRequiredViewAsType(source, R.id.praise_time, "field 'praiseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.praiseAvatar = null;
    target.praiseIcon = null;
    target.praiseName = null;
    target.praiseDesc = null;
    target.praiseTime = null;

    this.target = null;
  }
}
