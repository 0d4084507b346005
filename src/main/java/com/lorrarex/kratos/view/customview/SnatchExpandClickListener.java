/*
 * Click listener that toggles an expandable part of a RedPacketDialog. It captures a view, a
 * TextView and the SnatchResponse at creation, and a click passes those together with the clicked
 * view to toggleExpand.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;
import android.widget.TextView;

import com.lorrarex.kratos.data.api.socket.response.SnatchResponse;

final class SnatchExpandClickListener implements View.OnClickListener {
    private final RedPacketDialog snatchItem;
    private final View view;
    private final TextView textView;
    private final SnatchResponse response;

    private SnatchExpandClickListener(RedPacketDialog snatchItem, View view, TextView textView, SnatchResponse response) {
        this.snatchItem = snatchItem;
        this.view = view;
        this.textView = textView;
        this.response = response;
    }

    public static View.OnClickListener create(RedPacketDialog snatchItem, View view, TextView textView, SnatchResponse response) {
        return new SnatchExpandClickListener(snatchItem, view, textView, response);
    }

    private static View.OnClickListener createAlternate(RedPacketDialog snatchItem, View view, TextView textView, SnatchResponse response) {
        return new SnatchExpandClickListener(snatchItem, view, textView, response);
    }

    @Override
    public void onClick(View view) {
        // Inside onClick the parameter view shadows the field, so this.view is the captured view
        // and the bare view is the one that was clicked; toggleExpand receives the captured one
        // first and the clicked one last.
        snatchItem.toggleExpand(this.view, textView, response, view);
    }
}
