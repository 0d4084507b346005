/*
 * A compound view that inflates two StrokedTextView children and keeps their text identical. Every
 * constructor inflates and binds the children, so setText can write the same string to both.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class DoubleStrokedTextView extends RelativeLayout {
    @BindView(R.id.out_view)
    StrokedTextView outView;
    @BindView(R.id.content_view)
    StrokedTextView contentView;

    public DoubleStrokedTextView(Context context) {
        super(context);
        init(context);
    }

    public DoubleStrokedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DoubleStrokedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * attachToRoot true places the layout's views inside this RelativeLayout before ButterKnife
     * binds them.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.double_stroke_text_view, this, true);
        ButterKnife.bind(this);
    }
    public void setText(String content){
        outView.setText(content);
        contentView.setText(content);
    }
}
