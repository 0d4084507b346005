/*
 * Collects a player's slot machine bets locally for one round and sends them in a single request.
 * Standard bets are kept per position under a "pos0_pos1" key and side bets per OtherDiceBetType.
 * Both feed one running totalBet, which is checked against the cached balance and the room's upper
 * limit. The first-bet minimum applies once per round across both kinds of bet. submitBets turns
 * the two maps into a slot map for SlotMachineRequest, and reset starts a new round. Account
 * events keep the shown and cached balance current, and the Realm instance lives from attachView
 * to detachView.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.socket.SocketDefine;
import com.lorrarex.kratos.data.api.socket.request.SlotMachineRequest;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.game.BetResultInfo;
import com.lorrarex.kratos.game.BetResultType;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineBetInfo;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineBetInfoBase;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.GameRulesActivity;
import com.lorrarex.kratos.view.contract.TimerView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlotMachineBetPresenter extends BasePresenter<TimerView> {

    /**
     * The base stake in coins; results report stakes divided by this (written as 100 in the code).
     */
    private static final int COIN_UNIT = 100;

    /**
     * 金币起投
     */
    private int firstBetAmount;
    /**
     * 游戏上限
     */
    private int betLimit;
    /**
     * 游戏房间上限
     */
    private int betUpperLimit;

    private Validator listener;

    private Realm realm;

    private String roomId;
    private int gameRuleType;

    /**
     * 用户详情
     */
    private UserDetailInfo userDetail;
    /**
     * 标准玩法投注
     */
    private Map<String, Integer> standardBets = new HashMap<>();
    /**
     * 其他玩法投注
     */
    private Map<SocketDefine.OtherDiceBetType, Integer> otherDiceBets= new HashMap<>();
    /**
     * The sum of every accepted stake in both maps; reset sets it back to zero.
     */
    private long totalBet = 0;
    /**
     * 当前下注金币是否满足起投金额,首次投注才需判断
     */
    private boolean firstBetAvailable =true;

    /**
     * The Realm instance opened here is closed in detachView.
     */
    @Override
    public void attachView(TimerView mvpView) {
        super.attachView(mvpView);
        realm = Realm.getDefaultInstance();
    }

    /**
     * The account is loaded whether or not cached user details exist; the duration is updated only
     * when details are cached. Without them placeBet skips the balance check.
     */
    public void init(String roomId, int gameRuleType, int firstBetAmount, int betUpperLimit,int betLimit) {
        // reset runs before roomId is assigned, so its own account load uses the previous roomId;
        // the load below uses the new one.
        reset();
        this.roomId = roomId;
        this.gameRuleType = gameRuleType;
        this.firstBetAmount = firstBetAmount;
        this.betUpperLimit = betUpperLimit;
        this.betLimit = betLimit;

        userDetail = AppPreferences.getUserDetailInfo();
        if (userDetail == null) {

            DataClient.loadGameAccount(roomId);
        } else {
            DataClient.loadGameAccount(roomId);
            getView().updateDuration(userDetail.getUserAccount().getGameCoinCurrNum(), totalBet);
        }
    }

    /**
     * The stake comes from calcBetUnit(multiplier), or from firstBetAmount for a new position
     * while the first-bet flag is set. The return value is the position's accumulated coins over
     * 100. Example: multiplier 10 and no first-bet minimum gives a stake of 400 and returns 4.
     */
    public BetResultInfo placeBet(int pos0, int pos1, int multiplier) {
        int diff = (calcBetUnit(multiplier));
        // The stake is replaced here only so the balance check sees the right amount; the flag is
        // not cleared until the check passes.
        if (standardBets.get(pos0 + "_" + pos1) == null && firstBetAmount > 0 && firstBetAvailable) {
            diff = firstBetAmount;
        }

        // The balance is checked only when user details are cached. A rejected bet returns the
        // position's current total in units, or 0 for a new position.
        if (userDetail != null && totalBet + diff > userDetail.getUserAccount().getGameCoinCurrNum()) {
            AppToast.showShortRes(R.string.coin_shoat_un_bet_des);
            if (standardBets.get(pos0 + "_" + pos1) == null) {
                return new BetResultInfo(0, BetResultType.SHOAT);
            } else {
                return new BetResultInfo(standardBets.get(pos0 + "_" + pos1) / 100, BetResultType.SHOAT);
            }
        } else {
            // The flag is cleared only for a new position that passed the balance check. Later new
            // positions in the round use the normal unit stake.
            if (standardBets.get(pos0 + "_" + pos1) == null) {//判断是否起投
                if (firstBetAmount > 0&&firstBetAvailable) {
                    firstBetAvailable=false;
                    diff = firstBetAmount;
                }
                if (betUpperLimit > 0) {
                    if (exceedsLimit(diff)) return new BetResultInfo(0, BetResultType.SHOAT);
                }
            } else {
                if (betUpperLimit > 0) {
                    if (exceedsLimit(diff))
                        return new BetResultInfo(standardBets.get(pos0 + "_" + pos1) / 100, BetResultType.SHOAT);
                }
            }

            // Adds to the position's total; a new key starts at the stake.
            if (standardBets.get(pos0 + "_" + pos1) != null) {
                standardBets.put(pos0 + "_" + pos1, (standardBets.get(pos0 + "_" + pos1) + diff));
            } else {
                standardBets.put(pos0 + "_" + pos1, diff);
            }
            totalBet += diff;
            if (userDetail != null) getView().updateDuration(userDetail.getUserAccount().getGameCoinCurrNum(), totalBet);

        }

        // Integer division, so a 500-coin first bet reports 5.
        return new BetResultInfo(standardBets.get(pos0 + "_" + pos1) / 100, BetResultType.SUCCESS);
    }

    /**
     * Works like placeBet but is keyed by OtherDiceBetType. It shares totalBet and
     * firstBetAvailable, so one first-bet minimum covers both kinds of bet.
     */
    public BetResultInfo placeOtherDiceBet(SocketDefine.OtherDiceBetType otherDiceBetType, int multiplier) {
        int diff = (calcBetUnit(multiplier));
        if (otherDiceBets.get(otherDiceBetType) == null && firstBetAmount > 0 && firstBetAvailable) {
            diff = firstBetAmount;
        }
        if (userDetail != null && totalBet + diff > userDetail.getUserAccount().getGameCoinCurrNum()) {
            AppToast.showShortRes(R.string.coin_shoat_un_bet_des);

            if (otherDiceBets.get(otherDiceBetType) == null) {
                return new BetResultInfo(0, BetResultType.SHOAT);
            } else {
                return new BetResultInfo(otherDiceBets.get(otherDiceBetType)/100, BetResultType.SHOAT);
            }

        } else {
            if (otherDiceBets.get(otherDiceBetType) == null) {//判断是否起投
                if (firstBetAmount > 0&&firstBetAvailable) {
                    firstBetAvailable = false;
                    diff = firstBetAmount;
                }
                if (betUpperLimit > 0) {
                    if (exceedsLimit(diff)) return new BetResultInfo(0, BetResultType.SHOAT);
                }
            } else {
                if (betUpperLimit > 0) {
                    if (exceedsLimit(diff))
                        return new BetResultInfo(otherDiceBets.get(otherDiceBetType) / 100, BetResultType.SHOAT);
                }
            }

            if(otherDiceBets.get(otherDiceBetType)!=null){
                otherDiceBets.put(otherDiceBetType,otherDiceBets.get(otherDiceBetType)+diff);
            }else {
                otherDiceBets.put(otherDiceBetType,diff);
            }

            totalBet += diff;
            if (userDetail != null) getView().updateDuration(userDetail.getUserAccount().getGameCoinCurrNum(), totalBet);

        }
        return new BetResultInfo(otherDiceBets.get(otherDiceBetType) / 100, BetResultType.SUCCESS);
    }

    /**
     * Shows the limit toast when true. Example: totalBet 900, stake 200, limit 1000 gives 1100 >
     * 1000, which is true.
     */
    private boolean exceedsLimit(int diff) {
        boolean exceed = false;
        if (totalBet + diff > betUpperLimit) {
            AppToast.showShort(String.format(getView().getContext().getString(R.string.bet_upper_des), betUpperLimit));
            exceed = true;
        }
        return exceed;
    }

    /**
     * The stake doubles once for every five in the multiplier, and only when the multiplier is a
     * multiple of 5: 1 to 4 give 100, 5 gives 200, 10 gives 400, 15 gives 800. 7 gives 100,
     * because 7 % 5 is not 0.
     */
    private int calcBetUnit(int multiplier) {
        int diff = COIN_UNIT;
        for (int i = 0; i < multiplier / 5; i++) {
            if (multiplier % 5 == 0 && multiplier >= 5) {
                diff *= 2;
            }
        }

        return diff;
    }


    /**
     * Clears the round, then re-reads cached user details and reloads the account. When details
     * are cached it calls getView(), so a view must be attached.
     */
    public void reset() {
        standardBets.clear();
        otherDiceBets.clear();
        totalBet = 0;
        firstBetAvailable =true;
        userDetail = AppPreferences.getUserDetailInfo();
        if (userDetail == null) {
            DataClient.loadGameAccount(roomId);
        } else {
            DataClient.loadGameAccount(roomId);
            getView().updateDuration(userDetail.getUserAccount().getGameCoinCurrNum(), totalBet);
        }
    }

    /**
     * An empty round shows a toast and returns false. Otherwise the method returns true once the
     * request is handed to DataClient, not when the server accepts it.
     */
    public boolean submitBets() {
        if (standardBets.isEmpty() && otherDiceBets.isEmpty()) {
            if (getView() != null) {
                AppToast.showShortRes(R.string.bet_first);
            }
            return false;
        } else {
            SlotMachineBetInfoBase betInfoData = new SlotMachineBetInfo();
            Map<String, List<SlotMachineBetInfoBase.BetItem>> slot = new HashMap<>();
            //其他玩法投注
            if(otherDiceBets!=null&&!otherDiceBets.isEmpty()){
                List<SlotMachineBetInfoBase.BetItem> otherDiceBetItemData = new ArrayList<>();
                com.annimon.stream.Stream.of(otherDiceBets).forEach(entry -> addOtherDiceBet(otherDiceBetItemData, entry));
                slot.put("0", otherDiceBetItemData);
            }

            if(standardBets!=null&&!standardBets.isEmpty()){
                //标准投注
                for (Map.Entry<String, Integer> entry : standardBets.entrySet()) {
                    String key = entry.getKey();
                    Integer value = entry.getValue();
                    // Key "2_4" holding 300 becomes item num 5 with coin 300 under slot "2"; coins
                    // are sent raw, not divided by 100.
                    String[] split = key.split("_");
                    //投注单位
                    SlotMachineBetInfoBase.BetItem betItem = new SlotMachineBetInfoBase.BetItem();
                    betItem.setNum(Integer.valueOf(split[1]) + 1);
                    betItem.setCoin(value);
                    if (slot.get(split[0]) != null) {
                        slot.get(split[0]).add(betItem);
                    } else {
                        List<SlotMachineBetInfoBase.BetItem> betItemDataList = new ArrayList<>();
                        betItemDataList.add(betItem);
                        slot.put(split[0], betItemDataList);
                    }
                }
            }

            betInfoData.setSlot(slot);
            DataClient.placeSlotMachineBet(new SlotMachineRequest(betInfoData, roomId));

            return true;
        }
    }

    /**
     * DAN_SHU is sent as num 3 and SHUANG_SHU as num 2. Any other type adds no item, although its
     * coins still count in totalBet.
     */
    private void addOtherDiceBet(List<SlotMachineBetInfoBase.BetItem> otherDiceBetItemData, Map.Entry<SocketDefine.OtherDiceBetType, Integer> entry) {
        switch (entry.getKey()) {
            case DAN_SHU: {
                SlotMachineBetInfoBase.BetItem betItem = new SlotMachineBetInfoBase.BetItem();
                betItem.setNum(3);
                betItem.setCoin(otherDiceBets.get(SocketDefine.OtherDiceBetType.DAN_SHU));
                otherDiceBetItemData.add(betItem);
            }
            break;
            case SHUANG_SHU: {
                SlotMachineBetInfoBase.BetItem betItem = new SlotMachineBetInfoBase.BetItem();
                betItem.setNum(2);
                betItem.setCoin(otherDiceBets.get(SocketDefine.OtherDiceBetType.SHUANG_SHU));
                otherDiceBetItemData.add(betItem);
            }
            break;
            default:
            break;
        }
    }

    /**
     * The view shows the event's total at once. The cached details are updated too, so later
     * balance checks in placeBet use the new total; this needs details to be cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        getView().updateDuration(event.getLiveAccountResponse().getTotalCoins(), totalBet);
        if (userDetail != null) {
            userDetail.getUserAccount().setGameCoinCurrNum(event.getLiveAccountResponse().getTotalCoins());
            AppPreferences.setUserDetailInfo(userDetail);
        }
    }

    /**
     * The rules page is chosen by the gameRuleType given to init.
     */
    public void openRules() {
        getView().getContext().startActivity(GameRulesActivity.getStartIntentForGameId(getView().getContext(), gameRuleType));
    }

    public void loadHistory() {
        DataClient.loadGameHistory(roomId);
    }

    /**
     * The Realm is closed after super.detachView and set to null, so a second detach skips closing
     * it.
     */
    @Override
    public void detachView() {
        if (listener != null) {
            ((BaseActivity) getView().getContext()).removeBackPressListener(listener);
        }
        super.detachView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
            realm = null;
        }
    }
}
