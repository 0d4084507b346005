/*
 * Captures a DateViewItem together with a text view, a list and a position, and replays them to
 * the item's onItemClick on each click.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;
import android.widget.TextView;

import java.util.List;

final class DateViewItemClickListener implements View.OnClickListener {
    private final DateViewItem item;

    private final TextView textView;

    /**
     * A raw List kept by reference rather than copied, so changes made to that list later are what
     * onItemClick sees at click time.
     */
    private final List list;

    private final int position;

    private DateViewItemClickListener(DateViewItem item, TextView textView, List list,
            int position) {
        this.item = item;
        this.textView = textView;
        this.list = list;
        this.position = position;
    }

    public static View.OnClickListener create(DateViewItem item, TextView textView, List list,
            int position) {
        return new DateViewItemClickListener(item,textView,list,position);
    }

    private static View.OnClickListener newInstance(DateViewItem item, TextView textView, List list,
            int position) {
        return new DateViewItemClickListener(item,textView,list,position);
    }

    @Override
    public void onClick(View view) {
        // The captured values go first, then the clicked view.
        this.item.onItemClick(textView, list, position, view);
    }
}
