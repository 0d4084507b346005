/*
 * Sets the two heading text views and the rank image of a RankRiseTopView from a source, then
 * clears those three fields on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class RankRiseTopViewBinding<T extends RankRiseTopView> implements Unbinder {
  protected T target;

  public RankRiseTopViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.topTextView = finder.findRequiredViewAsType(source, R.id.rank_rise_top_textview, "field 'topTextView'", TextView.class);
    target.classifyTopTextView = finder.findRequiredViewAsType(source, R.id.rank_rise_classify_top_textview, "field 'classifyTopTextView'", TextView.class);
    // rank_imageView is also the id that RankGradeTopNotifyViewBinding looks up; lookups resolve
    // within the given source, so each binding finds the view in its own layout.
    target.rankImageView = finder.findRequiredViewAsType(source, R.id.rank_imageView, "field 'rankImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topTextView = null;
    target.classifyTopTextView = null;
    target.rankImageView = null;

    this.target = null;
  }
}
