/*
 * Contract for a recommendation list whose item type is nested in RecommendFragment, with a
 * loading call and a Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.view.fragment.RecommendFragment;

import java.util.List;

public interface RecommendView extends BaseView {
    void showRecommendLoading();

    void showRecommendItems(List<RecommendFragment.RecommendItem> items);

    Context getContext();
}
