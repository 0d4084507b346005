/*
 * Populates five level-related views of a PrivilegeHeadView from a source by id and nulls all of
 * them again on unbind.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PrivilegeHeadViewBinding<T extends PrivilegeHeadView> implements Unbinder {
  protected T target;

  public PrivilegeHeadViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", SimpleDraweeView.class);
    // level_name, level_des and level_num are cast to KratosTextView, so those ids must be
    // KratosTextView instances in the layout or the constructor throws.
    target.levelName = finder.findRequiredViewAsType(source, R.id.level_name, "field 'levelName'", KratosTextView.class);
    target.levelDescription = finder.findRequiredViewAsType(source, R.id.level_des, "field 'levelDescription'", KratosTextView.class);
    // The user_level id must resolve to a MyLevelProgress; its field is named myLevelProgress
    // rather than after the id.
    target.myLevelProgress = finder.findRequiredViewAsType(source, R.id.user_level, "field 'myLevelProgress'", MyLevelProgress.class);
    target.levelNum = finder.findRequiredViewAsType(source, R.id.level_num, "field 'levelNum'", KratosTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.levelIcon = null;
    target.levelName = null;
    target.levelDescription = null;
    target.myLevelProgress = null;
    target.levelNum = null;

    this.target = null;
  }
}
