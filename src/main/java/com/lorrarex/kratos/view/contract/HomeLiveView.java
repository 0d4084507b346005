/*
 * Declares the home live screen contract over BaseView. It covers a HomeBanner, hot live entries,
 * list and loading states, a signed flag, refresh and empty calls, a LiveCloseEvent handler and a
 * Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.HomeBanner;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.view.adapter.LiveInHotAdapter;

import java.util.List;

public interface HomeLiveView extends BaseView {
    void showBanner(HomeBanner banner);

    /**
     * Takes LiveInHotAdapter.AdapterItem entries along with an isHotMode flag and three ints:
     * state, count and top.
     */
    void showHotLives(List<LiveInHotAdapter.AdapterItem> lives, boolean isHotMode, int state, int count, int top);

    void hideHomeLoading();

    /**
     * isEmpty and showRefresh are passed as two independent flags.
     */
    void setListState(boolean isEmpty, boolean showRefresh);

    void setSigned(boolean isSigned);

    void refreshHome();

    void showHomeEmpty();

    void setLoading(boolean loading);

    void onLiveClosed(LiveCloseEvent event);

    Context getContext();
}
