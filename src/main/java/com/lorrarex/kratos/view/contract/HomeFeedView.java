/*
 * Declares the home feed contract over BaseView. It takes Feed lists with an int state, Game lists
 * with an isFeed flag, and an int unread count. It also offers a refresh-hide call, a
 * LiveCloseEvent handler and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.event.LiveCloseEvent;

import java.util.List;

public interface HomeFeedView extends BaseView {
    void showFeeds(List<Feed> data, int state);

    /**
     * isFeed is a flag passed beside the Game list.
     */
    void showGames(List<Game> games, boolean isFeed);

    void showUnreadCount(int count);

    void hideRefresh();

    void onLiveClosed(LiveCloseEvent event);

    Context getContext();
}
