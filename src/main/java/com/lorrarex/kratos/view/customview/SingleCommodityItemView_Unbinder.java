/*
 * Binds the eleven child views of a SingleCommodityItemView by resource id and releases them
 * again. The constructor fills target's fields from source through the Finder; unbind nulls the
 * same eleven fields and then target, so the two are used once each, in that order.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SingleCommodityItemView_Unbinder<T extends SingleCommodityItemView> implements Unbinder {
  protected T target;

  /**
   * A missing id or a view of another class makes the Finder throw here, naming the field from its
   * quoted description, so layout and field edits must stay in step.
   */
  public SingleCommodityItemView_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // Field and id names differ, for example tvTitle reads R.id.title and tvHandelCount reads
    // R.id.handsel_count, so search by id, not by field name, when changing the layout.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvBuyCount = finder.findRequiredViewAsType(source, R.id.buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvBuyType = finder.findRequiredViewAsType(source, R.id.buy_type, "field 'tvBuyType'", TextView.class);
    target.ivMainPic = finder.findRequiredViewAsType(source, R.id.main_pic, "field 'ivMainPic'", SimpleDraweeView.class);
    target.ivTagFirstRecharge = finder.findRequiredViewAsType(source, R.id.tag_first_recharge, "field 'ivTagFirstRecharge'", SimpleDraweeView.class);
    target.vGiveContainer = finder.findRequiredViewAsType(source, R.id.give_container, "field 'vGiveContainer'", ViewGroup.class);
    target.tvHandelCount = finder.findRequiredViewAsType(source, R.id.handsel_count, "field 'tvHandelCount'", TextView.class);
    target.tvhandselType = finder.findRequiredViewAsType(source, R.id.handsel_type, "field 'tvhandselType'", TextView.class);
    target.tvSend = finder.findRequiredViewAsType(source, R.id.send, "field 'tvSend'", TextView.class);
    target.tvSpendCount = finder.findRequiredViewAsType(source, R.id.spend_count, "field 'tvSpendCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.tvTitle = null;
    target.tvBuyCount = null;
    target.tvBuyType = null;
    target.ivMainPic = null;
    target.ivTagFirstRecharge = null;
    target.vGiveContainer = null;
    target.tvHandelCount = null;
    target.tvhandselType = null;
    target.tvSend = null;
    target.tvSpendCount = null;

    this.target = null;
  }
}
