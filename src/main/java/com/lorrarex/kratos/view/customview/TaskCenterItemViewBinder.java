/*
 * Looks up seven child views of a TaskCenterItemView by id with findRequiredViewAsType, stores
 * them in the view's fields and clears them again on unbind. The quoted field name in each call is
 * used in the error message raised when that view is missing or has another type.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class TaskCenterItemViewBinder<T extends TaskCenterItemView> implements Unbinder {
  protected T target;

  public TaskCenterItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;
    // Each lookup checks against the class given last: the four text fields all use
    // NormalTypeFaceTextView, and progressImage holds a ProgressBar rather than an ImageView.
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.nameText = finder.findRequiredViewAsType(source, R.id.textview_name, "field 'nameText'", NormalTypeFaceTextView.class);
    target.bonusText = finder.findRequiredViewAsType(source, R.id.textview_bonus, "field 'bonusText'", NormalTypeFaceTextView.class);
    target.scoreText = finder.findRequiredViewAsType(source, R.id.textView_score, "field 'scoreText'", NormalTypeFaceTextView.class);
    target.taskStatusText = finder.findRequiredViewAsType(source, R.id.textview_task_status, "field 'taskStatusText'", NormalTypeFaceTextView.class);
    target.progressImage = finder.findRequiredViewAsType(source, R.id.imageview_progress, "field 'progressImage'", ProgressBar.class);
    target.decorationImage = finder.findRequiredViewAsType(source, R.id.imageView_task_decoration, "field 'decorationImage'", ImageView.class);
  }

  @Override
  public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
      } else {
          // Here the target reference is cleared before the fields, unlike the other binders; the
          // local copy keeps the view reachable, so this order gives the same end state.
          this.target = null;
          target.content = null;
          target.nameText = null;
          target.bonusText = null;
          target.scoreText = null;
          target.taskStatusText = null;
          target.progressImage = null;
          target.decorationImage = null;
      }
  }
}
