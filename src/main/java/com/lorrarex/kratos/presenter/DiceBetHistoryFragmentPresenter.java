/*
 * Tracks dice-game results and the current user's coin change for one room at a time, driven by
 * EventBus events delivered on the main thread once attachView registers the presenter. A
 * ShowBetHisPageEvent for a new room clears the state, reads the user id and balance, and calls
 * DataClient for that room. A BetHisResponse loads past results from description strings. Each
 * GameResultEvent inserts one result and adds this user's entry from the coins map to the running
 * change, while a QueryLiveAccountResponseEvent overwrites both figures and saves the balance to
 * AppPreferences. Records are always inserted at index 0, and the whole list is sent to the view
 * after each insert; detachView unregisters.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.socket.response.BetHisResponse;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.GameResultEvent;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.event.ShowBetHisPageEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.DiceBetHistoryView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiceBetHistoryFragmentPresenter extends BasePresenter<DiceBetHistoryView> {
    /**
     * The running coin change for the current room: it is reset to 0 on a room change, increased
     * per result and replaced by a live-account response.
     */
    private long gameCoinChanged;
    private long totalCoins;
    /**
     * Null until the first room event; compared with each new event to detect a room change.
     */
    private String roomId;
    private UserDetailInfo userDetailInfo;
    private List<DiceBetRecord> betRecords = new ArrayList<>();
    /**
     * The key into each result's coins map; it stays 0 until a room event sets it.
     */
    private int userId;

    @Override
    public void attachView(DiceBetHistoryView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);

    }

    /**
     * Does nothing; all setup happens in the event handlers.
     */
    public void init() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBetHisPage(ShowBetHisPageEvent event) {
        // Only acts when the room changes; a repeated event for the same room is ignored. The
        // previous room's results and coin change are cleared. The new id is stored before the
        // leave call, which asks for the bet history of the new room.
        if (roomId == null || !roomId.equals(event.getRoomId())) {
            betRecords.clear();
            gameCoinChanged = 0;
            // The view gets the emptied list at once, so the old room's results disappear before
            // the new history arrives.
            getView().showBetHistory(betRecords);
            roomId = event.getRoomId();
            DataClient.leaveRoom(roomId);
            userDetailInfo = AppPreferences.getUserDetailInfo();
            // With no cached user detail, the id comes from the current user, and totalCoins and
            // the summary are left as they were.
            if (userDetailInfo == null) {
                userId = KratosApplication.getCurrentUser().getUserId();
                DataClient.enterRoom(roomId);
                return;
            }
            // The balance is read from the cached account, and the summary then shows a change of
            // 0 against that total.
            totalCoins = userDetailInfo.getUserAccount().getGameCoinCurrNum();
            userId = userDetailInfo.getUserBasicInfo().getUserId();
            getView().showSummary(gameCoinChanged, totalCoins);
            DataClient.enterRoom(roomId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent event) {
        GameResultResponse response = event.getGameResultResponse();
        // The description's first three characters must each be one digit, e.g. "356" gives dice
        // 3, 5 and 6. A shorter string or a non-digit makes substring or parseInt throw.
        betRecords.add(0, new DiceBetRecord(Integer.parseInt(response.getDesc().substring(0, 1)), Integer.parseInt(response.getDesc().substring(1, 2)), Integer.parseInt(response.getDesc().substring(2, 3))));
        getView().showBetHistory(betRecords);
        // The containsKey guard avoids unboxing a null for a user with no entry; in that case the
        // summary is not touched.
        if (event.getGameResultResponse().getCoinsMap().containsKey(userId)) {
            gameCoinChanged = gameCoinChanged + (event.getGameResultResponse().getCoinsMap().get(userId));
            getView().showSummary(gameCoinChanged, totalCoins);
        }
        // The stored room is entered again after every result, just as at the end of a room
        // change.
        DataClient.enterRoom(roomId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        // The response's values replace the local figures rather than being added to them.
        gameCoinChanged = event.getLiveAccountResponse().getGameCoinChanged();
        totalCoins = event.getLiveAccountResponse().getTotalCoins();
        getView().showSummary(gameCoinChanged, totalCoins);
        // Only an existing cached detail is updated, so the next room event reads the new balance
        // from AppPreferences.
        if (userDetailInfo != null) {
            userDetailInfo.getUserAccount().setGameCoinCurrNum(event.getLiveAccountResponse().getTotalCoins());
            AppPreferences.setUserDetailInfo(userDetailInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiceBetHis(BetHisResponse response) {

        // A null response or null list is ignored.
        if (response == null || response.getDescList() == null) {
            return;
        }
        // Each string is inserted at index 0, so the list ends up in reverse: ["111", "246"]
        // leaves "246" first. The view is refreshed once per record.
        Stream.of(response.getDescList()).forEach(this::addBetRecord);
    }

    private void addBetRecord(String desc) {
        betRecords.add(0, new DiceBetRecord(Integer.parseInt(desc.substring(0, 1)), Integer.parseInt(desc.substring(1, 2)), Integer.parseInt(desc.substring(2, 3))));
        getView().showBetHistory(betRecords);
    }


    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * An inner class, so each record holds a reference to its presenter. It stores three dice and
     * classifies them once, at construction.
     */
    public class DiceBetRecord {
        private final int first;
        private final int second;
        private final int third;
        private final DiceBetResultType resultType;

        public DiceBetRecord(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
            // Triples take priority over the sum: 4,4,4 gives BAOZI even though it sums to 12.
            // Otherwise 1,4,6 (11) gives DA and 1,4,5 (10) gives XIAO.
            if (first == second && second == third) {
                resultType = DiceBetResultType.BAOZI;
            } else if (first + second + third > 10) {
                resultType = DiceBetResultType.DA;
            } else {
                resultType = DiceBetResultType.XIAO;
            }
        }


        public DiceBetResultType getResultType() {
            return resultType;
        }

        public int getFirst() {
            return first;
        }

        public int getSecond() {
            return second;
        }

        public int getThird() {
            return third;
        }
    }


    public enum DiceBetResultType {DA, XIAO, BAOZI}
}
