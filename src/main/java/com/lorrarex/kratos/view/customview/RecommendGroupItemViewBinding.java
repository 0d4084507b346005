/*
 * Assigns the avatar, name, member count, introduction and join views of a RecommendGroupItemView
 * from a source by id, and nulls all five on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecommendGroupItemViewBinding<T extends RecommendGroupItemView> implements Unbinder {
  protected T target;

  public RecommendGroupItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.groupAvatarView = finder.findRequiredViewAsType(source, R.id.group_avatar_view, "field 'groupAvatarView'", SimpleDraweeView.class);
    target.groupNameView = finder.findRequiredViewAsType(source, R.id.group_name_view, "field 'groupNameView'", TextView.class);
    // countView reads group_member_count_view and must be a TextView; a missing id throws and
    // leaves the two fields above already set.
    target.countView = finder.findRequiredViewAsType(source, R.id.group_member_count_view, "field 'countView'", TextView.class);
    target.introduceView = finder.findRequiredViewAsType(source, R.id.group_introduce_view, "field 'introduceView'", TextView.class);
    // joinView is a TextView bound from the join_group_view id.
    target.joinView = finder.findRequiredViewAsType(source, R.id.join_group_view, "field 'joinView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAvatarView = null;
    target.groupNameView = null;
    target.countView = null;
    target.introduceView = null;
    target.joinView = null;

    this.target = null;
  }
}
