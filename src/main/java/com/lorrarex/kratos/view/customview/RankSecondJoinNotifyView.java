/*
 * Shows a rank image and a name in gradient text, stacked vertically and left-aligned with a 10dp
 * left padding, from rank_second_join_notify_layout. Each constructor repeats this setup and then
 * calls initViews. initViews looks the views up by id and measures the name so that
 * setGradientText has a height to use.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;

public class RankSecondJoinNotifyView extends LinearLayout {

    private TextView nameTextView;
    private ImageView rankImageView;

    public RankSecondJoinNotifyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.LEFT);
        setOrientation(VERTICAL);
        // The dp value is converted to pixels; setPadding replaces any padding that came from XML
        // attributes.
        setPadding(DisplayUtil.dpToPx(10), 0, 0, 0);
        initViews();
    }

    public RankSecondJoinNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.LEFT);
        setOrientation(VERTICAL);
        setPadding(DisplayUtil.dpToPx(10), 0, 0, 0);
        initViews();
    }

    public RankSecondJoinNotifyView(Context context) {
        super(context);
        setGravity(Gravity.LEFT);
        setOrientation(VERTICAL);
        setPadding(DisplayUtil.dpToPx(10), 0, 0, 0);
        initViews();
    }

    void initViews() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_second_join_notify_layout, this, true);
        rankImageView = ButterKnife.findById(this, R.id.rank_imageView);
        nameTextView = ButterKnife.findById(this, R.id.name_textview);
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED measurement gives the name's natural height, which becomes the gradient's
        // end point.
        nameTextView.measure(measureSpec, measureSpec);
    }

    public void setRankImage(int mipmapInt) {
        rankImageView.setImageResource(mipmapInt);
    }

    /**
     * colorArray must hold exactly two colors to match the {0, 1} positions. The gradient runs top
     * to bottom over the height measured at construction, and the shader is set before the text.
     */
    public void setGradientText(String content, int[] colorArray) {
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, nameTextView.getMeasuredHeight(),
                colorArray, new float[]{0, 1f}, Shader.TileMode.CLAMP);
        nameTextView.getPaint().setShader(linearGradient);
        nameTextView.setText(content);
    }
}
