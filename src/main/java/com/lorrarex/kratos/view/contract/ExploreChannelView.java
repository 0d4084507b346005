/*
 * View contract for a channel list: showChannels sets the presenter items, appendChannels adds a
 * further batch to them, and refreshChannels is the refresh call.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.ExploreChannelPresenter;

import java.util.List;

public interface ExploreChannelView extends BaseView {

    Context getContext();

    void showChannels(List<ExploreChannelPresenter.Item> items);

    void refreshChannels();

    void appendChannels(List<ExploreChannelPresenter.Item> items);
}
