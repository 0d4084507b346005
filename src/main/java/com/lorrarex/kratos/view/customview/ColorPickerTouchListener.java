/*
 * Adapts a ColorPicker to View.OnTouchListener, passing every touch on to the picker's
 * onSelectBarTouch.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class ColorPickerTouchListener implements View.OnTouchListener {
    private final ColorPicker picker;

    private ColorPickerTouchListener(ColorPicker picker) {
        this.picker = picker;
    }

    public static View.OnTouchListener create(ColorPicker picker) {
        return new ColorPickerTouchListener(picker);
    }

    private static View.OnTouchListener newInstance(ColorPicker picker) {
        return new ColorPickerTouchListener(picker);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The picker's result is returned unchanged; true marks the event consumed, so the view's
        // own onTouchEvent is skipped for it.
        return this.picker.onSelectBarTouch(view, event);
    }
}
