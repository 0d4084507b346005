/*
 * Presenter for an account and payment screen. It loads pay configs, the user account, grades,
 * privileges and server config through DataClient, shows locally held copies first where they
 * exist, and pushes results to an AccountView. Each request is paired with small callback objects
 * built from this presenter. Purchases made with in-app currency report success or failure through
 * EventUtils, using a HashMap made per request and shared by that request's two callbacks.
 * External payments start through PayUtils, and their outcome arrives later as a WechatPayEvent on
 * the EventBus; that handler reads the amount and payType saved by setPayParams.
 */
package com.lorrarex.kratos.presenter;

import android.content.Context;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.DataClient.Code;
import com.lorrarex.kratos.data.api.response.ConfigItem;
import com.lorrarex.kratos.data.api.response.ConfigType;
import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;
import com.lorrarex.kratos.data.api.response.Redeem;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.data.api.response.UserPrivilege;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.WechatPayEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.PayUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.AccountView;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinPayPresenter extends BasePresenter<AccountView> {
    /**
     * Set only in start. Analytics reports and the status-code failure tip read it later.
     */
    private Context context;
    /**
     * Written by setPayParams and read only when the later WechatPayEvent arrives. A second
     * setPayParams call before that event overwrites it, so the report uses the latest values.
     */
    private int amount;
    private int payType;

    /**
     * type 为 1 或 2 时先加载支付配置列表, 否则直接刷新账户
     */
    public void start(final int type, final int mode, final Context context) {
        this.context = context;
        if (type == 1 || type == 2) {
            // GradeListCallback sends the loaded list to showCurrencyList, which refreshes the
            // account after showing it. Refresh therefore still runs on this path, provided a view
            // is attached.
            DataClient.loadCurrencies(
                context,
                GradeListCallback.of(this),
                CurrencyListErrorCallback.create(this)
            );
        } else {
            refresh();
        }
    }

    /**
     * Returns before refresh when no view is attached, so on that path the account is not fetched.
     */
    final void showCurrencyList(final List currencyList) {
        if (getView() == null) {
            return;
        }
        getView().showPayConfigs(currencyList);
        refresh();
    }

    /**
     * Ignores the failure details and still refreshes, so the account loads even without the pay
     * config list.
     */
    final void onRefreshFailed(final Code code, final String message, final List list) {
        refresh();
    }

    /**
     * Shows the locally stored account at once, but only if the detail info, its account and the
     * view are all present. It then always requests a fresh account from the server.
     */
    public void refresh() {
        final UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
        if (userDetailInfo != null && userDetailInfo.getUserAccount() != null && getView() != null) {
            getView().showAccount(userDetailInfo.getUserAccount());
        }
        DataClient.getUserAccount(
            CoinPayAccountCallback.create(this),
            UserAccountErrorCallback.create()
        );
    }

    private void showAccount(final UserAccount userAccount) {
        if (getView() == null) {
            return;
        }
        getView().showAccount(userAccount);
    }

    private static void ignoreAccountError(final Code code, final String message, final UserAccount userAccount) {
    }

    /**
     * Re-fetches the account after a purchase, a payment or a redeem. Unlike refresh, it shows no
     * stored copy first.
     */
    public void reloadAccount() {
        DataClient.getUserAccount(
            UserAccountSuccessCallback.create(this),
            UserAccountFailureCallback.create()
        );
    }

    /**
     * Presents a re-fetched account through updateAccount rather than showAccount.
     */
    private void showAccountUpdate(final UserAccount userAccount) {
        if (getView() == null) {
            return;
        }
        getView().updateAccount(
            userAccount
        );
    }

    static void ignoreAccountFetchError(final Code code, final String message, final UserAccount userAccount) {
    }

    /**
     * Requests pay configs of the given type with a fixed second argument of 2. The type is also
     * given to the success callback, so the result can be shown with the type it was requested
     * for.
     */
    public void loadByType(final int type) {
        DataClient.loadPayConfigs(
            type,
            2,
            PositionedListCallback.create(this, type),
            ListFailureCallback.create()
        );
    }

    /**
     * Copies the raw list into a typed ArrayList by passing each element to a ListAddConsumer
     * built around result, then gives it to the view with the type. Any exception thrown while
     * copying or showing is caught and printed, so the view keeps what it had.
     */
    private void showCurrencies(final int type, final List list) {
        if (getView() == null) {
            return;
        }
        try {
            final ArrayList<Currency> result = new ArrayList<>();
            com.annimon.stream.Stream.of(list)
                .forEach(
                    ListAddConsumer.create(
                        result
                    )
                );
            getView().showCurrencies(result, type);
        } catch (final Exception exp) {
            exp.printStackTrace();
        }
    }

    static void ignoreCurrencyError(final Code code, final String message, final List list) {
    }

    /**
     * Shows the grades held by the application first, with flag false, then fetches from the
     * server. saveGrades shows the server list with flag true, so the flag separates the held copy
     * from the fresh one. A failed load goes to the shared NoopCodeListCallback.
     */
    public void loadGrades() {
        final List<UserGrade> gradeList = KratosApplication.getUserGrades();
        if (gradeList != null && getView() != null) {
            getView().showGrades(gradeList, false);
        }
        DataClient.loadGrades(
            WinnerListCallback.create(this),
            NoopCodeListCallback.instance()
        );
    }

    /**
     * Stores the list in both preferences and the application holder before showing it. Both are
     * written even when no view is attached.
     */
    final void saveGrades(final List list) {
        AppPreferences.setUserGradeList(list);
        KratosApplication.setUserGrades(list);
        if (getView() != null) {
            getView().showGrades(list, true);
        }
    }

    static void ignoreGradeError(final Code code, final String message, final List list) {
    }

    /**
     * Clears the new-privilege flag on every stored entry before showing them, so the stored list
     * is never shown with items marked as new.
     */
    public void loadPrivileges() {
        final List<UserPrivilege> localPrivilegeList = AppPreferences.getUserPrivilegeList();
        if (localPrivilegeList != null && localPrivilegeList.size() > 0) {
            for (int index = 0; index < localPrivilegeList.size(); index ++) {
                localPrivilegeList.get(index).setNewPrivilege(false);
            }
        }
        if (localPrivilegeList != null && getView() != null) {
            getView().showPrivileges(localPrivilegeList);
        }
        DataClient.loadPrivileges(
            PresenterListCallback.create(this),
            PresenterListErrorCallback.create()
        );
    }

    /**
     * A null or empty server list is neither saved nor shown, so the stored list stays in place.
     */
    private void savePrivileges(final List list) {
        if (list != null && list.size() > 0) {
            AppPreferences.setUserPrivilegeList(list);
            if (getView() != null) {
                getView().showPrivileges(list);
            }
        }
    }

    private static void ignoreListError(final Code code, final String message, final List list) {
    }

    /**
     * A null list, a position at or past the end, or a null entry at that position all return
     * without a request. The same map goes to both callbacks, and whichever one fires fills it for
     * its report.
     */
    public void payForCoin(final List<Currency> currencyList, final int position) {
        if (currencyList == null || currencyList.size() <= position) {
            return;
        }
        final Currency currency = currencyList.get(position);
        if (currency != null) {
            final HashMap<String, String> map = new HashMap<>();
            DataClient.payForCoin(
                currency.getId(),
                PayInfoListCallback.create(this, map, currencyList, position),
                PayInfoErrorCallback.create(this, map)
            );
        }
    }

    /**
     * Re-fetches the account, fills the map with a source label and the spend count of the chosen
     * entry, then reports the purchase. payForCoin range-checked the position before the request.
     * Example: a spend count of 50 is stored as the string "50".
     */
    private void onExchangeSuccess(final HashMap<String, String> map, final List<Currency> currencyList, final int position, final PayInfoResponse payInfoResponse) {
        reloadAccount();
        map.put("\u6765\u6e90", "\u4ece\u5b9d\u77f3\u5151\u6362");
        map.put("\u91d1\u989d", currencyList.get(position).getSpendCount() + "");
        EventUtils.getInstance().reportBuyCoinDiamondSuccess(context, map);
        if (getView() != null) {
            AppToast.makeText(getView().getActivity2(), R.string.diamond_pay_for_coin_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the map first. BLUE_DIM_SHOAT gets the not-enough toast and its own reason, and every
     * other code gets the generic failure toast and reason.
     */
    final void onExchangeFailure(final HashMap<String, String> map, final Code code, final String message, final PayInfoResponse payInfoResponse) {
        map.clear();
        if (code == Code.BLUE_DIM_SHOAT) {
            map.put("\u5931\u8d25\u539f\u56e0", "\u5b9d\u77f3\u4e0d\u8db3");
            if (getView() != null) {
                AppToast.makeText(getView().getActivity2(), R.string.diamond_not_enough, Toast.LENGTH_SHORT).show();
            }
        } else {
            map.put("\u5931\u8d25\u539f\u56e0", "\u8d2d\u4e70\u5931\u8d25");
            if (getView() != null) {
                AppToast.makeText(getView().getActivity2(), R.string.diamond_pay_for_coin_failed, Toast.LENGTH_SHORT).show();
            }
        }
        EventUtils.getInstance().reportBuyCoinDiamondFail(context, map);
    }

    /**
     * 验证必要的条件是否存在
     * 如果存在则用美票兑换
     *
     * @param data 用于执行支付提交的数据
     */
    public void exchangeTickets(final List<Currency> data, final int position) {
        if (data != null &&
            position < data.size() &&
            data.get(position) != null
            ) {
            // The source and amount labels come from the application context's string resources
            // and are filled before the request. onTicketFailure clears them, so a failure report
            // carries only its reason.
            final HashMap<String, String> map = new HashMap<>();
            map.put(
                KratosApplication.getAppContext().getString(R.string.source),
                KratosApplication.getAppContext().getString(R.string.from_the_us_ticket_exchange)
            );
            map.put(
                KratosApplication.getAppContext().getString(R.string.amount),
                data.get(position).getSpendCount() + ""
            );
            DataClient.payForTicket(
                data.get(position).getId(),
                PayInfoMapCallback.create(this, map),
                PayInfoMapErrorCallback.create(this, map)
            );
        }
    }

    /**
     * The map already holds the source and amount from exchangeTickets, so it is reported as it
     * is.
     */
    private void onTicketSuccess(final HashMap<String, String> map, final PayInfoResponse payInfoResponse) {
        reloadAccount();
        EventUtils.getInstance().reportBuyDiamondMeipiaoSuccess(
            context,
            map
        );
        if (getView() != null) {
            AppToast.makeText(getView().getActivity2(), R.string.diamond_pay_for_coin_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * BLACK_DIM_SHOAT selects the not-enough branch. In each branch, the toast and the reported
     * reason use the same string resource.
     */
    private void onTicketFailure(final HashMap<String, String> map , final Code code, final String message, final PayInfoResponse payInfoResponse) {
        map.clear();
        if (code == Code.BLACK_DIM_SHOAT) {
            if (getView() != null) {
                AppToast.makeText(getView().getActivity2(), R.string.black_diamond_not_enough, Toast.LENGTH_SHORT).show();
            }
            map.put(KratosApplication.getAppContext().getString(R.string.the_reason_for_the_failure),
                KratosApplication.getAppContext().getString(R.string.black_diamond_not_enough)
            );
        } else {
            if (getView() != null) {
                AppToast.makeText(getView().getActivity2(), R.string.diamond_pay_for_coin_failed, Toast.LENGTH_SHORT).show();
            }
            map.put(KratosApplication.getAppContext().getString(R.string.the_reason_for_the_failure),
                KratosApplication.getAppContext().getString(R.string.diamond_pay_for_coin_failed)
            );
        }

        EventUtils.getInstance().reportBuyDiamondMeipiaoFail(
            context,
            map
        );
    }

    /**
     * 记录本次支付的数量和类型, 供支付结果回调统计使用, 并按渠道发起支付
     *
     * @param configId 当前支付项的ID
     * @param payType  0 与其他值上报不同的统计事件
     * @param amount   当前支付的数量
     * @param gateway  用户选择的支付渠道 0 - 微信, 1 - 支付宝
     */
    public void setPayParams(final int configId, final int payType, final int amount, final int gateway) {
        this.amount = amount;
        this.payType = payType;
        // With no view attached, amount and payType are still recorded, but no payment starts. A
        // gateway other than 0 or 1 also starts nothing.
        if (getView() != null) {
            if (gateway == 0) {
                PayUtils.payWechat(getView().getActivity2(), configId);
            } else if (gateway == 1) {
                PayUtils.payAlipay(getView().getActivity2(), configId);
            }
        }
    }

    /**
     * EventBus delivers this on the main thread while the presenter is registered. Buy type 0
     * reads codes 100 (withdrawal success), 0 (payment success), -2 (cancel) and -1 (failure). Buy
     * type 1 treats 9000 as success and every other code as a failure. Any other buy type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WechatPayEvent wechatPayEvent) {
        final HashMap<String, String> map = new HashMap<>();
        if (wechatPayEvent.getBuyType() == 0){
            switch (wechatPayEvent.getErrorCode()) {
                case 100:
                    // 提现成功的回调
                    if (getView() != null) {
                        AppToast.makeText(getView().getActivity2(), R.string.withdraw_success, Toast.LENGTH_SHORT).show();
                    }
                    reloadAccount();
                    break;
                // The success report uses the amount saved by setPayParams; for example, amount
                // 600 is stored as "600". payType 0 is reported as a diamond purchase and any
                // other value as a coin purchase.
                case 0:
                    map.clear();
                    map.put(getString4(R.string.amount), amount + "");
                    if (payType == 0) {
                        EventUtils.getInstance().reportBuyDiamondWechatSuccess(context, map);
                    } else {
                        EventUtils.getInstance().reportBuyCoinWechatSuccess(context, map);
                    }
                    if (getView() != null) {
                        AppToast.makeText(getView().getActivity2(), R.string.payment_success, Toast.LENGTH_SHORT).show();
                    }
                    reloadAccount();
                    break;
                // A cancel only shows a toast; unlike -1, it sends no failure report.
                case -2:
                    map.clear();
                    map.put(getString4(R.string.the_reason_for_the_failure), getString4(R.string.user_cancel) + " code="+wechatPayEvent.getErrorCode());
                    if (getView() != null) {
                        AppToast.makeText(getView().getActivity2(), R.string.user_cancel, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case -1:
                    map.clear();
                    map.put(getString4(R.string.the_reason_for_the_failure), getString4(R.string.payment_failed) + " code=" + wechatPayEvent.getErrorCode());
                    if (payType == 0) {
                        EventUtils.getInstance().reportBuyDiamondWechatFail(context, map);
                    } else {
                        EventUtils.getInstance().reportBuyCoinWechatFail(context, map);
                    }
                    if (getView() != null) {
                        AppToast.makeText(getView().getActivity2(), R.string.payment_failed, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Codes not listed here are dropped with no toast and no report.
                default:
                    break;
            }
        }
        else if (wechatPayEvent.getBuyType() == 1) {
            switch (wechatPayEvent.getErrorCode()) {
                case 9000: {
                    map.clear();
                    map.put(getString4(R.string.amount), amount + "");
                    if (payType == 0) {
                        EventUtils.getInstance().reportBuyDiamondWechatSuccess(context, map);
                    } else {
                        EventUtils.getInstance().reportBuyCoinWechatSuccess(context, map);
                    }
                    if (getView() != null) {
                        AppToast.makeText(getView().getActivity2(), R.string.payment_success, Toast.LENGTH_SHORT).show();
                    }
                    reloadAccount();
                    break;
                }
                // resultStatus turns the numeric code into a readable reason. For example, 4000
                // looks up key "4000" and gives the system_exception string. A code not in the
                // map, such as 1234, gives null, which the concatenation writes as "null". 6001
                // gets the cancel tip and every other code the failure tip, but both are reported
                // as failures.
                default:
                    HashMap<String, String> resultStatus = new HashMap<>();
                    resultStatus.put("9000", getString4(R.string.successful_operation));
                    resultStatus.put("4000", getString4(R.string.system_exception));
                    resultStatus.put("4001", getString4(R.string.the_data_format_is_not_correct));
                    resultStatus.put("4003", getString4(R.string.the_user_bound_alipay_account_is_frozen_or_not_allowed_to_pay));
                    resultStatus.put("4004", getString4(R.string.the_user_is_unbound));
                    resultStatus.put("4005", getString4(R.string.binding_failed_or_no_binding));
                    resultStatus.put("4006", getString4(R.string.order_payment_failed));
                    resultStatus.put("4010", getString4(R.string.rebind_the_account));
                    resultStatus.put("6000", getString4(R.string.the_payment_service_is_in_the_process_of_being_upgraded));
                    resultStatus.put("6001", getString4(R.string.the_user_canceled_the_payment_operation_halfway));
                    resultStatus.put("7001", getString4(R.string.page_payment_failed));
                    map.clear();
                    map.put(getString4(R.string.the_reason_for_the_failure), getString4(R.string.payment_failed) + " " + getString4(R.string.the_reason_for_the_failure) + "=" +resultStatus.get(String.valueOf(wechatPayEvent.getErrorCode())));
                    if (payType == 0) {
                        EventUtils.getInstance().reportBuyDiamondWechatFail(context, map);
                    } else {
                        EventUtils.getInstance().reportBuyCoinWechatFail(context, map);
                    }
                    if (getView() != null) {
                        String tip;
                        if (wechatPayEvent.getErrorCode() == 6001) {
                            tip = context.getString(R.string.user_cancel);
                        } else {
                            tip = context.getString(R.string.payment_failed);
                        }
                        AppToast.makeText(getView().getActivity2(), tip, Toast.LENGTH_SHORT).show();
                    }
            }
        }
    }

    /**
     * Resolves against the application context rather than the stored context, so it works before
     * start has set one.
     */
    public String getString4(int res) {
        return KratosApplication.getAppContext().getString(res);
    }

    /**
     * Registering here and unregistering in detachView means WechatPayEvent is delivered only
     * while a view is attached.
     */
    @Override
    public void attachView(AccountView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    /**
     * The map is created before the checks. The request is skipped for a null list, a position at
     * or past the end, or a null entry. Both callbacks share the map.
     */
    public void exchangeWithCoins(final List<Currency> data, final int position) {
        final HashMap<String, String> map = new HashMap<>();
        if (
            data != null &&
                data.size() > position &&
                data.get(position) != null
                ) {
            DataClient.exchangeWithCoins(
                data.get(position).getId(),
                PayInfoListMapCallback.create(this, map, data, position),
                PayInfoMapFailureCallback.create(this, map)
            );
        }
    }

    /**
     * Uses the same source label as the ticket path. The map starts empty and is filled only here,
     * on success.
     */
    private void onCoinSuccess(final HashMap<String, String> map, final List<Currency> currencyList, final int position, final PayInfoResponse payInfoResponse) {
        reloadAccount();
        map.put(getString4(R.string.source), getString4(R.string.from_the_us_ticket_exchange));
        map.put(getString4(R.string.amount), currencyList.get(position).getSpendCount() + "");
        EventUtils.getInstance().reportBuyCoinMeipiaoSuccess(context, map);
        if (getView() != null) {
            AppToast.makeText(getView().getActivity2(), R.string.diamond_pay_for_coin_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like onTicketFailure, this checks BLACK_DIM_SHOAT, and the reported reason reuses the
     * toast's string resource.
     */
    private void onCoinFailure(final HashMap<String, String> map, final Code code, final String message, final PayInfoResponse payInfoResponse) {
        map.clear();
        if (code == Code.BLACK_DIM_SHOAT) {
            map.put(getString4(R.string.the_reason_for_the_failure),
                getString4(R.string.black_diamond_not_enough)
            );
            if (getView() != null) {
                AppToast.makeText(getView().getActivity2(), R.string.black_diamond_not_enough, Toast.LENGTH_SHORT).show();
            }
        } else {
            map.put(getString4(R.string.the_reason_for_the_failure),
                getString4(R.string.diamond_pay_for_coin_failed)
            );
            if (getView() != null) {
                AppToast.makeText(getView().getActivity2(), R.string.diamond_pay_for_coin_failed, Toast.LENGTH_SHORT).show();
            }
        }
        EventUtils.getInstance().reportBuyCoinMeipiaoFail(
            context,
            map
        );
    }

    /**
     * Passes null where the other requests pass a failure callback.
     */
    public void loadConfig() {
        DataClient.getParamDict(
            UserListCallback.create(this),
            null
        );
    }

    /**
     * Saves the whole config list first, then takes the first item whose type equals ENCHASHMENT's
     * code; if none matches, WalletSupplier supplies the fallback. With no view or a null item
     * nothing opens. Otherwise the item's value opens in a web view titled my_enchashment through
     * the session manager, which requires the view's activity to be a BaseActivity.
     */
    private void showEnchashment(final List<ConfigItem> configItemList) {
        AppPreferences.setServerConfig(configItemList);
        final ConfigItem configItem = (ConfigItem) com.annimon.stream.Stream.of(configItemList)
            .filter(EnchashmentConfigFilter.create())
            .findFirst()
            .orElseGet(
                WalletSupplier.create()
            );
        if (getView() == null || configItem == null) {
            return;
        }
        final String value = configItem.getValue();
        final String title = KratosApplication.getAppContext().getString(R.string.my_enchashment);
        ((BaseActivity)getView().getActivity2()).getSessionManager().startWebView(getView().getActivity2(), title, value);
    }

    private static boolean isEnchashment(final ConfigItem configItem) {
        return configItem.getType() == ConfigType.ENCHASHMENT.getCode();
    }

    static ConfigItem emptyConfig() {
        return null;
    }

    public void redeem(final String code) {
        DataClient.redeem(code, RedeemCallback.create(this), RedeemErrorCallback.create(this));
    }

    /**
     * Re-fetches the account before building the dialog. The dialog has one button with a null
     * listener, an icon sized 235 by 150, and a container height of 300.
     */
    private void showRedeemDialog(final Redeem redeem) {
        reloadAccount();
        if (getView() != null) {
            new CustomDialog.CustomDialogBuilder(getView().getActivity2())
                .setIconUrl(redeem.getPicUrl())
                .setTitle(redeem.getTitle())
                .setDescription(redeem.getContent())
                .setButton(R.string.got_it, null)
                .setButtonBackground(R.drawable.main_pink_rectangle_bottom)
                .setContainerBackground(R.drawable.rectangle_blur_white_shape)
                .setTitleColor(R.color.opacity_9_black)
                .setDescColor(R.color.opacity_5_black)
                .setIconWidth(235)
                .setIconHeight(150)
                .setContainerHeight(300)
                .build();
        }
    }

    /**
     * Only REDEEM_ERROR, REDEEM_USED, REDEEM_USER_ATTENDED and REDEEM_OVER get a specific message.
     * The toast appears only while a view is attached.
     */
    private void showRedeemError(final Code code, final String message, final Redeem data) {
        String cause = "";
        if (getView() != null) {
            if (code == Code.REDEEM_ERROR) {
                cause = KratosApplication.getAppContext().getResources().getString(R.string.redeem_error);
            } else if (code == Code.REDEEM_USED) {
                cause = KratosApplication.getAppContext().getResources().getString(R.string.redeem_used);
            } else if (code == Code.REDEEM_USER_ATTENDED) {
                cause = KratosApplication.getAppContext().getResources().getString(R.string.redeem_user_attended);
            } else if (code == Code.REDEEM_OVER) {
                cause = KratosApplication.getAppContext().getResources().getString(R.string.redeem_over);
            }
            AppToast.showShort(cause);
        }
    }

    // 供回调类调用私有方法
    static void accessIgnoreAccountError(final Code code, final String message, final UserAccount userAccount) {
        ignoreAccountError(code, message, userAccount);
    }

    static void accessShowCurrencies(final CoinPayPresenter presenter, final int type, final List list) {
        presenter.showCurrencies(type, list);
    }

    static void accessShowRedeemError(final CoinPayPresenter presenter, final Code code, final String message, final Redeem data) {
        presenter.showRedeemError(code, message, data);
    }

    static void accessShowRedeemDialog(final CoinPayPresenter presenter, final Redeem redeem) {
        presenter.showRedeemDialog(redeem);
    }

    static void accessShowAccount(final CoinPayPresenter presenter, final UserAccount userAccount) {
        presenter.showAccount(userAccount);
    }

    /**
     * The raw HashMap is passed on, without a check, to a handler typed HashMap<String, String>.
     */
    static void accessOnTicketSuccess(final CoinPayPresenter presenter, final HashMap map, final PayInfoResponse payInfoResponse) {
        presenter.onTicketSuccess(map, payInfoResponse);
    }

    static void accessOnExchangeSuccess(final CoinPayPresenter presenter, final HashMap map, final List list, final int position, final PayInfoResponse payInfoResponse) {
        presenter.onExchangeSuccess(map, list, position, payInfoResponse);
    }

    static boolean accessIsEnchashment(final ConfigItem configItem) {
        return isEnchashment(configItem);
    }

    static void accessShowAccountUpdate(final CoinPayPresenter presenter, final UserAccount userAccount) {
        presenter.showAccountUpdate(userAccount);
    }

    static void accessOnTicketFailure(final CoinPayPresenter presenter, final HashMap map, final Code code, final String message, final PayInfoResponse payInfoResponse) {
        presenter.onTicketFailure(map, code, message, payInfoResponse);
    }

    static void accessOnCoinSuccess(final CoinPayPresenter presenter, final HashMap map, final List list, final int position, final PayInfoResponse payInfoResponse) {
        presenter.onCoinSuccess(map, list, position, payInfoResponse);
    }

    static void accessIgnoreListError(final Code code, final String message, final List list) {
        ignoreListError(code, message, list);
    }

    static void accessOnCoinFailure(final CoinPayPresenter presenter, final HashMap map, final Code code, final String message, final PayInfoResponse payInfoResponse) {
        presenter.onCoinFailure(map, code, message, payInfoResponse);
    }

    static void accessSavePrivileges(final CoinPayPresenter presenter, final List list) {
        presenter.savePrivileges(list);
    }

    static void accessShowEnchashment(final CoinPayPresenter presenter, final List list) {
        presenter.showEnchashment(list);
    }
}
