/*
 * Vertical banner with a head image, a name line and a level line, each line drawn in a
 * top-to-bottom two-colour gradient with slanted text. Each constructor applies the same gravity,
 * orientation and 10dp left padding, then inflates the layout. Callers then supply the image URI
 * and the gradient texts through the setters.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class UpGradeNotifyView extends LinearLayout {

    private TextView nameView;
    private TextView levelView;
    private SimpleDraweeView headIcon;

    public UpGradeNotifyView(Context context) {
        super(context);
        setGravity(Gravity.LEFT);
        setOrientation(LinearLayout.VERTICAL);
        setPadding(DisplayUtil.dpToPx(10), 0, 0, 0);
        initViews();
    }

    public UpGradeNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.LEFT);
        setOrientation(LinearLayout.VERTICAL);
        setPadding(DisplayUtil.dpToPx(10), 0, 0, 0);
        initViews();
    }

    public UpGradeNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.LEFT);
        setOrientation(LinearLayout.VERTICAL);
        setPadding(DisplayUtil.dpToPx(10), 0, 0, 0);
        initViews();
    }


    /**
     * inflate with attachToRoot true adds the layout's children directly under this LinearLayout,
     * so findById searches this view. The name view is measured with UNSPECIFIED specs so that it
     * has a measured height before any layout pass. setNameGradient needs that height for the
     * gradient's end point.
     */
    void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.up_grade_notify_layout, this, true);
        nameView = ButterKnife.findById(this, R.id.name_textview);
        levelView = ButterKnife.findById(this, R.id.level_textview);
        headIcon = ButterKnife.findById(this, R.id.head_icon);
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        nameView.measure(widthSpec, heightSpec);
    }

    public void setHeadImage(String url) {
        headIcon.setImageURI(url);
    }

    /**
     * The gradient runs from y=0 to the measured text height. The positions array {0, 1} has two
     * entries, so color must hold exactly two colours or LinearGradient throws. CLAMP repeats the
     * edge colours past those bounds. The shader and the -0.3 skew are set on the view's own
     * Paint, so they stay in effect for any later text.
     */
    public void setNameGradient(String text, int[] color) {
        LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, nameView.getMeasuredHeight(), color, new float[]{0, 1}, Shader.TileMode.CLAMP);
        nameView.getPaint().setTextSkewX(-0.3f);
        nameView.getPaint().setShader(mLinearGradient);
        nameView.setText(text);
    }


    /**
     * Works the same way as setNameGradient, but on the level line and its measured height.
     */
    public void setLevelGradient(String text, int[] color) {
        LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, levelView.getMeasuredHeight(), color, new float[]{0, 1}, Shader.TileMode.CLAMP);
        levelView.getPaint().setTextSkewX(-0.3f);
        levelView.getPaint().setShader(mLinearGradient);
        levelView.setText(text);
    }
}
