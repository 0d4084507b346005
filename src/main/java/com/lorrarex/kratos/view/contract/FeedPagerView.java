/*
 * View contract for a pager whose presenter supplies BaseRefreshFragment pages, resets them and
 * reads the current page index.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.view.fragment.BaseRefreshFragment;

import java.util.List;

public interface FeedPagerView extends BaseView {

    void showPages(List<BaseRefreshFragment> pages);

    void resetPages();

    int getCurrentPage();

    Context getContext();
}
