/*
 * Pages a list of ready-made views. instantiateItem adds the view at a position to the pager
 * container and returns that same view as the page key. That is why isViewFromObject is a plain
 * identity check, and destroyItem removes the view again.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    public void setViews(List<View> views) {
        this.views = views;
    }
}
