/*
 * Binds a rank image, a name label and an avatar of a RankGradeTopNotifyView from a source by id,
 * and nulls all three on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RankGradeTopNotifyViewBinding<T extends RankGradeTopNotifyView> implements Unbinder {
  protected T target;

  public RankGradeTopNotifyViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field spelled rankImagView receives the rank_imageView view; a missing id or wrong class
    // throws here, before the later lookups run.
    target.rankImagView = finder.findRequiredViewAsType(source, R.id.rank_imageView, "field 'rankImagView'", ImageView.class);
    target.nameTextView = finder.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    // The avatar_view id maps to the field named simpleDraweeView.
    target.simpleDraweeView = finder.findRequiredViewAsType(source, R.id.avatar_view, "field 'simpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on repeated unbind because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rankImagView = null;
    target.nameTextView = null;
    target.simpleDraweeView = null;

    this.target = null;
  }
}
