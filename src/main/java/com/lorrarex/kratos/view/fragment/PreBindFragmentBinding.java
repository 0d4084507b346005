/*
 * Binds a PreBindFragment's header back icon and title, plus its pre-bind image, title,
 * description, confirm and phone-description views, by resource id. On unbind it nulls all seven
 * fields and then its own target.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class PreBindFragmentBinding<T extends PreBindFragment> implements Unbinder {
  protected T target;

  public PreBindFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup checks the view's class, so a layout that swaps one of these for another widget
    // type fails here; the four NormalTypeFaceTextView fields need that custom view, not a plain
    // TextView.
    target.back = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
    target.headerTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerTitle'", TextView.class);
    target.bindImg = finder.findRequiredViewAsType(source, R.id.pre_bind_img, "field 'bindImg'", ImageView.class);
    target.bindTitle = finder.findRequiredViewAsType(source, R.id.pre_bind_title, "field 'bindTitle'", NormalTypeFaceTextView.class);
    target.bindDes = finder.findRequiredViewAsType(source, R.id.pre_bind_des, "field 'bindDes'", NormalTypeFaceTextView.class);
    target.bindConfirm = finder.findRequiredViewAsType(source, R.id.pre_bind_confirm, "field 'bindConfirm'", NormalTypeFaceTextView.class);
    target.bindPhoneDes = finder.findRequiredViewAsType(source, R.id.bind_phone_des, "field 'bindPhoneDes'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.headerTitle = null;
    target.bindImg = null;
    target.bindTitle = null;
    target.bindDes = null;
    target.bindConfirm = null;
    target.bindPhoneDes = null;

    this.target = null;
  }
}
