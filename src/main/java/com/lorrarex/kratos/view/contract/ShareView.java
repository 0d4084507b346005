/*
 * Declares the share contract over BaseView. It covers an AnimationDrawable, a share link String,
 * several calls taking LiveShareFragmentPresenter.Item lists, text, loading, an enabled flag and a
 * Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter;

import java.util.List;

public interface ShareView extends BaseView {
    void showShareAnimation(AnimationDrawable animationDrawable);

    String getShareLink();

    /**
     * Grid, update and plain list calls all take the same Item type; showShareItemsWithTitle adds
     * a title String.
     */
    void showShareGrid(List<LiveShareFragmentPresenter.Item> items);

    void updateShareItems(List<LiveShareFragmentPresenter.Item> items);

    void showShareItems(List<LiveShareFragmentPresenter.Item> items);

    void showShareLoading();

    void showShareText(String text);

    void showShareItemsWithTitle(List<LiveShareFragmentPresenter.Item> items, String title);

    /**
     * Returns a boolean enabled state.
     */
    boolean isShareEnabled();

    Context getContext();
}
