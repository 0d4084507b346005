/*
 * Reacts to payment, exchange, level and upgrade events for an AccountLevelView and refreshes the
 * user account after a successful result. Attaching a view registers the presenter on the default
 * EventBus and detaching unregisters it, so the @Subscribe handlers run on the main thread only
 * between those two calls. loadAccount asks DataClient for the account through an AccountApplier
 * bound to this presenter; applyAccount then writes the account into the cached UserDetailInfo,
 * shows it and posts SuccessPayEvent. Payment results are also reported through EventUtils, split
 * by payMode into diamond and coin reports.
 */
package com.lorrarex.kratos.presenter;

import android.content.Context;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.ExchangeSuccess;
import com.lorrarex.kratos.event.SuccessPayEvent;
import com.lorrarex.kratos.event.UserLevelUpgradeEvent;
import com.lorrarex.kratos.event.WechatPayEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.contract.AccountLevelView;
import com.lorrarex.kratos.view.customview.explore.ExploreBounds;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentResultPresenter extends BasePresenter<AccountLevelView> {

    /**
     * Passed to each EventUtils report call.
     */
    private Context context;
    // 充值金额
    private int amount;
    // 充值模式
    private int payMode;

    @Override
    public void attachView(AccountLevelView accountView2) {
        super.attachView(accountView2);
        // Registering after super.attachView means the view is already in place before any handler
        // can run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        // Unregistering before super.detachView stops further events from reaching the handlers
        // while the view is being detached.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    /**
     * Buy types 0 and 1 use different result codes; an event with any other buy type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WechatPayEvent wechatPayEvent) {
        // Attribute map for the EventUtils report; each branch clears it before filling it.
        HashMap<String, String> p = new HashMap<>();
        // Buy type 0: code 0 is success, -1 is failure, -2 shows the cancel toast, and 100 shows
        // the withdraw message; any other code leaves the switch with no effect.
        if (wechatPayEvent.getBuyType() == 0) {
            switch (wechatPayEvent.getErrorCode()) {
                case 0:
                    p.clear();
                    // The amount is sent as a decimal string, for example amount 30 becomes "30".
                    p.put(getString2(R.string.amount), "" + amount);
                    // payMode 0 selects the diamond report; any other value selects the coin
                    // report, and the same split is used in every reporting branch.
                    if (payMode == 0) {
                        EventUtils.getInstance().reportBuyDiamondWechatSuccess(context, p);
                    } else {
                        EventUtils.getInstance().reportBuyCoinWechatSuccess(context, p);
                    }
                    if (getView() != null) {
                        AppToast.makeText(getView().getAccountActivity(), R.string.payment_success,
                                0).show();
                    }
                    // Requests a fresh account, which on success reaches applyAccount to update
                    // the cache and view, and then clears the first-buy flag.
                    loadAccount();
                    AppPreferences.setFirstBuyInMarket(false);
                    break;
                case -1:
                    p.clear();
                    // The reason is the payment_failed text followed by the raw code; for example,
                    // code -1 gives that text plus " code=-1".
                    p.put(getString2(R.string.the_reason_for_the_failure),getString2(R.string.payment_failed)+" code=" + wechatPayEvent.getErrorCode());
                    if (payMode == 0) {
                        EventUtils.getInstance().reportBuyDiamondWechatFail(context, p);
                    } else {
                        EventUtils.getInstance().reportBuyCoinWechatFail(context, p);
                    }
                    if (getView() != null) {
                        AppToast.makeText(getView().getAccountActivity(), R.string.payment_failed, 0).show();
                    }
                    break;
                case -2:
                    p.clear();
                    p.put(getString2(R.string.the_reason_for_the_failure),getString2(R.string.user_cancel)+" code=" + wechatPayEvent.getErrorCode());
                    if (getView() != null) {
                        AppToast.makeText(getView().getAccountActivity(), R.string.user_cancel, 0).show();
                    }
                    break;
                // Code 100 refreshes the account and clears the flag like a success, but it shows
                // withdraw_success and sends no report.
                case 100:
                    if (getView() != null) {
                        AppToast.makeText(getView().getAccountActivity(), R.string.withdraw_success, 0).show();
                    }
                    loadAccount();
                    AppPreferences.setFirstBuyInMarket(false);
                    break;
            }

        } else if (wechatPayEvent.getBuyType() == 1) {
            // Buy type 1 treats only 9000 as success; every other code goes to the failure report.
            switch (wechatPayEvent.getErrorCode()) {
                case 9000:
                    p.clear();
                    p.put(getString2(R.string.amount), "" + amount);
                    if (payMode == 0) {
                        EventUtils.getInstance().reportBuyDiamondWechatSuccess(context, p);
                    } else {
                        EventUtils.getInstance().reportBuyCoinWechatSuccess(context, p);
                    }
                    if (getView() != null) {
                        AppToast.makeText(getView().getAccountActivity(), R.string.payment_success,
                                0).show();
                    }
                    loadAccount();
                    AppPreferences.setFirstBuyInMarket(false);
                    break;
                default:
                    // Lookup from the code, as a decimal string, to a resource text for the
                    // failure reason; a code not in the table yields null, which string
                    // concatenation renders as "null".
                    HashMap<String, String> strHashMap = new HashMap<>();
                    strHashMap.put("9000", getString2(R.string.successful_operation));
                    strHashMap.put("4000", getString2(R.string.system_exception));
                    strHashMap.put("4001", getString2(R.string.the_data_format_is_not_correct));
                    strHashMap.put("4003", getString2(R.string.the_user_bound_alipay_account_is_frozen_or_not_allowed_to_pay));
                    strHashMap.put("4004", getString2(R.string.the_user_is_unbound));
                    strHashMap.put("4005", getString2(R.string.binding_failed_or_no_binding));
                    strHashMap.put("4006", getString2(R.string.order_payment_failed));
                    strHashMap.put("4010", getString2(R.string.rebind_the_account));
                    strHashMap.put("6000", getString2(R.string.the_payment_service_is_in_the_process_of_being_upgraded));
                    strHashMap.put("6001", getString2(R.string.the_user_canceled_the_payment_operation_halfway));
                    strHashMap.put("7001", getString2(R.string.page_payment_failed));
                    p.clear();
                    // For example, code 4000 gives the payment_failed text, a space, the reason
                    // label, "=", and then the system_exception text.
                    p.put(getString2(R.string.the_reason_for_the_failure),getString2(R.string.payment_failed)+" "+getString2(R.string.the_reason_for_the_failure)+"=" + strHashMap.get(String.valueOf(wechatPayEvent.getErrorCode())));
                    if (payMode == 0) {
                        EventUtils.getInstance().reportBuyDiamondWechatFail(context, p);
                    } else {
                        EventUtils.getInstance().reportBuyCoinWechatFail(context, p);
                    }
                    if (getView() != null) {
                        String errorString;
                        // Only 6001 gets the cancel toast; every other failing code, including
                        // codes missing from the table, shows payment_failed.
                        if (wechatPayEvent.getErrorCode() == 6001) {
                            errorString = getString2(R.string.user_cancel);
                        } else {
                            errorString = getString2(R.string.payment_failed);
                        }
                        AppToast.makeText(getView().getAccountActivity(), errorString, 0).show();
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExchangeSuccess exchangeSuccess) {
        // After an exchange, the account is reloaded through the same path used after a payment.
        loadAccount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExploreBounds exploreBounds) {
        getView().showLevel(exploreBounds.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserLevelUpgradeEvent userLevelUpgradeEvent) {
        if (getView() != null) {
            if (userLevelUpgradeEvent.getUserLevelUpgradeResponse() != null) {
                getView().showLevelUp(userLevelUpgradeEvent.getUserLevelUpgradeResponse());
            }
        }
    }

    /**
     * Success goes to applyAccount through an AccountApplier bound to this presenter; the response
     * callback is the shared AccountCallback, which forwards to onAccountError.
     */
    public void loadAccount() {
        DataClient.getUserAccount(AccountApplier.of(this), AccountCallback.getInstance());
    }

    void applyAccount(UserAccount account) {
        // The cached UserDetailInfo is updated only when one exists; with none cached, the account
        // is shown but not stored.
        UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
        if (userDetailInfo != null) {
            userDetailInfo.setUserAccount(account);
            AppPreferences.setUserDetailInfo(userDetailInfo);
        }
        if (getView() != null) {
            getView().showAccount(account);
        }
        // SuccessPayEvent is posted every time an account is applied, even when no view is
        // attached or no user info is cached.
        EventBus.getDefault().post(new SuccessPayEvent());
    }

    static void onAccountError(DataClient.Code code, String message, UserAccount account) {
    }
    /**
     * Resolves resource text through the application context from KratosApplication rather than
     * the attached view, so it does not depend on a view being attached.
     */
    public String getString2(int id){
        Context context = KratosApplication.getAppContext();
        return  context.getString(id);
    }
}
