/*
 * Drives the home game feed view. On start it registers for EventBus events, shows the games
 * cached in Realm at once, asks the server for fresh ones and subscribes to the live game feed. A
 * server reply replaces the Realm rows of the GAME_DES_PAGE type and is shown again, so the view
 * first sees cached data and then the fresh list. Live feed loads and failures both reach the view
 * through showFeeds, and feed size changes become the unread count. Every view call is guarded by
 * a getView null check, since replies can arrive after the view is detached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.request.ShowGameType;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.response.GameData;
import com.lorrarex.kratos.data.api.response.realm.RealmGameData;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.live.FeedList;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.HomeFeedView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class GameListPresenter extends BasePresenter<HomeFeedView> {

    /**
     * Set by subscribeLiveFeed and null until start runs. pause checks for null, but
     * setAutoRefresh does not and would throw NullPointerException if called before start.
     */
    private FeedList liveFeed;

    /**
     * Passed both to the registry lookup and to every showFeeds call. Nothing here changes it, so
     * it stays -100.
     */
    private int sortIndex = -100;

    /**
     * The games last shown. It holds either the cached list or the server list, and is never null
     * once loadCachedGames has run.
     */
    private List<Game> games;

    public void start() {
        // Calling start twice without detachView in between registers the same subscriber twice,
        // which EventBus rejects with an exception.
        org.greenrobot.eventbus.EventBus.getDefault ().register (this);
        // The cached games are shown before the network request so the view has content while the
        // request runs.
        loadCachedGames ();
        requestGames ();
        subscribeLiveFeed ();
    }

    private void loadCachedGames() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance ();
        // Only the first row that matches GAME_DES_PAGE is read, and cacheGames keeps at most one
        // such row.
        RealmGameData gameData = realm.where (RealmGameData.class)
                .equalTo ("showGameType", ShowGameType.GAME_DES_PAGE.getCode ()).findFirst ();
        // With no cached row the view gets an empty list rather than null.
        if (gameData == null) {
            games = new ArrayList<> ();
        } else {
            games = GameData.realmValueOf (gameData).getGames ();
        }
        if (getView() != null) {
            getView ().showGames (games, false);
        }
        // The realm is closed only after the data has been read from it.
        realm.close ();
    }

    public void requestGames() {
        DataClient.getGameDiscover (ShowGameType.GAME_DES_PAGE, GameDataCallback.create (this),
                GameListErrorCallback.create ());
    }

    // Replaces the cached game list with the response and shows it
    void cacheGames(GameData response) {
        // A null response or a null game list leaves both Realm and the shown list unchanged.
        if (response == null || response.getGames () == null) {
            return;
        }
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance ();
        realm.beginTransaction ();
        // The old rows of this type are deleted and the new row is inserted in one transaction, so
        // a reader never sees both or neither.
        realm.where (RealmGameData.class).equalTo ("showGameType", ShowGameType.GAME_DES_PAGE.getCode ())
                .findAll ().deleteAllFromRealm ();
        realm.copyToRealmOrUpdate (response.getRealmData (ShowGameType.GAME_DES_PAGE));
        if (getView() != null) {
            if (response == null) {
                games = new ArrayList<> ();
            } else {
                games = response.getGames ();
            }
            if (getView() != null) {
                getView ().showGames (games, false);
            }
        }
        // The commit comes after the view update, so showGames runs while the transaction is still
        // open.
        realm.commitTransaction ();
        realm.close ();
    }

    /**
     * Failures of the game request end here with no action, and the cached list stays on screen.
     */
    static void onGamesFailure(DataClient.Code code, String message, GameData body) {

    }

    private void subscribeLiveFeed() {
        // The FeedList comes from a shared registry keyed by feed type and sort index.
        liveFeed = FeedManagerRegistry.getInstance ().getFeedManagerById (FeedType.GAME,
                sortIndex);

        // Success and failure both pass the feed list to showFeeds, so on an error the view still
        // shows whatever list the FeedList hands over.
        liveFeed.addFeedListener (new FeedList.FeedListener() {
            @Override
            public void onFeedsLoaded(List<Feed> feeds) {
                if (getView() != null) {
                    getView ().showFeeds (feeds, sortIndex);
                }
            }

            @Override
            public void onFeedsFailed(DataClient.Code code, String message, List<Feed> feeds) {
                if (getView() != null) {
                    getView ().showFeeds (feeds, sortIndex);
                }
            }
        });
        // Both listeners are set before refresh so that results from this refresh reach the view.
        liveFeed.setSizeListener (FeedPageListener.create (this));
        liveFeed.refresh ();
    }

    void showFeedState(int i) {
        if (getView() != null) {
            getView ().showUnreadCount (i);
        }
    }

    @Override
    public void detachView() {
        super.detachView ();
        // Unregistering here balances the register in start.
        org.greenrobot.eventbus.EventBus.getDefault ().unregister (this);
    }

    public void pause() {
        if (liveFeed != null) {
            // Clears both flags on the shared FeedList. The null check covers a pause that comes
            // before start.
            liveFeed.setLastFailed (false);
            liveFeed.setNextIsNull (false);
        }
    }

    public void setAutoRefresh(boolean autoRefresh) {
        // Delegates to loadPage with the flag as given.
        liveFeed.loadPage (autoRefresh);
    }

    @org.greenrobot.eventbus.Subscribe (threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCloseEvent event) {
        // Events that arrive while no view is attached are dropped. EventBus delivers them on the
        // main thread because of ThreadMode.MAIN.
        if (getView() == null) {
            return;
        }
        getView ().onLiveClosed (event);
    }

}
