/*
 * Copies seven views of a MusclemenFragment layout into the fragment's fields and clears them on
 * unbind. The constructor must run after the layout exists, because each id is looked up in
 * source. unbind nulls every field and then target, and a repeat call throws
 * IllegalStateException.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class MusclemenFragmentBinder<T extends MusclemenFragment> implements Unbinder {
  /**
   * Set to null once unbind runs; unbind reads it to detect a repeat call.
   */
  protected T target;

  public MusclemenFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    target.addView = finder.findRequiredViewAsType(source, R.id.add, "field 'addView'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    // Typed as the project's NormalTypeFaceTextView, so a plain TextView under this id fails the
    // required cast.
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    // Unlike MoreAvatarFragmentBinder, which accepts any View, this binder requires backIcon to be
    // an ImageView.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.headerBarTitle = null;
    target.addView = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.backIcon = null;

    this.target = null;
  }
}
