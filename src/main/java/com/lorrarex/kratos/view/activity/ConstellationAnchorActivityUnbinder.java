/*
 * Binds the four header-bar views of a ConstellationAnchorActivity into its fields and clears them
 * on unbind. The lookups run once, in the constructor. Unbind nulls the same fields and then the
 * target, so a repeated call throws.
 */
package com.lorrarex.kratos.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class ConstellationAnchorActivityUnbinder<T extends ConstellationAnchorActivity> implements Unbinder {
  protected T target;

  public ConstellationAnchorActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Bound as a plain View with no type check; the other three are checked against the given
    // class, and any missing id throws.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBackgroundView = null;
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;

    this.target = null;
  }
}
