/*
 * Binds six view fields of the withdraw commit fragment from a view source and nulls them on
 * unbind. After that the binder drops its target and refuses a second unbind.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class WithdrawComitFragmentBinder<T extends WithdrawComitFragment> implements Unbinder {
  protected T target;

  public WithdrawComitFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each typed lookup fails when the id is missing or the view has another class, and it names
    // the field in the error.
    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    // wechatImg must be a SimpleDraweeView, the Fresco image view.
    target.wechatImg = finder.findRequiredViewAsType(source, R.id.wechat_img, "field 'wechatImg'", SimpleDraweeView.class);
    target.withdrawNum = finder.findRequiredViewAsType(source, R.id.withdraw_num, "field 'withdrawNum'", NormalTypeFaceTextView.class);
    target.withdrawConfirm = finder.findRequiredViewAsType(source, R.id.withdraw_confirm, "field 'withdrawConfirm'", NormalTypeFaceTextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.toWechatId = finder.findRequiredViewAsType(source, R.id.to_wechat_id, "field 'toWechatId'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBarTitle = null;
    target.wechatImg = null;
    target.withdrawNum = null;
    target.withdrawConfirm = null;
    target.backIcon = null;
    target.toWechatId = null;

    this.target = null;
  }
}
