/*
 * Shows an avatar, a rank image and a name in gradient text, stacked vertically and centered, from
 * rank_grade_top_layout. All three constructors repeat the same setup: they inflate the layout,
 * bind the fields with ButterKnife, and measure the name view. That early measurement gives
 * setGradientText a height for its gradient before the view is laid out.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

public class RankGradeTopNotifyView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in the constructors, through the generated
     * RankGradeTopNotifyView_ViewBinder.
     */
    @BindView(R.id.avatar_view)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.name_textview)
    TextView nameTextView;
    @BindView(R.id.rank_imageView)
    ImageView rankImagView;

    public RankGradeTopNotifyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_grade_top_layout, this, true);
        ButterKnife.bind(this);
        // Measuring with UNSPECIFIED gives the name view's natural size for the text it holds at
        // construction; text set later does not remeasure it here.
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        nameTextView.measure(measureSpec, measureSpec);
    }

    public RankGradeTopNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_grade_top_layout, this, true);
        ButterKnife.bind(this);
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        nameTextView.measure(measureSpec, measureSpec);
    }

    public RankGradeTopNotifyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_grade_top_layout, this, true);
        ButterKnife.bind(this);
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        nameTextView.measure(measureSpec, measureSpec);
    }

    public void setGradientText(String content, int[] colorArray) {
        // The gradient runs from the top (0) to the measured height. Because the positions are {0,
        // 1}, colorArray must hold exactly two colors, or LinearGradient throws. For example,
        // {red, blue} gives red at the top and blue at the bottom, with CLAMP extending the end
        // colors beyond that range.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, nameTextView.getMeasuredHeight(),
                colorArray, new float[]{0, 1f}, Shader.TileMode.CLAMP);
        nameTextView.getPaint().setShader(linearGradient);
        nameTextView.setText(content);
    }

    public void setAvatar(String avatarStr) {
        // A null or empty string leaves the current avatar unchanged.
        if (!TextUtils.isEmpty(avatarStr)) {
            ImageLoader.loadAvatar(avatarStr, simpleDraweeView);
        }
    }

    public void setRankImage(int mipmapInt) {
        rankImagView.setImageResource(mipmapInt);
    }
}
