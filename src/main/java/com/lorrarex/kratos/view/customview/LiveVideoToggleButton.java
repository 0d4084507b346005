package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The live room's voice/video switch: checked means voice mode. Each change of the checked state
 * is reported to the listener.
 */
public class LiveVideoToggleButton extends CheckBox {
    private LiveVideoToggleListener listener;

    /**
     * Told the new checked state after every change.
     */
    public interface LiveVideoToggleListener {
        void onToggle(boolean checked);
    }

    public LiveVideoToggleButton(Context context) {
        super(context);
    }

    public LiveVideoToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVideoToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnToggleChanged(LiveVideoToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Read before super changes the state, so setting the current value again reports nothing.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // The null check also covers setChecked calls made from the CheckBox constructor, before
        // any listener can be set.
        if (changed && listener != null) {
            listener.onToggle(checked);
        }
    }
}
