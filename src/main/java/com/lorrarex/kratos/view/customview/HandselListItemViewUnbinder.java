/*
 * Binds the eight child views of a HandselListItemView from source onto its fields and nulls them
 * in unbind. The lookups happen in the constructor, so a layout missing any id fails when the
 * binding is created, not later. unbind may be called once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HandselListItemViewUnbinder<T extends HandselListItemView> implements Unbinder {
  protected T target;

  public HandselListItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvNum = finder.findRequiredViewAsType(source, R.id.handsel_item_num, "field 'tvNum'", TextView.class);
    target.imgAvatars = finder.findRequiredViewAsType(source, R.id.handsel_item_avatars, "field 'imgAvatars'", SimpleDraweeView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.handsel_item_title, "field 'tvTitle'", NormalTypeFaceTextView.class);
    // tvDes is bound from the handsel_black_num id and must be a StrokedNumTextView.
    target.tvDes = finder.findRequiredViewAsType(source, R.id.handsel_black_num, "field 'tvDes'", StrokedNumTextView.class);
    // The two spit lines are bound as plain Views with no class check.
    target.spitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'spitLine'");
    target.bottomSpitLine = finder.findRequiredView(source, R.id.content_bottom_spit_line, "field 'bottomSpitLine'");
    // userVip and userLevel both need LevelIcon but come from the user_vip and level_icon ids
    // respectively.
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
    target.userLevel = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'userLevel'", LevelIcon.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.imgAvatars = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.spitLine = null;
    target.bottomSpitLine = null;
    target.userVip = null;
    target.userLevel = null;

    this.target = null;
  }
}
