/*
 * Shows an avatar above a name in gradient text, centered vertically, from
 * rank_top_join_notify_layout. Each constructor sets gravity and orientation and then calls
 * initViews. initViews looks the views up by id and measures the name at its natural size.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

public class RankTopJoinNotifyView extends LinearLayout {

    private TextView nameTextView;
    private SimpleDraweeView avatarView;

    public RankTopJoinNotifyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        initViews();
    }

    public RankTopJoinNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        initViews();
    }

    public RankTopJoinNotifyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        initViews();
    }

    void initViews() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_top_join_notify_layout, this, true);
        nameTextView = ButterKnife.findById(this, R.id.name_textview);
        avatarView = ButterKnife.findById(this, R.id.avatar_view);
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // The measured height from this call is what setGradientText uses as the gradient's end.
        nameTextView.measure(measureSpec, measureSpec);
    }

    /**
     * Requires exactly two colors to match the {0, 1} positions. The first color is at the top of
     * the name, and the second is at its measured height.
     */
    public void setGradientText(String content, int[] colorArray) {
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, nameTextView.getMeasuredHeight(),
                colorArray, new float[]{0, 1f}, Shader.TileMode.CLAMP);
        nameTextView.getPaint().setShader(linearGradient);
        nameTextView.setText(content);
    }

    public void setAvatar(String avatarStr) {
        // A null or empty string skips loading and keeps whatever image the avatar view already
        // shows.
        if (!TextUtils.isEmpty(avatarStr)) {
            ImageLoader.loadAvatar(avatarStr, avatarView);
        }
    }

}
