/*
 * Attaches PrivateLiveInfoDialog's seven view fields from source by resource id in the
 * constructor. unbind nulls those fields and then its own target, and throws if it is run a second
 * time.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class PrivateLiveInfoDialogBinder<T extends PrivateLiveInfoDialog> implements Unbinder {
  protected T target;

  public PrivateLiveInfoDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    // tag is looked up as a plain View with no class check; every other lookup here fails unless
    // the view at its id is of the listed class.
    target.tag = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", NormalTypeFaceTextView.class);
    target.des = finder.findRequiredViewAsType(source, R.id.des, "field 'des'", NormalTypeFaceTextView.class);
    target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", NormalTypeFaceTextView.class);
    target.join = finder.findRequiredViewAsType(source, R.id.join, "field 'join'", NormalTypeFaceTextView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.tag = null;
    target.userName = null;
    target.des = null;
    target.cancel = null;
    target.join = null;
    target.contentLayout = null;

    // Nulled after the fields so that any further unbind hits the IllegalStateException above.
    this.target = null;
  }
}
