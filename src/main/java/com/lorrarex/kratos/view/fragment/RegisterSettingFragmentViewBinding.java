/*
 * Looks up each of ten views in source by resource id, casts it to its expected widget class and
 * stores it in the matching fragment field. unbind later nulls those same fields so the fragment
 * drops its view references. Construction needs the view hierarchy that source resolves against to
 * exist already, and each binding can be unbound once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class RegisterSettingFragmentViewBinding<T extends RegisterSettingFragment> implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as cleared.
   */
  protected T target;

  public RegisterSettingFragmentViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups. A missing id or a view of the wrong class makes the constructor
    // throw, and the quoted field name identifies the binding that failed.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.bindPhoneNumEt = finder.findRequiredViewAsType(source, R.id.bind_phone_num_et, "field 'bindPhoneNumEt'", KratosEditText.class);
    target.imageviewGender = finder.findRequiredViewAsType(source, R.id.imageview_gender, "field 'imageviewGender'", ImageView.class);
    target.textviewGender = finder.findRequiredViewAsType(source, R.id.textview_gender, "field 'textviewGender'", NormalTypeFaceTextView.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.imageviewHeadview = finder.findRequiredViewAsType(source, R.id.imageview_headview, "field 'imageviewHeadview'", SimpleDraweeView.class);
    target.layoutHeadview = finder.findRequiredViewAsType(source, R.id.layout_headview, "field 'layoutHeadview'", RelativeLayout.class);
    target.layoutGender = finder.findRequiredViewAsType(source, R.id.layout_gender, "field 'layoutGender'", LinearLayout.class);
    target.textviewSure = finder.findRequiredViewAsType(source, R.id.textview_sure, "field 'textviewSure'", KratosTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.headerBarTitleText = null;
    target.bindPhoneNumEt = null;
    target.imageviewGender = null;
    target.textviewGender = null;
    target.container = null;
    target.imageviewHeadview = null;
    target.layoutHeadview = null;
    target.layoutGender = null;
    target.textviewSure = null;

    // Cleared last, after the fields, so the guard above only trips once every field has been
    // reset.
    this.target = null;
  }
}
