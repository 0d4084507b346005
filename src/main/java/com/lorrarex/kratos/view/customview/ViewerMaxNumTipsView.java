/*
 * Round yellow badge shown in the viewer list with a formatted count, sized as a square of the
 * avatar dimension. Its right margin and 5dp top margin match ViewAvatarItemView's item margin and
 * its avatar offset, so the badge lines up with the avatars.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;

/**
 * 观众列表中的用户人数tips
 */
public class ViewerMaxNumTipsView extends NormalTypeFaceTextView {

    public ViewerMaxNumTipsView(Context context) {
        super(context);
        initView();
    }

    public ViewerMaxNumTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewerMaxNumTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size)
                , getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size));
        params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.small_lest_margin_size);
        params.topMargin = DisplayUtil.dpToPx(5F);
        setLayoutParams(params);
        setGravity(Gravity.CENTER);
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already converted the
        // dimension to pixels; using sp here would scale it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.viewer_max_num_tips));
        setTextColor(getResources().getColor(R.color.font_black));
        setBackgroundResource(R.drawable.oval_yellow_shape);
    }

    /**
     * The count is shown as NumberFormatUtil formats it, not as the raw integer.
     */
    public void setNum(int size) {
        setText(NumberFormatUtil.format(size));
    }
}
