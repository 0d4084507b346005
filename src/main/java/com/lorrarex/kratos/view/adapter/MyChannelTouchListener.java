/*
 * Pairs MyChannelAdapter with one channel holder and forwards every touch on that holder's view to
 * handleTouch. It returns the adapter's result, which is always false, so the touch is never
 * consumed here.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.MotionEvent;
import android.view.View;

final class MyChannelTouchListener implements View.OnTouchListener {

    public static View.OnTouchListener create(MyChannelAdapter adapter, MyChannelAdapter.MyChannelViewHolder holder) {
        return new MyChannelTouchListener(adapter, holder);
    }

    private final MyChannelAdapter adapter;
    private final MyChannelAdapter.MyChannelViewHolder holder;


    private MyChannelTouchListener(MyChannelAdapter adapter, MyChannelAdapter.MyChannelViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return adapter.handleTouch(holder, view, event);
    }
}
