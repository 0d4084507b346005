package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.view.customview.explore.BaseRefreshLayout;
import com.lorrarex.kratos.view.customview.explore.LiveInHotLayout;
import com.lorrarex.kratos.view.fragment.explore.ChildLayoutCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages for the explore tabs, with layouts kept by discover id so a page coming back can reuse its
 * layout.
 */
public class ExploreLayoutPagerAdapter extends PagerAdapter {
    private static final int SPECIAL_TAB_ID = 9;
    private List<ExploreTab> tabs;

    // layouts cached by discover id
    private Map<Integer, LiveInHotLayout> layoutCache = new HashMap<>();
    private final Context context;

    private final ViewPager viewPager;

    public ExploreLayoutPagerAdapter(Context context, ViewPager viewPager, List<ExploreTab> tabs) {
        this.context = context;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * {@link #finishUpdate(ViewGroup)}.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LiveInHotLayout layout;
        // The cache key is the discover id, not the position, so a layout follows its tab when
        // tabs are reordered by updateTabs.
        if (layoutCache.containsKey(getDiscoverIdAt(position))) {
            // reuse view
            layout = layoutCache.get(getDiscoverIdAt(position));
            // A layout can only have one parent, so a cached layout is reused only when it is
            // detached.
            if (layout.getParent() == null) {
                container.addView(layout);
                return layout;
            }
            // the cached layout is still attached, drop it from the cache
            layoutCache.remove(getDiscoverIdAt(position));
        }
        ExploreTab tab = tabs.get(position);
        //create
        layout = ChildLayoutCache.getInstance().obtainLiveInHotLayout(context, tab);
        container.addView(layout);
        layoutCache.put(getDiscoverIdAt(position), layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // only pages more than one step away from the current one leave the cache
        if (Math.abs(viewPager.getCurrentItem() - position) > 1) {
            // This finds the first cache entry whose value is this same page object.
            com.annimon.stream.Optional match = com.annimon.stream.Stream.of(layoutCache).
                    filter(EntryValueMatcher.create(object)).findFirst();
            if (match.isPresent()) {
                Map.Entry entry = (Map.Entry) match.get();
                layoutCache.remove(entry.getKey());
            }
        }
        // The view is always removed from the container, whether or not it stays in the cache.
        container.removeView((View) object);
    }

    /**
     * Matching is by identity, not equals.
     */
    static boolean matchesValue(Object object, Map.Entry entry) {
        return entry.getValue() == object;
    }

    public int getDiscoverIdAt(int position) {
        return tabs.get(position).getDiscoverId();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        ExploreTab tab = tabs.get(position);
        String title = tab.getTitle();
        if (title.contains("(")) {
            title = title.substring(0, title.indexOf("("));
        }

        // shorten the title of the special tab to four characters
        if (tab.getDiscoverId() == SPECIAL_TAB_ID && title.length() > 4) {
            title = title.substring(0, 4) + "...";
        }
        return title;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        // A null tab list throws here.
        return tabs.size();
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}. This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    /**
     * Returns the index of the previously current tab in the new list, or 0 when it is gone;
     * currentIndex must be valid in the old list.
     */
    public int updateTabs(List<ExploreTab> tabs, int currentIndex) {
        int beforeId = this.tabs.get(currentIndex).getDiscoverId();
        this.tabs = tabs;

        for (int i = 0; i < tabs.size(); i++) {
            if (beforeId == tabs.get(i).getDiscoverId()) {
                return i;
            }
        }


        return 0;
    }

    public void refreshLayoutAt(final int position) {
        if (tabs != null) {
            BaseRefreshLayout layout = layoutCache.get(getDiscoverIdAt(position));
            if (null != layout) layout.refreshContent();
        }
    }

    public void stopLayoutRefresh(final int position) {
        if (tabs != null) {
            BaseRefreshLayout layout = layoutCache.get(getDiscoverIdAt(position));
            if (null != layout) layout.loadMore();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, which the
        // discover-id cache relies on after tab changes.
        return POSITION_NONE;
    }
}
