/*
 * Click listener bound to one SpecialAndLaststItemView; each click calls that view's shareLive
 * with the clicked view, and create is the only way to get an instance.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SpecialItemSendClickListener implements android.view.View.OnClickListener {
    private final SpecialAndLaststItemView specialAndLaststItemView;

    private SpecialItemSendClickListener(SpecialAndLaststItemView specialAndLaststItemView) {
        this.specialAndLaststItemView = specialAndLaststItemView;
    }

    @Override
    public void onClick(View view) {
        specialAndLaststItemView.shareLive(view);
    }

    public static View.OnClickListener create(SpecialAndLaststItemView specialAndLaststItemView) {
        return new SpecialItemSendClickListener(specialAndLaststItemView);
    }
}
