package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A drawee view that tells a listener when the finger leaves it (touch up or cancel), after the
 * usual click and long-press handling.
 */
public class CustomSimpleDraweeView extends SimpleDraweeView {

    public interface DraweeViewCallback {
        void onTouchUp(CustomSimpleDraweeView draweeView);
    }

    private DraweeViewCallback onUpFingerListener;

    public CustomSimpleDraweeView(Context context) {
        super(context);
    }

    public CustomSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnUpFingerListener(DraweeViewCallback listener) {
        this.onUpFingerListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs first, so click and long-press detection sees the up event before the
        // listener does. Its result is returned unchanged, so the listener cannot affect whether
        // the event counts as handled.
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        // Cancel counts as the finger leaving too, so a gesture the parent takes over still
        // reaches the listener.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && onUpFingerListener != null) {
            onUpFingerListener.onTouchUp(this);
        }
        return handled;
    }
}
