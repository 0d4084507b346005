/*
 * Success callback that carries the request's onlyNew flag, selectMode and position from the
 * moment the request was made to the static FollowAndFansFragmentPresenter.onFansGroupsLoaded,
 * together with the loaded Map.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

final class FollowFlagsMapAction implements SuccessCallback {
    private final FollowAndFansFragmentPresenter presenter;
    /**
     * Copied at construction, so later changes to the caller's values do not affect a request
     * already issued.
     */
    private final boolean onlyNew;
    private final int position;
    private final int selectMode;

    /**
     * selectMode comes before position here and in of; both are int, so swapping them at a call
     * site compiles but delivers the wrong values.
     */
    private FollowFlagsMapAction(FollowAndFansFragmentPresenter presenter, boolean onlyNew, int selectMode, int position) {
        this.presenter=presenter;
        this.onlyNew=onlyNew;
        this.selectMode=selectMode;
        this.position=position;
    }

    public static SuccessCallback of(FollowAndFansFragmentPresenter presenter, boolean onlyNew, int selectMode, int position) {
        return new FollowFlagsMapAction(presenter, onlyNew, selectMode, position);
    }

    private static SuccessCallback create(FollowAndFansFragmentPresenter presenter, boolean onlyNew, int selectMode, int position) {
        return new FollowFlagsMapAction(presenter, onlyNew, selectMode, position);
    }

    @Override
    public void onSuccess(Object object) {
        FollowAndFansFragmentPresenter.onFansGroupsLoaded(
                this.presenter, this.onlyNew, this.selectMode, this.position, (Map) object
        );
    }
}
