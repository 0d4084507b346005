/*
 * Serves three fixed fragment pages for one explore tab through the base pager adapter, and lets
 * callers start a refresh or a load-more on a page found again by its fragment tag. The tags use
 * the tab's discover id in place of the container id, so pages of different tabs stay apart under
 * one FragmentManager.
 */
package com.lorrarex.kratos.view.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.view.fragment.BaseRefreshFragment;
import com.lorrarex.kratos.view.fragment.LiveInFragment;
import com.lorrarex.kratos.view.fragment.LiveInHotFragment;
import com.lorrarex.kratos.view.fragment.PopularUsersFragment;

public class ExploreFragmentPagerAdapter extends BaseFragmentPagerAdapter {
    private final ExploreTab tab;

    public ExploreFragmentPagerAdapter(FragmentManager fragmentManager, ExploreTab tab) {
        super(fragmentManager, null);
        this.tab = tab;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        BaseRefreshFragment fragment = null;
        // A position outside 0 to 2 leaves the fragment null.
        switch (position) {
            case 0:
                fragment = LiveInHotFragment.newExploreInstance(true, tab);
                break;
            case 1:
                fragment = LiveInFragment.newExploreInstance(FeedType.HISTORY, true, tab);
                break;
            case 2:
                fragment = PopularUsersFragment.newExploreInstance(true, tab);
                break;
        }

        return fragment;
    }

    @Override
    public String makeFragmentName(int viewId, int position) {
        // viewId is ignored: with discover id 7, position 1 gives android:switcher:7:1.
        return "android:switcher:" + tab.getDiscoverId() + ":" + position;
    }

    public void refreshFragmentAt(int position) {
        // The view id 0 has no effect because the override ignores it; a page not yet created has
        // no tag match, and nothing happens.
        String name = makeFragmentName(0, getItemId(position));
        BaseRefreshFragment fragment = (BaseRefreshFragment) fragmentManager.findFragmentByTag(name);
        if (fragment != null) fragment.refresh();
    }

    public void stopRefreshAt(int position) {
        String name = makeFragmentName(0, getItemId(position));
        BaseRefreshFragment fragment = (BaseRefreshFragment) fragmentManager.findFragmentByTag(name);
        // Asks the page's fragment to load more; a page with no fragment is skipped.
        if (fragment != null) fragment.loadMore();
    }
}
