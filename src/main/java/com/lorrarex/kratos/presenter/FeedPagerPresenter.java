/*
 * Builds a two-page feed pager, a followed live feed and a popular users list, and refreshes the
 * visible page on request. setupFragments builds the list, gives it to the view and registers for
 * RefreshEvent. onEventMainThread refreshes only the fragment at the view's current page, and
 * detachView unregisters first.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.event.RefreshEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.FeedPagerView;
import com.lorrarex.kratos.view.fragment.BaseRefreshFragment;
import com.lorrarex.kratos.view.fragment.LiveInFragment;
import com.lorrarex.kratos.view.fragment.PopularUsersFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedPagerPresenter extends BasePresenter<FeedPagerView> {
    private List<BaseRefreshFragment> fragments;

    /**
     * Call once per attach: greenrobot EventBus throws when an already registered subscriber
     * registers again. The order here, follow feed at 0 and popular users at 1, must match the
     * page positions the view reports.
     */
    public void setupFragments() {
        fragments = new ArrayList<>();
        BaseRefreshFragment liveinFragment = LiveInFragment.newInstance(FeedType.FOLLOW, false);
        fragments.add(liveinFragment);
        BaseRefreshFragment popularFragment = PopularUsersFragment.newInstance();
        fragments.add(popularFragment);
        getView().showPages(fragments);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // refresh only the page currently shown
        if (event.refreshType == 2 && getView() != null) {
            int position = getView().getCurrentPage();
            // Only index 0 or 1 exists; any other position from the view throws.
            BaseRefreshFragment fragment = fragments.get(position);
            fragment.refresh();
        }
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }
}
