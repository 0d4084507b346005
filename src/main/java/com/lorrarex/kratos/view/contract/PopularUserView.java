/*
 * Contract for a popular-user screen, covering loading, a refresh, an operation status taken from
 * PopularUserOperationEvent and access to the Activity.
 */
package com.lorrarex.kratos.view.contract;

import android.app.Activity;

import com.lorrarex.kratos.event.PopularUserOperationEvent;

public interface PopularUserView extends BaseView {
    void showLoadingPopular();

    void showOperationStatus(PopularUserOperationEvent.OperationStatus status);

    void refreshPopular();

    Activity getPopularActivity();
}
