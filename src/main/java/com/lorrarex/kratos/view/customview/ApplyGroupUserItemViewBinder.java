/*
 * Binds the views of an ApplyGroupUserItemView layout to fields on the target and releases them
 * again through the Butter Knife Unbinder contract. The constructor looks up ten views by id in
 * source and stores each one in a field of target. unbind nulls those same fields, so the
 * constructor must have run first. unbind works only once, because a second call finds target null
 * and throws IllegalStateException.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplyGroupUserItemViewBinder<T extends ApplyGroupUserItemView> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so Butter Knife throws an exception naming the quoted field if the
   * id is missing from source. The typed lookups also check the view's class, so a layout change
   * surfaces here rather than as a later null field.
   */
  public ApplyGroupUserItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // contentTopSpitLine is fetched as a plain View, with no class check.
    target.contentTopSpitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'contentTopSpitLine'");
    target.avatarsImageView = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'avatarsImageView'", SimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
    target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", NormalTypeFaceTextView.class);
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", LinearLayout.class);
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
    target.agreeView = finder.findRequiredViewAsType(source, R.id.agree, "field 'agreeView'", TextView.class);
    target.alreadyAgreeView = finder.findRequiredViewAsType(source, R.id.already_agree, "field 'alreadyAgreeView'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clear exactly the fields the constructor set, so the item view keeps no view references
    // after unbinding.
    target.contentTopSpitLine = null;
    target.avatarsImageView = null;
    target.name = null;
    target.lastMessage = null;
    target.textContent = null;
    target.itemContainer = null;
    target.levelIcon = null;
    target.userVip = null;
    target.agreeView = null;
    target.alreadyAgreeView = null;

    // Setting target to null marks this binder as spent, which is what the check at the top of
    // unbind tests.
    this.target = null;
  }
}
