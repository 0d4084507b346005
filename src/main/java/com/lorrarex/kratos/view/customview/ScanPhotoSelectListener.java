/*
 * A click listener that forwards each click to onSelectClick on the ScanPhotoItemView captured at
 * creation, passing the clicked view; it is separate from the toggle path, which calls
 * onToggleClick instead.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ScanPhotoSelectListener implements View.OnClickListener {
    private final ScanPhotoItemView itemView;

    private ScanPhotoSelectListener(ScanPhotoItemView itemView) {
        this.itemView = itemView;
    }

    public static View.OnClickListener create(ScanPhotoItemView itemView) {
        return new ScanPhotoSelectListener(itemView);
    }

    private static View.OnClickListener createAlternate(ScanPhotoItemView itemView) {
        return new ScanPhotoSelectListener(itemView);
    }

    @Override
    public void onClick(View view) {
        itemView.onSelectClick(view);
    }
}
