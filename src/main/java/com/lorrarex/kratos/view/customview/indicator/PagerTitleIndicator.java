package com.lorrarex.kratos.view.customview.indicator;

import android.graphics.Rect;

import java.util.List;

/**
 * 导航条中标题下方的指示器，跟随 ViewPager 滑动
 */
public interface PagerTitleIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 各标题在导航条中的位置，布局完成后提供
     */
    void setTitleBounds(List<Rect> bounds);
}
