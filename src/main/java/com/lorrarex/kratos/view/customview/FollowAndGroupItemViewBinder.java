/*
 * Binds the title TextView of a FollowAndGroupItemView by resource id through ButterKnife, and
 * sets it back to null on unbind. A second unbind throws IllegalStateException because the target
 * reference is already null.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class FollowAndGroupItemViewBinder<T extends FollowAndGroupItemView>  implements Unbinder {
  protected T target;

  public FollowAndGroupItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.titleView = finder.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;

    this.target = null;
  }
}
