package com.lorrarex.kratos.view.customview.itemtouch;

/**
 * Lets a view holder react when a drag or swipe on it starts and ends.
 */
public interface ItemStateCallback {
    void onItemSelected();

    void onItemClear();
}
