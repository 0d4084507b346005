/*
 * Shows a centered recharge dialog where the user picks a coin package from a three-column grid
 * and a payment method, then starts payment. The constructor binds the views, registers with
 * EventBus and, through setupListeners, requests the package list and loads the payment settings.
 * A pay mode cached in AppPreferences is decoded into weixinEnabled and aliEnabled; an uncached
 * mode is requested through DataClient, and applyPayConfig stores the result and decodes it.
 * layoutPayButtons positions a highlight behind the buttons, which the selection handlers slide
 * between them. A SelectRechargeEvent sets the chosen package, and onConfirmClicked checks that
 * the method is available before calling PayUtils.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.data.api.response.PayConfig;
import com.lorrarex.kratos.data.api.response.SystemType;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.event.SelectRechargeEvent;
import com.lorrarex.kratos.util.CurrencyCache;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.PayUtils;
import com.lorrarex.kratos.view.adapter.CurrencyAdapter;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeCenterDialog extends CustomCenterDialog {
    @BindView(R.id.close_dialog)
    View close;
    @BindView(R.id.strut)
    Space strut;
    @BindView(R.id.recharge_title)
    TextView tvCoinNum;
    @BindView(R.id.recharge_confirm)
    TextView tvConfirm;
    @BindView(R.id.recharge_recycler)
    RecyclerView rechargeRecycler;
    @BindView(R.id.weixin_buy)
    LinearLayout weixinBuy;
    @BindView(R.id.ali_buy)
    LinearLayout aliBuy;
    @BindView(R.id.buy_bg)
    View buyBg;
    @BindView(R.id.pay_content)
    RelativeLayout payContent;

    private CurrencyAdapter adapter;
    private Currency selectedCurrency;

    /**
     * Which payment buttons are usable. Both start false and are set by loadPaymentConfig or
     * applyPayConfig.
     */
    private boolean weixinEnabled;
    private boolean aliEnabled;

    public static final int PAY_TYPE_WEIXIN = 0;
    public static final int PAY_TYPE_ALIPAY = 1;
    private static final int DEFAULT_PAY_TYPE = PAY_TYPE_ALIPAY;
    /**
     * Starts at 0, which is PAY_TYPE_WEIXIN. layoutPayButtons switches it to the Alipay default
     * when WeChat is disabled.
     */
    private int selectedPayType = 0;
    /**
     * The host activity, set by the builder. The Alipay payment call takes it.
     */
    private Activity activity;

    private RechargeCenterDialog(Context context) {
        super(context);
        setContentView(R.layout.recharge_center_dialog_layout);
        ButterKnife.bind(this);
        // The registration is undone in onDetachedFromWindow. setupListeners runs last because it
        // uses the views bound just above.
        EventBus.getDefault().register(this);
        setupListeners();
    }

    private void setPayContentHidden(boolean hidden) {
        payContent.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Decodes the cached pay mode: 3 enables both methods, 2 enables only weixin, 1 enables only
     * Alipay, and any other value enables neither. The buttons are then laid out. In the uncached
     * branch, layout waits until applyPayConfig re-enters this method.
     */
    public void loadPaymentConfig() {
        int payMode = AppPreferences.getPayMode();
        // 111 means the pay mode has not been cached yet
        if (payMode == 111) {
            requestPayConfig(getContext());
        } else {
            if (payMode == 3) {
                weixinEnabled = aliEnabled = true;
            } else if (payMode == 2) {
                weixinEnabled = true;
                aliEnabled = false;
            } else if (payMode == 1) {
                weixinEnabled = false;
                aliEnabled = true;
            } else {
                weixinEnabled = false;
                aliEnabled = false;
            }
            layoutPayButtons();
        }
    }

    public void requestPayConfig(Context context) {
        DataClient.loadCurrencies(
                context,
                RechargeCenterListResultCallback.create(this),
                RechargeCenterErrorCallback.getInstance());
    }

    /**
     * An entry named "weixin" or "zhifubao" sets its flag to true only when its status is 1.
     * Entries with other names change nothing, and a missing entry leaves that flag's earlier
     * value. The flags are encoded with the same 3/2/1/0 scheme that loadPaymentConfig decodes,
     * stored, and then decoded again through that method to lay out the buttons.
     */
    void applyPayConfig(List data) {
        List<PayConfig> payConfigs = data;

        for (PayConfig payConfig : payConfigs) {
            if ("weixin".equals(payConfig.name)) {
                weixinEnabled = payConfig.status == 1;
            } else if ("zhifubao".equals(payConfig.name)) {
                aliEnabled = payConfig.status == 1;
            }
        }

        if (weixinEnabled && aliEnabled) {
            AppPreferences.setPayMode(3);
        } else if (weixinEnabled) {
            AppPreferences.setPayMode(2);
        } else if (aliEnabled) {
            AppPreferences.setPayMode(1);
        } else {
            AppPreferences.setPayMode(0);
        }

        loadPaymentConfig();
    }

    static void onPayConfigResponse(DataClient.Code code, String errorMessage, List data) {

    }

    /**
     * Places the highlight relative to the dialog width. When both flags are equal, it centres on
     * the left quarter plus the language offset: width 400 and highlight 100 give 400/4 - 50 = 50.
     * With one method it centres on the middle, 400/2 - 50 = 150, and the spacer is removed. When
     * both are disabled, the highlight and the pay content are hidden below.
     */
    private void layoutPayButtons() {
        int width = getContext().getResources().getDimensionPixelSize(R.dimen.alert_dialog_width);
        int left;
        if (weixinEnabled == aliEnabled) {
            left = width / 4 - buyBg.getLayoutParams().width / 2 + getPayOffsetPx();
        } else {
            left = width / 2 - buyBg.getLayoutParams().width / 2;
            strut.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams buyBgLayoutParams = (RelativeLayout.LayoutParams) buyBg.getLayoutParams();
        buyBgLayoutParams.leftMargin = left;
        buyBg.setLayoutParams(buyBgLayoutParams);

        if (!weixinEnabled && !aliEnabled) {
            buyBg.setVisibility(View.GONE);
            setPayContentHidden(true);
        } else {
            setPayContentHidden(false);
        }

        // A disabled WeChat button is hidden and the selection moves to Alipay, so confirm does
        // not target the hidden method.
        if (weixinEnabled) {
            weixinBuy.setOnClickListener(RechargeCenterIndexClickListener.create(
                            this, width));
        } else {
            weixinBuy.setVisibility(View.GONE);
            this.selectedPayType = DEFAULT_PAY_TYPE;
        }

        if (aliEnabled) {
            aliBuy.setOnClickListener(RechargeCenterIndexedClickListener.create(
                            this, width));
        } else {
            aliBuy.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the highlight only when the choice changes and both buttons are visible. The
     * animation starts before selectedPayType is updated because animateBuyBackground reads the
     * old value to pick its direction.
     */
    final void onWeixinSelected(int width,
                                       View v) {
        if (selectedPayType != PAY_TYPE_WEIXIN && weixinEnabled && aliEnabled) {
            animateBuyBackground(buyBg, width);
        }
        selectedPayType = PAY_TYPE_WEIXIN;
    }

    /**
     * Alipay counterpart of onWeixinSelected, with the same ordering of animation before
     * assignment.
     */
    void onAliSelected(int width, View v) {
        if (selectedPayType != PAY_TYPE_ALIPAY && weixinEnabled && aliEnabled) {
            animateBuyBackground(buyBg, width);
        }
        selectedPayType = PAY_TYPE_ALIPAY;
    }

    /**
     * Extra left shift for the first button position: 6dp when the app language is Chinese,
     * otherwise none.
     */
    private int getPayOffsetPx() {
        if (LanguageManager.getLanguage() == Language.CHINESE) {
            return DisplayUtil.dpToPx(6);
        } else {
            return DisplayUtil.dpToPx(0);
        }
    }

    /**
     * Animates leftMargin over 500 ms between the left-button position (width/4 - half the
     * highlight + the language offset) and the right-button position (3*width/4 - half the
     * highlight - 3dp). If WeChat is still the current choice, it moves left to right; otherwise
     * it moves right to left. With width 400, highlight 100 and no offset, that is 50 to 250 minus
     * 3dp.
     */
    private void animateBuyBackground(View buyMaskView, int width) {
        int startMargin = width / 4 - buyMaskView.getLayoutParams().width / 2 +
                getPayOffsetPx();
        int endMargin = width * 3 / 4 - buyMaskView.getLayoutParams().width / 2 -
                DisplayUtil.dpToPx(3);
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) buyMaskView.getLayoutParams();
        ValueAnimator valueAnimator;
        if (selectedPayType == PAY_TYPE_WEIXIN) {
            valueAnimator = ValueAnimator.ofInt(startMargin, endMargin);
        } else {
            valueAnimator = ValueAnimator.ofInt(endMargin, startMargin);
        }
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(RechargeCenterAnimationListener.create(
                layoutParams, buyMaskView));
        valueAnimator.start();
    }

    /**
     * Runs on each animation frame: copies the animated int into the shared layout params and
     * reassigns them, which requests a new layout.
     */
    static void updateBuyMargin(RelativeLayout.LayoutParams layoutParams, View buyMaskView,
                                ValueAnimator animator) {
        layoutParams.leftMargin = (int) animator.getAnimatedValue();
        buyMaskView.setLayoutParams(layoutParams);
    }

    /**
     * Balances the EventBus registration from the constructor, so a detached dialog stops
     * receiving selection events.
     */
    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Order: close listener, package list request, confirm listener, then the payment settings.
     * Each of these steps uses views bound in the constructor.
     */
    private void setupListeners() {
        close.setOnClickListener(RechargeCenterDialogClickListener.create(this));
        // 请求金币充值列表
        DataClient.loadPayConfigs(
                1,
                SystemType.ANDROID.getCode(),
                RechargeCenterListCallback.create(this),
                RechargeCenterSingletonResultCallback.getInstance());

        tvConfirm.setOnClickListener(RechargeCenterAltClickListener.create(this));

        loadPaymentConfig();
    }

    /**
     * The first list creates the adapter and a three-column grid, and later lists swap their data
     * into the same adapter. A null recycler skips everything.
     */
    void setupRecharge(List data) {
        if (rechargeRecycler != null) {
            List<Currency> currencyList = (List<Currency>) data;
            if (adapter == null) {
                adapter = new CurrencyAdapter(getContext(), currencyList);
                rechargeRecycler.setAdapter(adapter);
                rechargeRecycler.setItemAnimator(new DefaultItemAnimator());
                rechargeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                rechargeRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
            } else {
                adapter.setCurrencies(currencyList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    static void onRechargeListResponse(DataClient.Code code, String errorMessage, List data) {

    }

    /**
     * Does nothing until a SelectRechargeEvent has set a package. With no method enabled it shows
     * a long toast, and with the selected method disabled a short one. Otherwise it caches the
     * package, starts the chosen payment (WeChat with the dialog context, Alipay with the activity
     * from setActivity) and closes the dialog.
     */
    void onConfirmClicked(View v) {
        if (selectedCurrency != null) {
            if (!weixinEnabled && !aliEnabled) {
                AppToast.showToast(getContext(), getContext().getString(R.string.payment_none), Toast.LENGTH_LONG);
                return;
            } else if ((!weixinEnabled && selectedPayType == PAY_TYPE_WEIXIN) ||
                    (!aliEnabled && selectedPayType == PAY_TYPE_ALIPAY)) {
                AppToast.showToast(getContext(), getContext().getString(R.string.payment_none), Toast.LENGTH_SHORT);
                return;
            }
            CurrencyCache.saveCurrency(selectedCurrency);
            if (selectedPayType == PAY_TYPE_WEIXIN) {
                PayUtils.payWechat(getContext(), selectedCurrency.getId());
            } else if (selectedPayType == PAY_TYPE_ALIPAY){
                PayUtils.payAlipay(activity, selectedCurrency.getId());
            }
            dismiss();
        }
    }

    /**
     * EventBus delivers this on the main thread, and the latest event's currency replaces any
     * earlier choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectRechargeEvent event) {
        selectedCurrency = event.getCurrency();
    }

    /**
     * Shows the count, formatted by NumberFormatUtil, in the title view.
     */
    private void showCoinNum(int coinNum) {
        String formatNum = NumberFormatUtil.format(coinNum);
        tvCoinNum.setText(formatNum);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Collects options, which build applies to a new dialog. cancelable controls both cancelling
     * with the back key and cancelling on an outside touch. coinNum defaults to 0.
     */
    public static class RechargeCenterDialogBuilder {

        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelListener;
        private int coinNum;
        private Fragment fragment;
        private Activity activity;

        public RechargeCenterDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public RechargeCenterDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public RechargeCenterDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public RechargeCenterDialogBuilder setCoinNum(int coinNum) {
            this.coinNum = coinNum;
            return this;
        }

        public RechargeCenterDialogBuilder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public RechargeCenterDialog build() {
            RechargeCenterDialog dialog = new RechargeCenterDialog(activity);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.showCoinNum(coinNum);
            dialog.setActivity(activity);
            return dialog;
        }

        /**
         * Builds and shows the dialog in one step and returns the shown dialog.
         */
        public RechargeCenterDialog show() {
            RechargeCenterDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
