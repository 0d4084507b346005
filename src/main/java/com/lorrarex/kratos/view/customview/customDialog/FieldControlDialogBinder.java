/*
 * Fills seven fields of a FieldControlDialog with views from its layout and clears them on unbind.
 * The lookups run in the constructor, so a missing or mistyped view stops binding at once. The
 * same binder must not be unbound twice.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.LevelProgress;

public class FieldControlDialogBinder<T extends FieldControlDialog> implements Unbinder {
  protected T target;

  public FieldControlDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    // back and backText use the untyped lookup, so any View subclass in the layout satisfies them;
    // only a missing id fails.
    target.back = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.backText = finder.findRequiredView(source, R.id.back_text, "field 'backText'");
    // The typed lookups also fail if the layout's view is of another class than the one given
    // here.
    target.bigTitle = finder.findRequiredViewAsType(source, R.id.big_title, "field 'bigTitle'", KratosTextView.class);
    target.smallTitle = finder.findRequiredViewAsType(source, R.id.small_title, "field 'smallTitle'", KratosTextView.class);
    target.level = finder.findRequiredViewAsType(source, R.id.level, "field 'level'", LevelIcon.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.userLevel = finder.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", LevelProgress.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.backText = null;
    target.bigTitle = null;
    target.smallTitle = null;
    target.level = null;
    target.content = null;
    target.userLevel = null;

    // Releases the dialog so the binder no longer pins it in memory.
    this.target = null;
  }
}
