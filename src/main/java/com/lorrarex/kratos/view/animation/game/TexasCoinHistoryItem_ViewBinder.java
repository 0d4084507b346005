/*
 * Binds TexasCoinHistoryItem's fields for ButterKnife. Each field is found by id in source and
 * cast to its declared type; the description string names the field if the lookup fails. The
 * returned Unbinder sets all eight fields back to null.
 */
package com.lorrarex.kratos.view.animation.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorrarex.kratos.R;

/**
 * ButterKnife binder for TexasCoinHistoryItem.
 */
public final class TexasCoinHistoryItem_ViewBinder implements ViewBinder<TexasCoinHistoryItem> {
    @Override
    public Unbinder bind(Finder finder, final TexasCoinHistoryItem target, Object source) {
        // Required lookups fail at bind time instead of leaving a null field, so every id here
        // must exist in the inflated layout.
        target.allCoin = finder.findRequiredViewAsType(source, R.id.all_coin, "field 'allCoin'", TextView.class);
        target.leftCoins = finder.findRequiredViewAsType(source, R.id.left_coins, "field 'leftCoins'", TextView.class);
        target.myCoin = finder.findRequiredViewAsType(source, R.id.my_coin, "field 'myCoin'", TextView.class);
        target.myIntegral = finder.findRequiredViewAsType(source, R.id.my_integral, "field 'myIntegral'", TextView.class);
        target.ownerIntegral = finder.findRequiredViewAsType(source, R.id.owner_integral, "field 'ownerIntegral'", TextView.class);
        // integralSpace is only shown or hidden, so it is fetched as a plain View with no type
        // check.
        target.integralSpace = finder.findRequiredView(source, R.id.integral_space, "field 'integralSpace'");
        target.ownerCoinContent = finder.findRequiredViewAsType(source, R.id.owner_coin_content, "field 'ownerCoinContent'", LinearLayout.class);
        target.ownerCoin = finder.findRequiredViewAsType(source, R.id.owner_coin, "field 'ownerCoin'", TextView.class);
        // After unbind the item's setters must not run, as they dereference these fields.
        return new Unbinder() {
            @Override
            public void unbind() {
                target.allCoin = null;
                target.leftCoins = null;
                target.myCoin = null;
                target.myIntegral = null;
                target.ownerIntegral = null;
                target.integralSpace = null;
                target.ownerCoinContent = null;
                target.ownerCoin = null;
            }
        };
    }
}
