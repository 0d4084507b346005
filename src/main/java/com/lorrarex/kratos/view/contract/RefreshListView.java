/*
 * Contract for a list of refreshable fragments that also returns a count to the caller;
 * PagedRefreshView adds a refresh call to the same shape.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.view.fragment.V4BaseRefreshFragment;

import java.util.List;

public interface RefreshListView extends BaseView {
    void showRefreshLoading();

    void showRefreshFragments(List<V4BaseRefreshFragment> fragments);

    int getRefreshCount();

    Context getContext();
}
