/*
 * Binds the five child views of a GroupItemView from source onto the target: the avatar group, the
 * name and count labels, and the big avatar with its parent layout. unbind releases them. The
 * constructor must succeed before unbind has anything to clear, and unbind works only once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GroupItemViewUnbinder<T extends GroupItemView> implements Unbinder {
  protected T target;

  public GroupItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the stated class,
    // so a layout lacking any of these ids fails here.
    target.avatarGroupItemView = finder.findRequiredViewAsType(source, R.id.avatar_group_view, "field 'avatarGroupItemView'", AvatarGroupItemView.class);
    target.groupNameTextView = finder.findRequiredViewAsType(source, R.id.group_name_textview, "field 'groupNameTextView'", TextView.class);
    target.groupCountTextView = finder.findRequiredViewAsType(source, R.id.group_count_textview, "field 'groupCountTextView'", TextView.class);
    target.bigAvatarView = finder.findRequiredViewAsType(source, R.id.big_avatar_imageview, "field 'bigAvatarView'", SimpleDraweeView.class);
    target.bigAvatarLayout = finder.findRequiredViewAsType(source, R.id.big_avatar_parent_layout, "field 'bigAvatarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarGroupItemView = null;
    target.groupNameTextView = null;
    target.groupCountTextView = null;
    target.bigAvatarView = null;
    target.bigAvatarLayout = null;

    this.target = null;
  }
}
