/*
 * Binds seven view fields of a Weibo info settings fragment from a view source, then clears them
 * again on unbind. The constructor looks up each view by resource id and assigns it straight into
 * the fragment's fields. unbind nulls the same fields and drops the target, so each binding can be
 * unbound only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ToggleButton;

public class WeiboInfoSettingFragmentBinding<T extends WeiboInfoSettingFragment> implements Unbinder {
  protected T target;

  public WeiboInfoSettingFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
    target.nameView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameView'", NormalTypeFaceTextView.class);
    target.toggleButton = finder.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.tvWeiboBindInfo = finder.findRequiredViewAsType(source, R.id.weibo_bind_info, "field 'tvWeiboBindInfo'", TextView.class);
    target.vgCancelBindContainer = finder.findRequiredViewAsType(source, R.id.cancel_bind_container, "field 'vgCancelBindContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.nameView = null;
    target.toggleButton = null;
    target.tvWeiboBindInfo = null;
    target.vgCancelBindContainer = null;

    this.target = null;
  }
}
