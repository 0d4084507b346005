/*
 * Connects the five view fields of SettingEditFragment to its layout through the finder and nulls
 * them again in unbind. The target reference also serves as the flag that the binding is still
 * live.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosEditText;

/**
 * Binds the view fields of SettingEditFragment from its layout and clears them again on unbind.
 */
public class SettingEditFragment_ViewBinding<T extends SettingEditFragment> implements Unbinder {
  protected T target;

  public SettingEditFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    // headerBarSaveText is the view with id header_bar_more_operation, looked up as a TextView.
    target.headerBarSaveText = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarSaveText'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.editSingleLayout = finder.findRequiredViewAsType(source, R.id.edit_single_layout, "field 'editSingleLayout'", LinearLayout.class);
    target.edit = finder.findRequiredViewAsType(source, R.id.edit, "field 'edit'", KratosEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of clearing fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBarTitleText = null;
    target.headerBarSaveText = null;
    target.backIcon = null;
    target.editSingleLayout = null;
    target.edit = null;

    // Nulled after the fields, so the check above catches any later call.
    this.target = null;
  }
}
