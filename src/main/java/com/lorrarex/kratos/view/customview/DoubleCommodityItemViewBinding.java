/*
 * Binds every view of a DoubleCommodityItemView from its source: a main commodity block, a
 * parallel vic block and three standalone texts. unbind nulls all seventeen fields. Each lookup is
 * required, so the layout must define every id with a compatible type, or construction throws
 * partway through.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DoubleCommodityItemViewBinding<T extends DoubleCommodityItemView> implements Unbinder {
    protected T target;

    public DoubleCommodityItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // root and the two give containers are bound only as ViewGroup, so any container class
        // works at those ids.
        target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        // The first group fills the main commodity: title, buy count and type, picture, and the
        // handsel container with its count and type.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.tvBuyCount = finder.findRequiredViewAsType(source, R.id.buy_count, "field 'tvBuyCount'", TextView.class);
        target.tvBuyType = finder.findRequiredViewAsType(source, R.id.buy_type, "field 'tvBuyType'", TextView.class);
        target.ivMainPic = finder.findRequiredViewAsType(source, R.id.main_pic, "field 'ivMainPic'", SimpleDraweeView.class);
        target.vGiveContainer = finder.findRequiredViewAsType(source, R.id.give_container, "field 'vGiveContainer'", ViewGroup.class);
        // The field names spell Handel while the ids spell handsel; only the id must match the
        // layout, and the string names the field in error messages.
        target.tvHandelCount = finder.findRequiredViewAsType(source, R.id.handsel_count, "field 'tvHandelCount'", TextView.class);
        target.tvhandselType = finder.findRequiredViewAsType(source, R.id.handsel_type, "field 'tvhandselType'", TextView.class);
        // The vic group mirrors the main group's buy count, buy type, picture and handsel fields
        // one for one, but has no title of its own.
        target.tvVicBuyCount = finder.findRequiredViewAsType(source, R.id.vic_buy_count, "field 'tvVicBuyCount'", TextView.class);
        target.tvVicBuyType = finder.findRequiredViewAsType(source, R.id.vic_buy_type, "field 'tvVicBuyType'", TextView.class);
        target.ivVicPic = finder.findRequiredViewAsType(source, R.id.vic_pic, "field 'ivVicPic'", SimpleDraweeView.class);
        target.vVicGiveContainer = finder.findRequiredViewAsType(source, R.id.vic_give_container, "field 'vVicGiveContainer'", ViewGroup.class);
        target.tvVicHandelCount = finder.findRequiredViewAsType(source, R.id.vic_handsel_count, "field 'tvVicHandelCount'", TextView.class);
        target.tvVichandselType = finder.findRequiredViewAsType(source, R.id.vic_handsel_type, "field 'tvVichandselType'", TextView.class);
        target.tvSend = finder.findRequiredViewAsType(source, R.id.send, "field 'tvSend'", TextView.class);
        target.tvViceSend = finder.findRequiredViewAsType(source, R.id.vice_send, "field 'tvViceSend'", TextView.class);
        target.tvSpendCount = finder.findRequiredViewAsType(source, R.id.spend_count, "field 'tvSpendCount'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.root = null;
        target.tvTitle = null;
        target.tvBuyCount = null;
        target.tvBuyType = null;
        target.ivMainPic = null;
        target.vGiveContainer = null;
        target.tvHandelCount = null;
        target.tvhandselType = null;
        target.tvVicBuyCount = null;
        target.tvVicBuyType = null;
        target.ivVicPic = null;
        target.vVicGiveContainer = null;
        target.tvVicHandelCount = null;
        target.tvVichandselType = null;
        target.tvSend = null;
        target.tvViceSend = null;
        target.tvSpendCount = null;

        this.target = null;
    }
}
