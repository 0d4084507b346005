/*
 * Sets up the ranking pager with three fragments in fixed order: gifts to me, gifts to others,
 * fans. On a refresh event of type 3 it refreshes the fragment at the position the view reports.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.event.RefreshEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.fragment.TopFansFragment;
import com.lorrarex.kratos.view.fragment.TopGiftFragment;
import com.lorrarex.kratos.view.fragment.V4BaseRefreshFragment;
import com.lorrarex.kratos.view.contract.PagedRefreshView;

import java.util.ArrayList;
import java.util.List;

public class TopRankPresenter extends BasePresenter<PagedRefreshView> {

    private List<V4BaseRefreshFragment> fragments;

    public void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(TopGiftFragment.newInstance(TopGiftFragment.TopGiftFragmentType.GIFT_TO_ME, false));
        // Position in this list is the page index used by onEventMainThread, so reordering these
        // adds changes which fragment a refresh reaches.
        fragments.add(TopGiftFragment.newInstance(TopGiftFragment.TopGiftFragmentType.GIFT_TO_OTHER, true));
        fragments.add(TopFansFragment.newInstance(TopFansFragment.TopFragmentType.FANS, true));
        getView().showPagedFragments(fragments);
    }

    public void onEventMainThread(RefreshEvent event) {
        if (event.refreshType == 3 && getView() != null) {
            int positon = getView().getPagedCount();
            fragments.get(positon).refresh();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
