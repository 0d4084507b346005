/*
 * Binds seven view fields of a LiveTaskCenterItemView through a ButterKnife Finder and clears them
 * on unbind. The constructor must run first and resolves every field by id with a type check, so a
 * missing id or a mismatched type fails at bind time; unbind then nulls each field and the target,
 * and throws on any repeated call.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LiveTaskCenterItemViewBinding<T extends LiveTaskCenterItemView> implements Unbinder {
  protected T target;

  public LiveTaskCenterItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.nameText = finder.findRequiredViewAsType(source, R.id.textview_name, "field 'nameText'", NormalTypeFaceTextView.class);
    target.bonusText = finder.findRequiredViewAsType(source, R.id.textview_bonus, "field 'bonusText'", NormalTypeFaceTextView.class);
    // Lookups are by exact id, so these ids spelled with a capital V must match the layout's
    // spelling.
    target.scoreText = finder.findRequiredViewAsType(source, R.id.textView_score, "field 'scoreText'", NormalTypeFaceTextView.class);
    target.taskStatusText = finder.findRequiredViewAsType(source, R.id.textview_task_status, "field 'taskStatusText'", NormalTypeFaceTextView.class);
    // progressImage must be a ProgressBar or a subclass in the layout, since the typed lookup
    // checks that class.
    target.progressImage = finder.findRequiredViewAsType(source, R.id.imageview_progress, "field 'progressImage'", ProgressBar.class);
    target.decorationImage = finder.findRequiredViewAsType(source, R.id.imageView_task_decoration, "field 'decorationImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.nameText = null;
    target.bonusText = null;
    target.scoreText = null;
    target.taskStatusText = null;
    target.progressImage = null;
    target.decorationImage = null;

    this.target = null;
  }
}
