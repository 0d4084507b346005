/*
 * Builds the week, month and year ranking fragments for one gift direction and hands them to a
 * RefreshListView; a refresh event reloads the fragment at the position the view reports, and
 * postRefresh shows the loading state after a one-second delay.
 */
package com.lorrarex.kratos.presenter;

import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.event.RefreshEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.fragment.TopFansFragment;
import com.lorrarex.kratos.view.fragment.TopGiftFragment;
import com.lorrarex.kratos.view.fragment.V4BaseRefreshFragment;
import com.lorrarex.kratos.view.contract.RefreshListView;

import java.util.ArrayList;
import java.util.List;

public class TopFansPresenter extends BasePresenter<RefreshListView> {

    private List<V4BaseRefreshFragment> fragments;

    /**
     * Each call replaces the list: for GIFT_TO_ME month and year get true as second argument and
     * week false, for GIFT_TO_OTHER all three get false, and any other type passes an empty list
     * to the view.
     */
    public void setGiftType(TopGiftFragment.TopGiftFragmentType type) {
        fragments = new ArrayList<>();
        if (type == TopGiftFragment.TopGiftFragmentType.GIFT_TO_ME) {
            fragments.add(TopFansFragment.newInstance(TopFansFragment.TopFragmentType.GIFT_TO_ME_WEEK, false));
            fragments.add(TopFansFragment.newInstance(TopFansFragment.TopFragmentType.GIFT_TO_ME_MONTH, true));
            fragments.add(TopFansFragment.newInstance(TopFansFragment.TopFragmentType.GIFT_TO_ME_YEAR, true));
        } else if (type == TopGiftFragment.TopGiftFragmentType.GIFT_TO_OTHER) {
            fragments.add(TopFansFragment.newInstance(TopFansFragment.TopFragmentType.GIFT_TO_OTHER_WEEK, false));
            fragments.add(TopFansFragment.newInstance(TopFansFragment.TopFragmentType.GIFT_TO_OTHER_MONTH, false));
            fragments.add(TopFansFragment.newInstance(TopFansFragment.TopFragmentType.GIFT_TO_OTHER_YEAR, false));
        }
        getView().showRefreshFragments(fragments);

    }

    public void onEventMainThread(RefreshEvent event) {
        if (event.refreshType == 3 && getView() != null) {
            // The view's count is used directly as an index into fragments, so it must be below
            // the list size; refreshType 3 is the only value acted on.
            int positon = getView().getRefreshCount();
            fragments.get(positon).refresh();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    public void postRefresh() {
        Handler handler = new Handler(Looper.getMainLooper());
        // The Handler is bound to the main looper, so notifyRefresh runs on the main thread 1000
        // ms later whichever thread calls postRefresh.
        handler.postDelayed(TopFansRefreshRunnable.of(this), 1000);
    }

    /* package */ final void notifyRefresh() {
        if (getView() != null) getView().showRefreshLoading();
    }
}
