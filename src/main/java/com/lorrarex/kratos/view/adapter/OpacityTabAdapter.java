/*
 * Builds the tabs of a pager navigator from an array of title values: one colour-flipping title
 * for each entry, plus a single yellow line indicator. Unselected titles use the opacity_3_white
 * resource colour rather than plain white, and the selected title turns yellow. Clicking a title
 * calls setCurrentItem on the held ViewPager with that title's index. setTitles replaces the array
 * with no other refresh, so getCount reflects the change only when it is next asked.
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

public class OpacityTabAdapter extends CommonNavigatorAdapter {
    private static final int DEFAULT_COUNT = 9;
    private int[] titles;
    private ViewPager viewPager;
    public OpacityTabAdapter(int[] titles, ViewPager viewPager){
        this.titles=titles;
        this.viewPager=viewPager;
    }

    public void setTitles(int[] titles){
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // No array means zero tabs rather than a failure.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        // index is expected to be below titles.length, the count that getCount reports.
        colorFlipPagerTitleView.setText(this.titles[index]);
        colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, KratosApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.main_tab_size));
        colorFlipPagerTitleView.setNormalColor(KratosApplication.getAppContext().getResources().getColor(R.color.opacity_3_white));
        colorFlipPagerTitleView.setSelectedColor(KratosApplication.getAppContext().getResources().getColor(R.color.yellow));
        // Each view captures its own index, so a click on index 0 shows the first page.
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
        // The dp values are converted to pixels before use, giving a 2dp-high, 15dp-wide line with
        // a zero corner radius.
        indicator.setLineHeight(DisplayUtil.dpToPx(2.0f));
        indicator.setLineWidth(DisplayUtil.dpToPx(15.0f));
        indicator.setRoundRadius(DisplayUtil.dpToPx(0.0f));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        // While the selection moves, the start edge accelerates and the end edge trails on a
        // decelerating curve with factor 2.
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(KratosApplication.getAppContext().getResources().getColor(R.color.yellow));
        return indicator;
    }
}
