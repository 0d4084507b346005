package com.lorrarex.kratos.view.customview;

public class ToggleButton extends android.view.View {
    public ToggleButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnToggleChangedListener {
    }
}
