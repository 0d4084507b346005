package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;

/**
 * Binds the view fields of PlayBackItemView from its layout and clears them again on unbind.
 */
public class PlayBackItemViewUnbinder<T extends PlayBackItemView> implements Unbinder {
  protected T target;

  public PlayBackItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.groupView = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'groupView'", LinearLayout.class);
    target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupView = null;
    target.titleView = null;

    this.target = null;
  }
}
