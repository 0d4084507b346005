/*
 * Supplies tab titles and an underline indicator for a navigator tied to a ViewPager. Each title
 * comes from a string resource id in titleIds, drawn in black and in pink when selected, and
 * tapping it moves the ViewPager to the page with the same index. The tab count follows the array
 * length, so titles and pages match by index. The indicator is a 2 dp high, 15 dp wide line with
 * square ends that starts on an accelerating curve and ends on a decelerating one.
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
import com.lorrarex.kratos.view.customview.indicator.SimplePagerTitleView;

public class TabIndicatorAdapter extends CommonNavigatorAdapter {
    private static final int DEFAULT_TAB_COUNT = 9;

    private int[] titleIds;
    
    private ViewPager viewPager;

    public TabIndicatorAdapter(int[] titleIds, ViewPager viewPager) {
        this.titleIds = titleIds;
        this.viewPager = viewPager;
    }

    /**
     * Only the array is swapped; the count and titles change when the navigator next asks for
     * them.
     */
    public void setTitleIds(int[] titleIds) {
        this.titleIds = titleIds;
    }

    @Override
    public int getCount() {
        // A null array gives zero tabs instead of an exception.
        return titleIds == null ? 0 : titleIds.length;
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simpleTitleView = new ColorFlipPagerTitleView(context);
        // index must be below titleIds.length, and each entry is a string resource id.
        simpleTitleView.setText(titleIds[index]);
        // getDimensionPixelSize already returns pixels, so the size is set in PX units to avoid
        // converting it a second time.
        simpleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, KratosApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.main_tab_size));
        // 0xFF000000 is fully opaque black.
        simpleTitleView.setNormalColor(0xFF000000);
        simpleTitleView.setSelectedColor(KratosApplication.getAppContext().getResources().getColor(R.color.main_pink));
        simpleTitleView.setOnClickListener(TabClickListener.create(this, index));
        return simpleTitleView;
    }

    void onTabClick(int index, View v) {
        // A tab index maps directly to a page index in the ViewPager.
        viewPager.setCurrentItem(index);
    }

    @Override
    public PagerTitleIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(DisplayUtil.dpToPx(2.0F));
        indicator.setLineWidth(DisplayUtil.dpToPx(15.0F));
        // A radius of 0 gives the line square ends.
        indicator.setRoundRadius(DisplayUtil.dpToPx(0.0F));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        // A factor of 2 makes the deceleration stronger than the default factor of 1.
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(KratosApplication.getAppContext().getResources().getColor(R.color.main_pink));
        return indicator;
    }
}
