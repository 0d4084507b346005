/*
 * Fills RecommendFragment's back icon, header title, cancel-all and confirm buttons and
 * recommendation list from the layout, and nulls them in unbind, which may run only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class RecommendFragmentBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  public RecommendFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // back and headerTitle reuse the back_icon and header_bar_title_text ids that the privacy and
    // private live setting unbinders also bind.
    target.back = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
    target.headerTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerTitle'", TextView.class);
    target.btnCancelAll = finder.findRequiredViewAsType(source, R.id.recommend_cancel_btn, "field 'btnCancelAll'", TextView.class);
    target.recommendList = finder.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
    // btnConfirm is bound as a NormalTypeFaceTextView, while btnCancelAll is a plain TextView.
    target.btnConfirm = finder.findRequiredViewAsType(source, R.id.recommend_confirm_btn, "field 'btnConfirm'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.headerTitle = null;
    target.btnCancelAll = null;
    target.recommendList = null;
    target.btnConfirm = null;

    this.target = null;
  }
}
