/*
 * Binds seven required views into SexEditFragment's fields at construction and clears them on
 * unbind. The constructor needs the source layout to already contain every id, and unbind may run
 * once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

/**
 * View bindings for {@link SexEditFragment}; {@link #unbind()} clears them again.
 */
public class SexEditFragmentBinding<T extends SexEditFragment> implements Unbinder {
  protected T target;

  public SexEditFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.selectMaleButton = finder.findRequiredViewAsType(source, R.id.select_male_button, "field 'selectMaleButton'", ImageView.class);
    target.selectFemaleButton = finder.findRequiredViewAsType(source, R.id.select_female_button, "field 'selectFemaleButton'", ImageView.class);
    // The title and the save action both come from header bar ids, and the typed lookup succeeds
    // only if the more-operation view is a NormalTypeFaceTextView.
    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    target.headerBarSaveTitle = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarSaveTitle'", NormalTypeFaceTextView.class);
    // The male and female rows are bound as RelativeLayout containers, separate from the two
    // ImageView select buttons.
    target.maleView = finder.findRequiredViewAsType(source, R.id.male_view, "field 'maleView'", RelativeLayout.class);
    target.femaleView = finder.findRequiredViewAsType(source, R.id.female_view, "field 'femaleView'", RelativeLayout.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guards against a double unbind, which would otherwise null the fields of a fragment
    // that is already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.selectMaleButton = null;
    target.selectFemaleButton = null;
    target.headerBarTitle = null;
    target.headerBarSaveTitle = null;
    target.maleView = null;
    target.femaleView = null;
    target.backIcon = null;

    this.target = null;
  }
}
