/*
 * Binds four view fields of a LiveThemeCardItemView, a cover image, two text views and a content
 * layout, by id through a ButterKnife Finder, and nulls them in unbind. Construction resolves all
 * four at once; unbind must come after and may run only once, since the second call finds no
 * target and throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveThemeCardItemViewBinding<T extends LiveThemeCardItemView> implements Unbinder {
  protected T target;

  public LiveThemeCardItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.liveCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'liveCover'", SimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
    target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", NormalTypeFaceTextView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveCover = null;
    target.name = null;
    target.button = null;
    target.contentLayout = null;

    this.target = null;
  }
}
