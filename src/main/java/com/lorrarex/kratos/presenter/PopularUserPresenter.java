/*
 * Holds the user whose avatar album is shown and passes that user's follow-status changes to the
 * view. setUserDetail stores the user and puts the view into its loading state.
 * PopularUserOperationEvents arrive on the main thread while a view is attached. Any event for
 * another user id, or one that arrives before a user with basic info is set, is ignored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.PopularUserView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter of a user's avatar album page: shows the album and passes follow changes of that user
 * on to the view.
 */
public class PopularUserPresenter extends BasePresenter<PopularUserView> {

    /**
     * Stays null until setUserDetail is called; until then every operation event is dropped.
     */
    private UserDetailInfo userDetailInfo;

    @Override
    public void attachView(PopularUserView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        // Unregisters before clearing the view, so no event arrives while the view is half
        // detached.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    public void setUserDetail(UserDetailInfo userDetailInfo) {
        this.userDetailInfo = userDetailInfo;
        if (getView() != null) {
            getView().showLoadingPopular();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PopularUserOperationEvent event) {
        // Null event, no view, or no user yet: there is nothing to match against.
        if (event == null || getView() == null || userDetailInfo == null
                || userDetailInfo.getUserBasicInfo() == null) {
            return;
        }
        // Only events for the user shown on this page update the view.
        if (event.getUserId() != userDetailInfo.getUserBasicInfo().getUserId()) {
            return;
        }
        getView().showOperationStatus(event.getStatus());
    }
}
