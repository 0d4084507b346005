/*
 * Loads a paged list of game winners for one winner type. loadArguments reads the type, shows the
 * rows cached in Realm at once, then requests the first page from the server. Each reply that
 * carries a list is appended to the in-memory list, shown, and written to Realm, and on a refresh
 * it replaces that type's cached rows. The loading flag lets only one request run at a time, and
 * page counts the non-empty pages received. GameWinnerMapper turns Realm rows into GameWinner
 * objects, and toRealm converts back using the current type.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GameWinner;
import com.lorrarex.kratos.data.api.response.GameWinnerData;
import com.lorrarex.kratos.data.api.response.realm.RealmGameWinner;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.WinnerListActivity;
import com.lorrarex.kratos.view.contract.WinnerListView;

import java.util.List;

public class WinnerListPresenter extends BasePresenter<WinnerListView> {

    /**
     * The page size sent with each request. A reply with at least this many items tells the view
     * that more may follow.
     */
    private static final int PAGE_SIZE = 15;
    private List<GameWinner> winners;
    private WinnerListActivity.WinnerType winnerType;
    /**
     * Zero-based index of the next page to request. A refresh resets it to 0 and each non-empty
     * reply raises it by one. For example, after two full pages it is 2, and the next load-more
     * asks for page 2.
     */
    private int page = 0;
    /**
     * True from sending a request until its reply or error arrives. While it is true, fetchWinners
     * returns without sending anything.
     */
    private boolean loading = false;

    public void loadArguments(Bundle arguments) {
        // A missing extra falls back to the code of BEST_WIN_NUM.
        winnerType = WinnerListActivity.WinnerType.codeNumOf (
                arguments.getInt ("extra_key_winner_type",
                        WinnerListActivity.WinnerType.BEST_WIN_NUM.getCode ()));
        // winnerType must be set first because both the cache load and the fetch use it. The
        // cached rows are shown before the network call runs.
        loadLocalWinners();
        fetchWinners (true);
    }

    private void loadLocalWinners() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance ();
        // The rows of the current type are mapped into GameWinner objects while the realm is still
        // open, because it is closed only afterwards.
        winners = (List) com.annimon.stream.Stream
                .of (realm.where (RealmGameWinner.class).equalTo ("type", winnerType.getCode ()).findAll ())
                .map (GameWinnerMapper.create ())
                .collect (com.annimon.stream.Collectors.toList ());
        // The image URL is empty and the more-pages flag is false until the server replies.
        getView ().showWinners (winnerType, winners, "", false);
        realm.close ();
    }

    // Skipped while a request is still running
    public void fetchWinners(boolean isRefresh) {
        if (loading) {
            return;
        }
        // Set before the call so that a second fetch before the reply is skipped. onWinnersLoaded
        // and onWinnersError clear it.
        loading = true;
        if (isRefresh) {
            // A refresh starts again from the first page. A load-more call keeps page as the last
            // reply left it.
            page = 0;
        }
        DataClient.getGameWinners (winnerType.getCode (), page, PAGE_SIZE,
                GameWinnerSuccessCallback.create (this, isRefresh),
                GameWinnerFailureCallback.create (this));
    }

    final void onWinnersLoaded(boolean isRefresh, GameWinnerData body) {
        // A null body or a null list skips both the view update and the Realm write, but loading
        // is still cleared.
        List<GameWinner> remote = body != null ? body.getList () : null;
        if (remote != null) {
            // Only a non-empty page moves page forward, so after an empty reply the same page is
            // requested next time.
            if (remote.size () > 0) {
                page++;
            }
            if (isRefresh) {
                // A refresh replaces the in-memory list, and a load-more appends to it.
                winners.clear ();
            }
            winners.addAll (remote);
            if (getView() != null) {
                WinnerListView view = getView ();
                // The more-pages flag is true when the page came back full: 15 items gives true
                // and 14 gives false.
                view.showWinners (winnerType, winners, body.getImgurl (), remote.size ()
                        >= PAGE_SIZE);
            }

            io.realm.Realm realm = io.realm.Realm.getDefaultInstance ();
            realm.beginTransaction ();
            // On a refresh, this type's cached rows are deleted in the same transaction as the
            // insert, so the cache holds only the fresh page. A load-more adds to the rows already
            // there.
            if (isRefresh) {
                realm.where (RealmGameWinner.class)
                        .equalTo ("type", winnerType.getCode ())
                        .findAll ()
                        .deleteAllFromRealm ();
            }
            // Each GameWinner is converted with this presenter before the upsert.
            realm.copyToRealmOrUpdate ((Iterable) com.annimon.stream.Stream.of (remote).map (GameWinnerToRealmMapper.create (this)).collect (com.annimon.stream.Collectors
                    .toList ()));

            realm.commitTransaction ();
            realm.close ();
        }
        loading = false;
    }

    RealmGameWinner toRealm(GameWinner winner) {
        // Uses the type set by loadArguments, so every stored row carries the list's current type.
        return winner.getRealmData (winnerType);
    }

    final void onWinnersError(DataClient.Code code, String message, GameWinnerData data) {
        // An error only clears the flag, so the same page can be requested again. Nothing is
        // shown.
        loading = false;
    }

    @Override
    public void attachView(WinnerListView view) {
        super.attachView (view);
    }

    @Override
    public void detachView() {
        super.detachView ();
    }

    public void showWithDelay() {
        // Posts a runnable built from this presenter to the main thread's looper, to run after
        // 1200 ms.
        new Handler (Looper.getMainLooper ())
                .postDelayed (PresenterRefreshRunnable.create(this), 1200L );
    }

    /**
     * Calls showWinnerLoading on the view, but only when one is attached.
     */
    final void hideLoading() {
        if (getView() != null) {
            getView ().showWinnerLoading ();
        }
    }
}
