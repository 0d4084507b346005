package com.lorrarex.kratos.view.customview.refreshview;

import android.view.View;

/**
 * Callbacks that decide whether a pull may start and report refresh level changes.
 */
public interface PtrHandler {

    /**
     * Check can do pull to refresh
     *
     * @return default use {@link RefreshHandler#canDoRefresh}
     */
    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    /**
     * Called when a release starts a refresh, with the level the pull reached
     */
    void onRefreshBegin(final PtrFrameLayout frame, RefreshLevel level);

}
