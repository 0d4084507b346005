/*
 * Contract for a pager of refreshable fragments. It can also return its page count to the caller
 * and be told to refresh.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.view.fragment.V4BaseRefreshFragment;

import java.util.List;

public interface PagedRefreshView extends BaseView {
    void showPagedFragments(List<V4BaseRefreshFragment> fragments);

    int getPagedCount();

    void refreshPaged();

    Context getContext();
}
