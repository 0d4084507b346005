package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.event.ExploreSelectEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.ExploreTabView;
import com.lorrarex.kratos.view.customview.explore.ExploreItemLayout;
import com.lorrarex.kratos.view.fragment.explore.ChildLayoutCache;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Tracks the selected explore tab, listens for select events on the event bus, and swaps the child
 * layout for that tab.
 */
public class ExploreTabPresenter extends BasePresenter<ExploreTabView> {
    private ExploreTab selectedTab;

    @Override
    public void attachView(ExploreTabView v) {
        super.attachView(v);
        // Registers on attach so onEventMainThread fires only while a view is bound.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
    @Override
    public void detachView() {
        super.detachView();
        // Unregisters on detach so later events do not call getView after the view has gone.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Selects the tab stored in the layout's tag.
     * @param tab layout whose tag holds the tab
     * @return false if that tab is already selected
     */
    public boolean selectTab(ExploreItemLayout tab) {
        // The layout's tag must be an ExploreTab; a null tag makes the id check throw.
        ExploreTab exploreTab = (ExploreTab) tab.getTag();
        // Tabs are compared by discover id, not by reference, so a new object for the same tab
        // counts as already selected.
        if (selectedTab == null || selectedTab.getDiscoverId() != exploreTab.getDiscoverId()) {
            selectedTab = exploreTab;
            getView().isTabSelected(exploreTab);
            return true;
        } else {
            return false;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExploreSelectEvent event) {
        // Re-applies the current selection on the main thread; selectedTab stays null until a tab
        // has been chosen.
        getView().selectTab(selectedTab);
    }

    public ExploreTab getSelectedTab() {
        return selectedTab;
    }

    /**
     * Index 0 loads the hot layout, 1 the playback (new) layout and 2 the popular users layout; any
     * other index leaves the current layout as it is.
     */
    public void showFragment(int index) {
        switch (index) {
            case 0:
                getView().setRefreshLayout(ChildLayoutCache.getInstance().
                        obtainLiveInHotLayout(getView().getContext(), selectedTab));
                break;
            case 1:
                getView().setRefreshLayout(ChildLayoutCache.getInstance().
                        obtainLivePlaybackLayout(getView().getContext(), selectedTab));
                break;
            case 2:
                getView().setRefreshLayout(ChildLayoutCache.getInstance().
                        obtainPopularUsersLayout(getView().getContext(), selectedTab));
                break;
            default:
                break;
        }
    }
}
