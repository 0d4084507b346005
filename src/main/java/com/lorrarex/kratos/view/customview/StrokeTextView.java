package com.lorrarex.kratos.view.customview;

public class StrokeTextView extends android.widget.TextView {
    public StrokeTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
