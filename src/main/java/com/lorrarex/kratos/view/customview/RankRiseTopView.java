/*
 * Shows a rank image with one of two text views from rank_rise_top_layout. Each constructor
 * repeats the inflate and ButterKnife bind steps. showTopText and showClassifyText each set the
 * image, show their own text view and set the other to GONE, so only one text view is visible
 * after either call.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class RankRiseTopView extends RelativeLayout {
    @BindView(R.id.rank_rise_top_textview)
    TextView topTextView;
    @BindView(R.id.rank_rise_classify_top_textview)
    TextView classifyTopTextView;
    @BindView(R.id.rank_imageView)
    ImageView rankImageView;

    public RankRiseTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_rise_top_layout, this, true);
        // Bind must follow inflate, because it looks up the bound ids among the inflated children.
        ButterKnife.bind(this);
    }

    public RankRiseTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_rise_top_layout, this, true);
        ButterKnife.bind(this);
    }

    public RankRiseTopView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_rise_top_layout, this, true);
        ButterKnife.bind(this);
    }

    public void showTopText(int rankImageInt, String topText) {
        rankImageView.setImageResource(rankImageInt);
        // GONE also frees the hidden view's space in the layout.
        classifyTopTextView.setVisibility(GONE);
        topTextView.setVisibility(VISIBLE);
        topTextView.setText(topText);
    }

    public void showClassifyText(int rankImageInt, String topText) {
        rankImageView.setImageResource(rankImageInt);
        // Mirrors showTopText with the two text views swapped.
        topTextView.setVisibility(GONE);
        classifyTopTextView.setVisibility(VISIBLE);
        classifyTopTextView.setText(topText);
    }
}
