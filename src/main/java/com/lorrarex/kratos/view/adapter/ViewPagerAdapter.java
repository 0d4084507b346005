/*
 * Serves a fixed list of prepared views as pager pages. Each page view doubles as its page key:
 * instantiateItem adds it to the container and returns it, isViewFromObject compares by identity,
 * and destroyItem removes it again.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	private List<View> views;

	@Override public Object instantiateItem(ViewGroup container, int position) {
		return addPage(container, position);
	}

	public ViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	public View addPage(ViewGroup container, int page) {
		View view = views.get(page);
		// The page fills the container in both directions.
		container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return view;
	}

	@Override public int getCount() {
		return views.size();
	}

	/**
	 * Keeps the default, which reports every page as unchanged.
	 */
	@Override public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override public void destroyItem(ViewGroup container, int position, Object object) {
		// The page view is removed from the container so it can be added again later.
		container.removeView((View) object);
	}
}
