/*
 * Binds the single content TextView of a follow-anchor notice item to target.tvContent and clears
 * it on unbind; unbind throws if called after the bindings were already cleared.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LiveNoticeMeFollowAnchorItemViewBinder<T extends LiveNoticeMeFollowAnchorItemView> implements Unbinder {
  protected T target;

  public LiveNoticeMeFollowAnchorItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a TextView.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    this.target = null;
  }
}
