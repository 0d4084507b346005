/*
 * Fills fourteen view fields of a PrivateSettingSelectItemView from a source and, on unbind, nulls
 * every one of them before dropping the target. Construction and unbind pair up one to one:
 * calling unbind again after it has run throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PrivateSettingSelectItemViewBinding<T extends PrivateSettingSelectItemView> implements Unbinder {
  protected T target;

  /**
   * Lookups run in field order and each can throw if its id is missing, so a failure partway
   * leaves the earlier fields of target already set.
   */
  public PrivateSettingSelectItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.followAvatarsImageView = finder.findRequiredViewAsType(source, R.id.follow_avatars_image_view, "field 'followAvatarsImageView'", SimpleDraweeView.class);
    // The three numbered avatar views have separate ids, each bound to its own SimpleDraweeView
    // field.
    target.avatarsImageView1 = finder.findRequiredViewAsType(source, R.id.avatars_image_view1, "field 'avatarsImageView1'", SimpleDraweeView.class);
    target.avatarsImageView2 = finder.findRequiredViewAsType(source, R.id.avatars_image_view2, "field 'avatarsImageView2'", SimpleDraweeView.class);
    target.avatarsImageView3 = finder.findRequiredViewAsType(source, R.id.avatars_image_view3, "field 'avatarsImageView3'", SimpleDraweeView.class);
    target.groupSessionAvatarLayout = finder.findRequiredViewAsType(source, R.id.group_session_avatar_layout, "field 'groupSessionAvatarLayout'", RelativeLayout.class);
    target.avatarLayout = finder.findRequiredViewAsType(source, R.id.avatar_layout, "field 'avatarLayout'", RelativeLayout.class);
    // name and subName are cast to NormalTypeFaceTextView, so the layout must use that class, or a
    // subclass of it, for these ids; a plain TextView makes the lookup throw.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
    target.subName = finder.findRequiredViewAsType(source, R.id.sub_name, "field 'subName'", NormalTypeFaceTextView.class);
    // findRequiredView checks only that the id exists, not the class of the view, so left_b,
    // right_b, text_content and bottom_spit_line are not type-checked here the way the other
    // lookups are.
    target.leftBView = finder.findRequiredView(source, R.id.left_b, "field 'leftBView'");
    target.rightBView = finder.findRequiredView(source, R.id.right_b, "field 'rightBView'");
    target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", NormalTypeFaceTextView.class);
    target.textContent = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.imageviewSelect = finder.findRequiredViewAsType(source, R.id.imageview_select, "field 'imageviewSelect'", ImageView.class);
    target.bottomSpitLine = finder.findRequiredView(source, R.id.bottom_spit_line, "field 'bottomSpitLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is nulled here; a field added above but left out of
    // this list would keep its view reference after unbind.
    target.followAvatarsImageView = null;
    target.avatarsImageView1 = null;
    target.avatarsImageView2 = null;
    target.avatarsImageView3 = null;
    target.groupSessionAvatarLayout = null;
    target.avatarLayout = null;
    target.name = null;
    target.subName = null;
    target.leftBView = null;
    target.rightBView = null;
    target.lastMessage = null;
    target.textContent = null;
    target.imageviewSelect = null;
    target.bottomSpitLine = null;

    this.target = null;
  }
}
