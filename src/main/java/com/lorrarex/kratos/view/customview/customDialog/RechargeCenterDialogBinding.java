/*
 * Binds the recharge dialog's views into the fields of a RechargeCenterDialog and clears them
 * again, following the butterknife Unbinder contract. The constructor looks up each view by
 * resource id in the given source through the Finder and stores it on the target. unbind then sets
 * the same nine fields to null and drops the target, so it can run only once per binding.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class RechargeCenterDialogBinding<T extends RechargeCenterDialog> implements Unbinder {
  /**
   * Held so that unbind can reach the same dialog. It is null once unbind has run, and the guard
   * in unbind checks for exactly that.
   */
  protected T target;

  public RechargeCenterDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if an id is absent from the source, the Finder raises an error
    // naming the quoted field, so the layout must contain every id listed here.
    target.tvCoinNum = finder.findRequiredViewAsType(source, R.id.recharge_title, "field 'tvCoinNum'", TextView.class);
    target.rechargeRecycler = finder.findRequiredViewAsType(source, R.id.recharge_recycler, "field 'rechargeRecycler'", RecyclerView.class);
    target.tvConfirm = finder.findRequiredViewAsType(source, R.id.recharge_confirm, "field 'tvConfirm'", TextView.class);
    target.payContent = finder.findRequiredViewAsType(source, R.id.pay_content, "field 'payContent'", RelativeLayout.class);
    target.weixinBuy = finder.findRequiredViewAsType(source, R.id.weixin_buy, "field 'weixinBuy'", LinearLayout.class);
    target.aliBuy = finder.findRequiredViewAsType(source, R.id.ali_buy, "field 'aliBuy'", LinearLayout.class);
    // buyBg and close are looked up with no type, so they are stored as plain View rather than a
    // specific widget.
    target.buyBg = finder.findRequiredView(source, R.id.buy_bg, "field 'buyBg'");
    target.strut = finder.findRequiredViewAsType(source, R.id.strut, "field 'strut'", Space.class);
    target.close = finder.findRequiredView(source, R.id.close_dialog, "field 'close'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCoinNum = null;
    target.rechargeRecycler = null;
    target.tvConfirm = null;
    target.payContent = null;
    target.weixinBuy = null;
    target.aliBuy = null;
    target.buyBg = null;
    target.strut = null;
    target.close = null;

    this.target = null;
  }
}
