/*
 * Binds the image and description views of an EmptyView, looked up by the empty_view_img and
 * empty_view_des ids, into its fields, and nulls them on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class EmptyViewBinding<T extends EmptyView> implements Unbinder {
  protected T target;

  public EmptyViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.emptyImageView = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImageView'", ImageView.class);
    target.emptyDesView = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDesView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because the last step of unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyImageView = null;
    target.emptyDesView = null;

    this.target = null;
  }
}
