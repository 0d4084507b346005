/*
 * Fetches the two ImageViews a PreLiveProgressBar needs from a source and nulls both fields on
 * unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class PreLiveProgressBarBinding<T extends PreLiveProgressBar> implements Unbinder {
  protected T target;

  public PreLiveProgressBarBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.progressImageView = finder.findRequiredViewAsType(source, R.id.progress_image_view, "field 'progressImageView'", ImageView.class);
    // showTimerNum comes from iv_timer_num; like the line above, the lookup throws if that id is
    // absent or is not an ImageView.
    target.showTimerNum = finder.findRequiredViewAsType(source, R.id.iv_timer_num, "field 'showTimerNum'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressImageView = null;
    target.showTimerNum = null;

    // Dropping the target here makes repeat unbind calls throw.
    this.target = null;
  }
}
