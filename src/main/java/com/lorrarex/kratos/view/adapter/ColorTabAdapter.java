/*
 * Supplies the tab strip of a pager navigator. getCount and getTitleView build one colour-flipping
 * title for each entry of the titles array, and getIndicator builds the single line drawn under
 * the selected title. Clicking a title moves the held ViewPager to that title's index, so the
 * titles and the pager's pages must line up one to one. setTitles only swaps the array, and
 * getCount picks up the new length the next time it is asked.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.indicator.ColorFlipPagerTitleView;
import com.lorrarex.kratos.view.customview.indicator.CommonNavigatorAdapter;
import com.lorrarex.kratos.view.customview.indicator.LinePagerIndicator;
import com.lorrarex.kratos.view.customview.indicator.PagerTitleIndicator;
import com.lorrarex.kratos.view.customview.indicator.PagerTitleView;

public class ColorTabAdapter extends CommonNavigatorAdapter {
    private static final int DEFAULT_COUNT = 9;
    private int[] titles;
    private ViewPager viewPager;
    public ColorTabAdapter(int[] titles, ViewPager viewPager){
        this.titles=titles;
        this.viewPager=viewPager;
    }

    public void setTitles(int[] titles){
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null array reports zero tabs instead of failing.
        return titles == null ? 0 : titles.length;
    }


    @Override
    public PagerTitleView getTitleView(Context context, final int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        colorFlipPagerTitleView.setText(this.titles[index]);
        colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, KratosApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.main_tab_size));
        // Unselected titles are opaque white, and the selected one takes the yellow resource
        // colour.
        colorFlipPagerTitleView.setNormalColor(0xffffffff);
        colorFlipPagerTitleView.setSelectedColor(KratosApplication.getAppContext().getResources().getColor(R.color.yellow));
        // Each view captures its own index, so tapping the third title (index 2) calls
        // setCurrentItem(2).
        colorFlipPagerTitleView.setOnClickListener(v -> selectPage(index,v));
        return colorFlipPagerTitleView;
    }

    private  void selectPage(int index,View v){
        viewPager.setCurrentItem(index);
    }

    @Override
    public PagerTitleIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(DisplayUtil.dpToPx(2.0f));
        indicator.setLineWidth(DisplayUtil.dpToPx(15.0f));
        indicator.setRoundRadius(DisplayUtil.dpToPx(0.0f));
        // As the selection moves, the line's start edge speeds up and its end edge slows down with
        // factor 2.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(KratosApplication.getAppContext().getResources().getColor(R.color.yellow));
        return indicator;
    }
}
