/*
 * Binds the twelve child views of a SpecialAndLaststItemView from source by resource id and clears
 * them on unbind. Construction needs the layout with these ids to be reachable from source; unbind
 * then nulls all twelve fields and target, and throws if called again.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SpecialAndLaststItemViewUnbinder<T extends SpecialAndLaststItemView> implements Unbinder {
  protected T target;

  /**
   * Typed lookups throw when a view is missing or of another class; the quoted description names
   * the field in that error.
   */
  public SpecialAndLaststItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatarView = finder.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", SimpleDraweeView.class);
    // nameTextView only has to be a TextView, while subNameTextView must be a
    // NormalTypeFaceTextView.
    target.nameTextView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.subNameTextView = finder.findRequiredViewAsType(source, R.id.sub_name, "field 'subNameTextView'", NormalTypeFaceTextView.class);
    // This and the next three lookups pass no class, so any View at these ids is accepted and only
    // a missing id fails.
    target.leftBView = finder.findRequiredView(source, R.id.left_b, "field 'leftBView'");
    target.rightBView = finder.findRequiredView(source, R.id.right_b, "field 'rightBView'");
    target.halfSpitLine = finder.findRequiredView(source, R.id.half_spit_line, "field 'halfSpitLine'");
    target.matchParentSpitLine = finder.findRequiredView(source, R.id.match_parent_spit_line, "field 'matchParentSpitLine'");
    target.sendTextView = finder.findRequiredViewAsType(source, R.id.send, "field 'sendTextView'", TextView.class);
    target.groupSessionAvatarLayout = finder.findRequiredViewAsType(source, R.id.group_session_avatar_layout, "field 'groupSessionAvatarLayout'", RelativeLayout.class);
    target.avatarsImageView1 = finder.findRequiredViewAsType(source, R.id.avatars_image_view1, "field 'avatarsImageView1'", SimpleDraweeView.class);
    target.avatarsImageView2 = finder.findRequiredViewAsType(source, R.id.avatars_image_view2, "field 'avatarsImageView2'", SimpleDraweeView.class);
    target.avatarsImageView3 = finder.findRequiredViewAsType(source, R.id.avatars_image_view3, "field 'avatarsImageView3'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes a second unbind fail with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarView = null;
    target.nameTextView = null;
    target.subNameTextView = null;
    target.leftBView = null;
    target.rightBView = null;
    target.halfSpitLine = null;
    target.matchParentSpitLine = null;
    target.sendTextView = null;
    target.groupSessionAvatarLayout = null;
    target.avatarsImageView1 = null;
    target.avatarsImageView2 = null;
    target.avatarsImageView3 = null;

    // Nulling target last is what the check above relies on.
    this.target = null;
  }
}
