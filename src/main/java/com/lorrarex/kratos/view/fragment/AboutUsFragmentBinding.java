/*
 * Binds four views of AboutUsFragment: the constructor looks up each one by resource id through
 * the Butter Knife Finder and stores it in the target's fields, and unbind nulls those fields and
 * releases the target. Build first, then unbind once. Butter Knife's findRequiredViewAsType fails
 * if a view with that id is missing or has another type, and the quoted string names the field in
 * that error.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AboutUsFragmentBinding<T extends AboutUsFragment> implements Unbinder {
  protected T target;

  public AboutUsFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.aboutUsView = finder.findRequiredViewAsType(source, R.id.about_us_view, "field 'aboutUsView'", LinearLayout.class);
    target.mDraweeView = finder.findRequiredViewAsType(source, R.id.about_bg, "field 'mDraweeView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, so each binding is cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBarTitle = null;
    target.backIcon = null;
    target.aboutUsView = null;
    target.mDraweeView = null;

    // Dropping the reference is what makes a later unbind fail the check above.
    this.target = null;
  }
}
