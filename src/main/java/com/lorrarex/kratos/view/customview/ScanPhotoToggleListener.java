/*
 * A click listener that forwards each click to onToggleClick on the ScanPhotoItemView captured at
 * creation, passing the clicked view; it is the counterpart of the select listener, which calls
 * onSelectClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ScanPhotoToggleListener implements View.OnClickListener {
    private final ScanPhotoItemView itemView;

    private ScanPhotoToggleListener(ScanPhotoItemView itemView) {
        this.itemView = itemView;
    }

    public static View.OnClickListener create(ScanPhotoItemView itemView) {
        return new ScanPhotoToggleListener(itemView);
    }

    private static View.OnClickListener createAlternate(ScanPhotoItemView itemView) {
        return new ScanPhotoToggleListener(itemView);
    }

    @Override
    public void onClick(View view) {
        itemView.onToggleClick(view);
    }
}
