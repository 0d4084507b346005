/*
 * Keeps one player's stakes for a betting round in a game room and sends them to the server. Each
 * place method turns a tap count into coins with computeBetUnit and checks it against the cached
 * balance and the optional maxBet cap. It then adds the amount to one of three maps and to
 * totalBet, and the view shows balance and total through updateDuration. The submit methods turn
 * the maps into a request through builder consumers, and resetBets clears them for the next round.
 * Balance updates arrive through onLiveAccountChanged. attachView must come first, since most
 * methods call getView() without a null check.
 */
package com.lorrarex.kratos.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.socket.SocketDefine.OtherDiceBetType;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetRequest;
import com.lorrarex.kratos.data.api.socket.request.RussianBetInfo;
import com.lorrarex.kratos.data.api.socket.request.RussianBetRequest;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.game.BetResultInfo;
import com.lorrarex.kratos.game.BetResultType;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.GameRulesActivity;
import com.lorrarex.kratos.view.contract.TimerView;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameBetPresenter extends BasePresenter<TimerView>{

    private String roomId;
    private int gameType;
    /**
     * Coins staked per number, keyed by the number as a decimal string; submitRussianBet also
     * writes ZERO and ZEROODD stakes here under "0" and "-1".
     */
    private Map<String,Integer> singleNumberBets = new HashMap<>();
    /**
     * Coins staked per point value, keyed by the point as a string; only submitDiceBet sends this
     * map.
     */
    private Map<String,Integer> pointBets = new HashMap<>();
    /**
     * Coins staked on each OtherDiceBetType; each submit method maps these into its builder type
     * by type.
     */
    private Map<OtherDiceBetType,Integer> otherBets = new HashMap<>();
    /**
     * Sum in coins of every accepted stake since the last resetBets; compared with both the
     * balance and maxBet.
     */
    private long totalBet = 0L;
    /**
     * When above 0, replaces the computed amount of the first stake placed on an empty key after a
     * reset; firstBetPending records that it is still unused.
     */
    private int firstBetAmount;
    private boolean firstBetPending = true;
    /**
     * Cap on totalBet in coins; 0 or less turns the cap check off.
     */
    private int maxBet;
    private int betCount;
    /**
     * Coins per unit: maps hold coins, and the stakes returned to callers are those coins divided
     * by this value.
     */
    private static final int BET_UNIT = 100;
    /**
     * Cached user from AppPreferences; while null, the place methods skip the balance check and
     * the balance display.
     */
    private UserDetailInfo userInfo;
    private Validator activityListener;
    private Realm realm;

    @Override
    public void attachView(TimerView view) {
        super.attachView(view);
        // Opened here and closed in detachView, so the two calls must come in pairs.
        realm = Realm.getDefaultInstance();
    }

    public void initBetSession(String roomId,int gameType,int first, int max, int betCount) {
        resetBets();
        this.roomId = roomId;
        this.gameType = gameType;
        firstBetAmount = first;
        maxBet = max;
        this.betCount = betCount;
        userInfo = AppPreferences.getUserDetailInfo();
        // The account query is sent in both branches; only with a cached user are the balance and
        // the zero total pushed to the view.
        if(userInfo == null){
            DataClient.queryGameAccount(roomId);
        }else{
            DataClient.queryGameAccount(roomId);
            getView().updateDuration(userInfo.getUserAccount().getGameCoinCurrNum(),totalBet);
        }

    }

    /**
     * Adds one chip to a number and returns that number's stake in units. SHOAT means the bet was
     * refused, and the returned stake is unchanged. Without a cached user the balance check and
     * the balance display are skipped.
     */
    public BetResultInfo placeNumberBet(int number,int oriBetCount){
        BetResultInfo betResultInfo;
        // Example: oriBetCount 1 gives 100 coins, 5 gives 200, 10 gives 400.
        int betCount = computeBetUnit(oriBetCount);
        // The balance check uses the computed amount, before any firstBetAmount substitution; with
        // balance 250 and totalBet 100, a 200 stake is refused.
        if(userInfo != null && totalBet + betCount > userInfo.getUserAccount().getGameCoinCurrNum()){
            Toast.makeText(getView().getContext(),getView().getContext().getString(R.string.coin_shoat_un_bet_des),Toast.LENGTH_SHORT).show();
            if(singleNumberBets.get(String.valueOf(number)) == null){
                betResultInfo = new BetResultInfo(0,BetResultType.SHOAT);
            }else{
                betResultInfo = new BetResultInfo(singleNumberBets.get(String.valueOf(number))/BET_UNIT,BetResultType.SHOAT);
            }
        }else {
            // First stake on this number: the one-time firstBetAmount replaces the computed
            // amount. The flag is cleared before the cap check, so a first stake refused by the
            // cap still uses it up.
            if(singleNumberBets.get(String.valueOf(number)) == null){
                if (firstBetAmount > 0 && firstBetPending) {
                    firstBetPending = false;
                    betCount = firstBetAmount;
                }

                if (maxBet > 0 && exceedsLimit(betCount)) {
                    return new BetResultInfo(0,BetResultType.SHOAT);
                }
            }else{
                if (maxBet > 0 && exceedsLimit(betCount)) {
                    return new BetResultInfo(singleNumberBets.get(String.valueOf(number))/BET_UNIT,BetResultType.SHOAT);
                }
            }

            // Stakes on the same number add up: 200 then 400 stores 600 coins, which is returned
            // as 6 units.
            if (singleNumberBets.get(String.valueOf(number)) != null){
                singleNumberBets.put(String.valueOf(number),singleNumberBets.get(String.valueOf(number)) + betCount);
            }else {
                singleNumberBets.put(String.valueOf(number),betCount);
            }

            totalBet += betCount;
            if(userInfo != null) getView().updateDuration(userInfo.getUserAccount().getGameCoinCurrNum(),totalBet);
            // Integer division truncates, so a firstBetAmount of 250 comes back as 2 units.
            betResultInfo = new BetResultInfo(singleNumberBets.get(String.valueOf(number))/BET_UNIT,BetResultType.SUCCESS);
        }

        return betResultInfo;

    }

    /**
     * Same steps as placeNumberBet over pointBets; totalBet, the balance, maxBet and the one-time
     * firstBetAmount are shared with the other two place methods.
     */
    public BetResultInfo placePointBet(int point,int oriBetCount){
        BetResultInfo betResultInfo;
        int betCount = computeBetUnit(oriBetCount);
        if(userInfo != null && totalBet + betCount > userInfo.getUserAccount().getGameCoinCurrNum()){
            Toast.makeText(getView().getContext(),getView().getContext().getString(R.string.coin_shoat_un_bet_des),Toast.LENGTH_SHORT).show();
            if(pointBets.get(String.valueOf(point)) == null) {
                betResultInfo = new BetResultInfo(0,BetResultType.SHOAT);
            }else {
                betResultInfo = new BetResultInfo(pointBets.get(String.valueOf(point)) / BET_UNIT, BetResultType.SHOAT);
            }
        }else {
            if (pointBets.get(String.valueOf(point)) == null) {
                if (firstBetAmount > 0 && firstBetPending) {
                    firstBetPending = false;
                    betCount = firstBetAmount;
                }

                if (maxBet > 0 && exceedsLimit(betCount)) {
                    return new BetResultInfo(0,BetResultType.SHOAT);
                }
            }else {
                if (maxBet > 0 && exceedsLimit(betCount)) {
                    return new BetResultInfo(pointBets.get(String.valueOf(point))/BET_UNIT,BetResultType.SHOAT);
                }

            }
            if (pointBets.get(String.valueOf(point)) != null){
                pointBets.put(String.valueOf(point),pointBets.get(String.valueOf(point)) + betCount);
            }else {
                pointBets.put(String.valueOf(point),betCount);
            }

            totalBet += betCount;
            if(userInfo != null) getView().updateDuration(userInfo.getUserAccount().getGameCoinCurrNum(),totalBet);
            betResultInfo = new BetResultInfo(pointBets.get(String.valueOf(point))/BET_UNIT,BetResultType.SUCCESS);
        }

        return betResultInfo;

    }

    /**
     * Same steps as placeNumberBet over otherBets, keyed by the enum value instead of a string.
     */
    public BetResultInfo placeOtherBet(OtherDiceBetType type, int oriBetCount){
        BetResultInfo betResultInfo;
        int betCount = computeBetUnit(oriBetCount);
        if(userInfo != null && totalBet + betCount > userInfo.getUserAccount().getGameCoinCurrNum()){
            Toast.makeText(getView().getContext(),getView().getContext().getString(R.string.coin_shoat_un_bet_des),Toast.LENGTH_SHORT).show();
            if(otherBets.get(type) == null){
                betResultInfo = new BetResultInfo(0,BetResultType.SHOAT);
            }else{
                betResultInfo = new BetResultInfo(otherBets.get(type)/BET_UNIT,BetResultType.SHOAT);
            }
        }else {
            if (otherBets.get(type) == null) {
                if (firstBetAmount > 0 && firstBetPending) {
                    firstBetPending = false;
                    betCount = firstBetAmount;
                }

                if (maxBet > 0 && exceedsLimit(betCount)) {
                    return new BetResultInfo(0,BetResultType.SHOAT);
                }
            }else {
                if (maxBet > 0 && exceedsLimit(betCount)) {
                    return new BetResultInfo(otherBets.get(type)/BET_UNIT,BetResultType.SHOAT);
                }
            }

            if (otherBets.get(type) == null) {
                otherBets.put(type, betCount);
            }else {
                otherBets.put(type,otherBets.get(type) + betCount);
            }


            totalBet += betCount;
            if(userInfo != null) getView().updateDuration(userInfo.getUserAccount().getGameCoinCurrNum(),totalBet);
            betResultInfo = new BetResultInfo(otherBets.get(type)/BET_UNIT,BetResultType.SUCCESS);
        }
        return betResultInfo;

    }

    /**
     * Compares the running total plus the new amount with maxBet and, when over, shows a toast
     * with maxBet formatted into it. Example: maxBet 1000, totalBet 900, amount 200 gives 1100, so
     * true.
     */
    private boolean exceedsLimit( final int betCount) {
        if (totalBet + betCount > maxBet) {
            Toast.makeText(getView().getContext(),
                    String.format(getView().getContext().getString(R.string.bet_upper_des), maxBet), Toast.LENGTH_SHORT)
                    .show();
            return true;

        }
        return false;
    }

    /**
     * The condition inside the loop never changes between passes, so the result is 100 ×
     * 2^(oriBet/5) when oriBet is a positive multiple of 5, and 100 otherwise; 7, 0 and negatives
     * all give 100. From 125 on, the product no longer fits in an int.
     */
    private int computeBetUnit(int oriBet){
        // oriBet为5的倍数时，每满5翻一倍
        int unit = BET_UNIT;
        for (int i = 0; i < oriBet/5; i++) {
            if(oriBet%5 == 0 && oriBet >= 5){
                unit *= 2;
            }
        }

        return unit;

    }

    /**
     * Also re-arms firstBetAmount, reloads the cached user and re-queries the balance; with a
     * cached user it needs an attached view.
     */
    public void resetBets( ) {
        singleNumberBets.clear();
        otherBets.clear();
        pointBets.clear();
        totalBet = 0;
        firstBetPending = true;
        userInfo = AppPreferences.getUserDetailInfo();
        if(userInfo == null){
            DataClient.queryGameAccount(roomId);
        }else{
            DataClient.queryGameAccount(roomId);
            getView().updateDuration(userInfo.getUserAccount().getGameCoinCurrNum(),totalBet);
        }
    }

    /**
     * Sends nothing and returns false, with a toast if a view is attached, when no stake exists;
     * otherwise sends a RussianBetRequest for roomId and returns true.
     */
    public boolean submitRussianBet() {
       //是否下注
        if (singleNumberBets.isEmpty() && otherBets.isEmpty() && pointBets.isEmpty()) {
            if (getView() != null) {
                Toast.makeText(getView().getContext(), R.string.bet_first, Toast.LENGTH_SHORT).show();
            }
            return false;
        }


        //创建相应的实体类，然后发送到服务器
        RussianBetInfo.Builder russianBetInfoBuilder = new RussianBetInfo.Builder();

        russianBetInfoBuilder.setGameId(gameType);

        //只有单双，大小，其它特殊的几个
        com.annimon.stream.Stream.of(otherBets).forEach(RussianBetEntryConsumer.create(this, russianBetInfoBuilder));


        // Checked after the otherBets pass, since ZERO and ZEROODD stakes are written into
        // singleNumberBets there; pointBets are not part of this request.
        if (!(singleNumberBets == null || singleNumberBets.isEmpty())) {
            russianBetInfoBuilder.setDCoinCountMap(singleNumberBets);
        }

        RussianBetInfo russianBetInfo = russianBetInfoBuilder.build();
        DataClient.sendBetRequest(new RussianBetRequest(russianBetInfo, roomId));
        return true;

    }

    /**
     * An instance method because ZERO and ZEROODD write into singleNumberBets with put, replacing
     * any stake already under "0" or "-1". Those entries stay until resetBets. The raw Map cast
     * lets the Object value be stored, and constants without a case are skipped.
     */
    void addRussianBetEntry(RussianBetInfo.Builder builder,Map.Entry entry){
        OtherDiceBetType type = (OtherDiceBetType) entry.getKey();
        switch (type) {
            case DAN_SHU:
                builder.addColor("2", (Integer) entry.getValue());
                break;

            case SHUANG_SHU:
                builder.addColor("1", (Integer) entry.getValue());
                break;

            case DA:
                builder.addShuttle("3", (Integer) entry.getValue());
                break;

            case XIAO:
                builder.addShuttle("1", (Integer) entry.getValue());
                break;

            case BAOZI:
                builder.addShuttle("2", (Integer) entry.getValue());
                break;

            case ZERO:
                ((Map) singleNumberBets).put("0", entry.getValue());
                break;

            case ZEROODD:
                ((Map) singleNumberBets).put("-1", entry.getValue());
                break;
        }
    }


    /**
     * Sends the number and point maps whole and otherBets entry by entry through
     * DiceBetEntryConsumer; returns false with a toast when nothing is staked.
     */
    public boolean submitDiceBet() {
        if (singleNumberBets.isEmpty() && otherBets.isEmpty() && pointBets.isEmpty()) {

            if (getView() !=null ) {

                Toast.makeText(getView().getContext(), R.string.bet_first, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        DiceBetInfo.DiceBetInfoBuilder diceBetInfoBuilder = new DiceBetInfo.DiceBetInfoBuilder();

        if (!singleNumberBets.isEmpty()) {
            diceBetInfoBuilder.dianShuCoinCountMap(singleNumberBets);
        }

        if (!pointBets.isEmpty()) {
            diceBetInfoBuilder.zongHeCoinCountMap(pointBets);
        }


        com.annimon.stream.Stream.of(otherBets).forEach(DiceBetEntryConsumer.create(diceBetInfoBuilder));

        DiceBetInfo diceBetInfo = diceBetInfoBuilder.build();
        DataClient.sendBetRequest(new DiceBetRequest(diceBetInfo, roomId));
        return true;
    }

    /**
     * Unlike addRussianBetEntry, there is no case for ZERO or ZEROODD, so those stakes are left
     * out of dice requests.
     */
    static void addDiceBetEntry(DiceBetInfo.DiceBetInfoBuilder builder,Map.Entry entry){
        OtherDiceBetType type = (OtherDiceBetType) entry.getKey();
        switch (type) {
            case DAN_SHU:
                builder.danShuCoinCount((Integer) entry.getValue());
                break;

            case SHUANG_SHU:
                builder.shuangShuCoinCount((Integer) entry.getValue());
                break;

            case DA:
                builder.daCoinCount((Integer) entry.getValue());
                break;

            case XIAO:
                builder.xiaoCoinCount((Integer) entry.getValue());
                break;

            case BAOZI:
                builder.baoZiCoinCount((Integer) entry.getValue());
                break;

        }
    }


    /**
     * Runs on the main thread and shows the server's coin total. With a cached user it also stores
     * that total as the new balance, in memory and in AppPreferences, so later place calls check
     * against it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        getView().updateDuration(event.getLiveAccountResponse().getTotalCoins(), totalBet);
        if(userInfo != null){
            userInfo.getUserAccount().setGameCoinCurrNum(event.getLiveAccountResponse().getTotalCoins());
            AppPreferences.setUserDetailInfo(userInfo);
        }

    }

    /**
     * Uses the view's context both to build the intent and to start it, so the view must be
     * attached.
     */
    public void openGameRules() {
        Intent intent = GameRulesActivity.getStartIntentForGameId(getView().getContext(), gameType);
        getView().getContext().startActivity(intent);
    }

    public void requestBetHistory(){
        DataClient.queryBetHistory(roomId);
    }

    @Override
    public void detachView() {
        // Runs before super.detachView() while getView() still reaches the hosting activity, and
        // only when a listener was set.
        if(activityListener != null){
            ((BaseActivity)getView().getContext()).removeBackPressListener(activityListener);
        }
        super.detachView();
        // Clears the field after closing, so a second detachView leaves the Realm alone.
        if (null != realm && !realm.isClosed()) {
            realm.close();
            realm = null;
        }
    }
}
