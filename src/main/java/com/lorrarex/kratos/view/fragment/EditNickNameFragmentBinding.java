/*
 * Fills nine view fields of EditNickNameFragment through the ButterKnife Finder: header icon and
 * title, the edit box and its layout, the hint, warn, sure and pay texts, and the size tag. unbind
 * nulls the same nine fields. Field names and ids match the alias-name binding, so both layouts
 * need all nine ids.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class EditNickNameFragmentBinding<T extends EditNickNameFragment> implements Unbinder {
  protected T target;

  public EditNickNameFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail with an error naming the
    // quoted field. Fields bound before it stay assigned.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.edit = finder.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.editSingleLayout = finder.findRequiredViewAsType(source, R.id.edit_single_layout, "field 'editSingleLayout'", LinearLayout.class);
    // NormalTypeFaceTextView is required at these four ids. A plain TextView in the layout fails
    // the type check.
    target.textviewHint = finder.findRequiredViewAsType(source, R.id.textview_hint, "field 'textviewHint'", NormalTypeFaceTextView.class);
    target.textviewWarn = finder.findRequiredViewAsType(source, R.id.textview_warn, "field 'textviewWarn'", NormalTypeFaceTextView.class);
    target.textviewEditSure = finder.findRequiredViewAsType(source, R.id.textview_edit_sure, "field 'textviewEditSure'", NormalTypeFaceTextView.class);
    target.textviewEditPay = finder.findRequiredViewAsType(source, R.id.textview_edit_pay, "field 'textviewEditPay'", NormalTypeFaceTextView.class);
    target.textSizeTag = finder.findRequiredViewAsType(source, R.id.text_size_tag, "field 'textSizeTag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.headerBarTitleText = null;
    target.edit = null;
    target.editSingleLayout = null;
    target.textviewHint = null;
    target.textviewWarn = null;
    target.textviewEditSure = null;
    target.textviewEditPay = null;
    target.textSizeTag = null;

    // Clearing the reference frees the fragment and arms the guard above against a repeat unbind.
    this.target = null;
  }
}
