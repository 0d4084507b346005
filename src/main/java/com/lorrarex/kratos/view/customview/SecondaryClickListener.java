/*
 * A click listener that calls hideSnatchView on the RedPacketDialog captured at creation, passing
 * the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SecondaryClickListener implements View.OnClickListener {
    private final RedPacketDialog owner;

    private SecondaryClickListener(RedPacketDialog owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(RedPacketDialog owner) {
        return new SecondaryClickListener(owner);
    }

    private static View.OnClickListener createAlternate(RedPacketDialog owner) {
        return new SecondaryClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.hideSnatchView(view);
    }
}
