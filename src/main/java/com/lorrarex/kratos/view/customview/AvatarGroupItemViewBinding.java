/*
 * Binds the four SimpleDraweeView avatar fields of an AvatarGroupItemView to views found under
 * source, and clears them on unbind. The constructor must run after the layout holding these ids
 * exists under source, since every lookup is required. unbind works once: it nulls target, so a
 * second call throws.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AvatarGroupItemViewBinding<T extends AvatarGroupItemView> implements Unbinder {
  protected T target;

  public AvatarGroupItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with an error naming the quoted field when the id is absent or the
    // view is not a SimpleDraweeView.
    target.avatarView1 = finder.findRequiredViewAsType(source, R.id.avatar_view1, "field 'avatarView1'", SimpleDraweeView.class);
    target.avatarView2 = finder.findRequiredViewAsType(source, R.id.avatar_view2, "field 'avatarView2'", SimpleDraweeView.class);
    target.avatarView3 = finder.findRequiredViewAsType(source, R.id.avatar_view3, "field 'avatarView3'", SimpleDraweeView.class);
    target.avatarView4 = finder.findRequiredViewAsType(source, R.id.avatar_view4, "field 'avatarView4'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target is what marks a binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarView1 = null;
    target.avatarView2 = null;
    target.avatarView3 = null;
    target.avatarView4 = null;

    this.target = null;
  }
}
