/*
 * Binds the five views of the draw-guess subject dialog into its fields. The constructor looks
 * each one up through ButterKnife's Finder, and unbind clears them again. All lookups happen when
 * the binder is built, so a missing id or a wrong view class fails then, not on first use.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PopRelativeLayout;
import com.lorrarex.kratos.view.customview.StrokeTextView;

public class DrawGuessSelectSubjectBinder<T extends DrawGuessSelectSubjectDialog> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType throws if the id is absent under source or the view cannot be cast
   * to the given class; the quoted text names the field in that error.
   */
  public DrawGuessSelectSubjectBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.gameSettingCancel = finder.findRequiredViewAsType(source, R.id.game_setting_cancel, "field 'gameSettingCancel'", TextView.class);
    target.subjectNameTextView = finder.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectNameTextView'", StrokeTextView.class);
    target.replaceSubject = finder.findRequiredViewAsType(source, R.id.replace_subject, "field 'replaceSubject'", PopRelativeLayout.class);
    target.startGame = finder.findRequiredViewAsType(source, R.id.start_game, "field 'startGame'", NormalTypeFaceTextView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binder may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameSettingCancel = null;
    target.subjectNameTextView = null;
    target.replaceSubject = null;
    target.startGame = null;
    target.contentLayout = null;

    // Dropping the reference lets the dialog be collected even if this binder object is kept.
    this.target = null;
  }
}
