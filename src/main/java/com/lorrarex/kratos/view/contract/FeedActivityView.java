/*
 * Extends BaseView with a call taking a FeedActivity and an isLoadMore flag, a page-finish call
 * and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.FeedActivity;

public interface FeedActivityView extends BaseView {

    void showActivity(FeedActivity feedActivity, boolean isLoadMore);

    void finishPage();

    Context getContext();
}
