/*
 * Binds nine view fields of the withdraw detail fragment, including a header, an empty-state
 * group, a total amount text and a RecyclerView list, and clears them on unbind. The constructor
 * assigns each looked-up view straight into the fragment. unbind nulls the same nine fields and
 * drops the target, so a second call throws.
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

public class WithdrawDetailFragmentBinder<T extends WithdrawDetailFragment> implements Unbinder {
  protected T target;

  public WithdrawDetailFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view's class does not match, and it names the
    // field.
    target.back = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
    target.headerTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerTitle'", TextView.class);
    // headerMore only has to be a TextView here, while other binders in this package ask for
    // NormalTypeFaceTextView for the same id.
    target.headerMore = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerMore'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.withdraw_sum_money, "field 'tvMoney'", NormalTypeFaceTextView.class);
    target.withdrawList = finder.findRequiredViewAsType(source, R.id.withdraw_list, "field 'withdrawList'", RecyclerView.class);
    target.container = finder.findRequiredViewAsType(source, R.id.withdraw_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.headerTitle = null;
    target.headerMore = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.tvMoney = null;
    target.withdrawList = null;
    target.container = null;

    this.target = null;
  }
}
