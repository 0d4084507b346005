/*
 * Binds nine required views from the dialog layout to the target dialog's fields through a
 * ButterKnife Finder, including an AddAndSubView and the cancel and confirm text views. unbind
 * nulls every one of those fields and then drops the target, so each binder can be unbound only
 * once. The constructor must finish before any of these fields is read.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.AddAndSubView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LiveCommentLevelRestrictionSettingDialogViewBinder<T extends LiveCommentLevelRestrictionSettingDialog> implements Unbinder {
  /**
   * Target dialog; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  public LiveCommentLevelRestrictionSettingDialogViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.levelMinCommentLevelTitle = finder.findRequiredViewAsType(source, R.id.level_min_comment_level_title, "field 'levelMinCommentLevelTitle'", TextView.class);
    target.levelMinCommentLevelDes = finder.findRequiredViewAsType(source, R.id.level_min_comment_level_des, "field 'levelMinCommentLevelDes'", TextView.class);
    target.minLevelType = finder.findRequiredViewAsType(source, R.id.min_level_type, "field 'minLevelType'", LinearLayout.class);
    target.minLevelText = finder.findRequiredViewAsType(source, R.id.min_level_text, "field 'minLevelText'", TextView.class);
    // The view under min_num must be an AddAndSubView; a view of another class under this id fails
    // the type check.
    target.minNum = finder.findRequiredViewAsType(source, R.id.min_num, "field 'minNum'", AddAndSubView.class);
    target.selectLevelLayout = finder.findRequiredViewAsType(source, R.id.select_level_layout, "field 'selectLevelLayout'", LinearLayout.class);
    target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", NormalTypeFaceTextView.class);
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", NormalTypeFaceTextView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.levelMinCommentLevelTitle = null;
    target.levelMinCommentLevelDes = null;
    target.minLevelType = null;
    target.minLevelText = null;
    target.minNum = null;
    target.selectLevelLayout = null;
    target.cancel = null;
    target.confirm = null;
    target.contentLayout = null;

    // Dropping the reference means the binder no longer holds the dialog after unbinding.
    this.target = null;
  }
}
