/*
 * A click listener that sends any click on the view it is attached to into onCancelClicked on the
 * RedPacketDialog captured at creation, passing the clicked view along.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class OwnerClickListener implements View.OnClickListener {
    private final RedPacketDialog owner;

    private OwnerClickListener(RedPacketDialog owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(RedPacketDialog owner) {
        return new OwnerClickListener(owner);
    }

    private static View.OnClickListener createAlternate(RedPacketDialog owner) {
        return new OwnerClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.onCancelClicked(view);
    }
}
