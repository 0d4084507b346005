/*
 * Click listener bound to one SpecialAndLaststItemView; every click calls that view's selectShare
 * with the clicked view. Instances come only from create, because the constructor is private.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SpecialItemSelfClickListener implements android.view.View.OnClickListener {
    private final SpecialAndLaststItemView specialAndLaststItemView;

    private SpecialItemSelfClickListener(SpecialAndLaststItemView specialAndLaststItemView) {
        this.specialAndLaststItemView = specialAndLaststItemView;
    }

    @Override
    public void onClick(View view) {
        specialAndLaststItemView.selectShare(view);
    }

    public static View.OnClickListener create(SpecialAndLaststItemView specialAndLaststItemView) {
        return new SpecialItemSelfClickListener(specialAndLaststItemView);
    }
}
