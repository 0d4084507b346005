/*
 * Shows one of five account pages, chosen by the page code in the fragment arguments: income and
 * withdrawal, diamond purchase, coin purchase, level and privileges, or code redemption. onCreate
 * reads the code, and onCreateView then inflates the matching layout, binds the header views,
 * injects the presenter, asks it for the currency lists of each pay type, registers with EventBus
 * and wires the page's click listeners, in that order. The presenter answers through the
 * AccountView callbacks (showAccount, showCurrencies, showPayConfigs, showGrades, showPrivileges),
 * which fill the views. The payType, payMethod and weixin and ali flags are shared between tab
 * selection, pay config loading and the buy buttons, so the buy buttons act on whatever tab and
 * pay method were last chosen. onDestroyView undoes the binding, the EventBus registration and the
 * presenter attachment.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.data.api.response.PayConfig;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.data.api.response.UserPrivilege;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.di.component.GainAndGiftFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.GainAndGiftFragmentModule;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.event.HasUpGradeEvent;
import com.lorrarex.kratos.event.PreBindResultEvent;
import com.lorrarex.kratos.event.SuccessPayEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.CoinPayPresenter;
import com.lorrarex.kratos.util.CurrencyCache;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.adapter.CurrencyPagerAdapter;
import com.lorrarex.kratos.view.adapter.PrivilegeAdapter;
import com.lorrarex.kratos.view.contract.AccountView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.viewpagerindicator.UnderlinePageIndicator;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收益页面 我的钻石页面 兑换页面 我的等级
 */
public class GainAndGiftFragment extends BaseFragment implements AccountView {

    /**
     * Argument key for the page code; newInstance writes the same literal "requestPageCode".
     */
    private static final String PAGE_CODE_KEY = "requestPageCode";
    /**
     * Read by updateAccount: when true, the host activity finishes after a successful account
     * update.
     */
    public static final String TEMP_PAGE_KEY = "request_is_temp_page";
    /**
     * Page codes switched on by inflatePage, initPresenter, bindClickListeners, setHeaderTitle and
     * showAccount; those switches handle 0 to 4.
     */
    public static final int PAGE_INCOME = 0;
    public static final int PAGE_DIAMOND = 1;
    public static final int PAGE_CASH = 0;
    public static final int PAGE_DIAMOND_GIFT = 1;
    public static final int PAGE_COIN = 2;
    public static final int PAGE_LEVEL = 3;
    public static final int PAGE_REDEEM = 4;

    /**
     * Injected in initPresenter, so it is null until onCreateView has run.
     */
    @Inject CoinPayPresenter presenter;

    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;

    private int pageCode;
    /**
     * Today's withdrawable income, set only by showAccount on the income page as the raw amount
     * divided by 100; checkBalanceAndPay requires at least 1.
     */
    private float balance;
    private TextView incomeNum;

    private ImageView cashToBuyImage;
    private KratosTextView cashToBuyText;
    private ViewPager viewPager;
    private ImageView diamondToBuyImage;
    private TextView diamondToBuyText;

    /**
     * Selects which currency list getCurrencyList reads and which branch the buy buttons take: 1
     * or 4 on the diamond page, 2, 3 or 5 on the coin page. It starts at 2, and onTabSelected
     * rewrites it.
     */
    private int payType = 2;

    private View rootView = null;
    private KratosEditText redeemEdit;
    private CurrencyPagerAdapter pagerAdapter;
    private User user;

    private PrivilegeAdapter levelAdapter;
    /**
     * grade and score are stored by showAccount on the level page and read by showGrades, so they
     * stay 0 if grades arrive before the account.
     */
    private int grade;
    private int score;
    /**
     * Set from the loaded pay configs; they gate both the buy buttons and the pay method layout.
     */
    private boolean weixinEnabled;
    private boolean aliEnabled;
    /**
     * 0 selects the weixin method and 1 the ali method; layoutPayButtons forces 1 when weixin is
     * disabled.
     */
    private int payMethod = 0;
    /**
     * Until configs arrive, setPayContentVisible does nothing, so early tab changes leave
     * pay_content untouched.
     */
    private boolean payConfigLoaded;
    private Unbinder unbinder;

    /**
     * Returns the host activity as the view's context.
     */
    @Override
    public Context getContext() {
        return getActivity2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set, as newInstance does; a fragment created without them fails
        // here.
        pageCode = getArguments().getInt(PAGE_CODE_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation must come first, because binding, the presenter's page-specific loads and the
        // listeners all need rootView and pageCode-specific views.
        inflatePage(inflater, container);
        initPresenter();
        EventBus.getDefault().register(this);
        bindClickListeners();

        return rootView;
    }

    private void inflatePage(LayoutInflater inflater, ViewGroup container) {
        switch (pageCode) {
            case PAGE_INCOME:
                inflateIncomePage(inflater, container);
                break;
            case PAGE_DIAMOND:
                inflateDiamondPage(inflater, container);
                break;
            case PAGE_COIN:
                inflateCoinPage(inflater, container);
                break;
            case PAGE_LEVEL:
                inflateLevelPage(inflater, container);
                break;
            case PAGE_REDEEM:
                inflateRedeemPage(inflater, container);
                break;
            default:
                break;
        }

        // Binding needs the rootView chosen by the switch above; the bound backIcon and
        // headerBarTitle are used right after by setHeaderTitle and bindClickListeners.
        unbinder = ButterKnife.bind(this,rootView);
        setHeaderTitle();
    }

    private void inflateIncomePage(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.income_view, container, false);
        incomeNum = (TextView) rootView.findViewById(R.id.income_num);
    }

    private void inflateDiamondPage(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.gain_and_gift_view, container, false);
        // The diamond page reuses the coin layout, restyles the second tab and hides the third
        // tab, giving a two-tab pager.
        incomeNum = (TextView) rootView.findViewById(R.id.income_num);
        ((TextView) rootView.findViewById(R.id.diamond_to_buy_text)).setText(R.string.balck_diamond_to_buy);
        ((ImageView) rootView.findViewById(R.id.diamond_to_buy_image)).setImageResource(R.drawable.dollar_dark);
        rootView.findViewById(R.id.coin_bg).setBackgroundResource(R.drawable.img_purchase_03);
        rootView.findViewById(R.id.buy_black_diamond).setVisibility(View.GONE);
        ((ImageView) rootView.findViewById(R.id.coin_img)).setImageResource(R.drawable.img_purchase_02);
        setupPager(2, (UnderlinePageIndicator) rootView.findViewById(R.id.indicator));
    }

    private void inflateCoinPage(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.gain_and_gift_view, container, false);
        incomeNum = (TextView) rootView.findViewById(R.id.income_num);
        // The coin page keeps the third tab visible and builds a pager of type 3.
        rootView.findViewById(R.id.coin_bg).setBackgroundResource(R.drawable.img_purchase_01);
        rootView.findViewById(R.id.buy_black_diamond).setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.coin_img)).setImageResource(R.drawable.img_purchase_02_coin);
        setupPager(3, (UnderlinePageIndicator) rootView.findViewById(R.id.indicator));
    }

    private void inflateLevelPage(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.my_level, container, false);
        ((TextView) rootView.findViewById(R.id.header_bar_title_text)).setText(getString(R.string.my_level));
        RecyclerView privilegeRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_level);
        privilegeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        levelAdapter = new PrivilegeAdapter(getActivity());
        privilegeRecyclerView.setAdapter(levelAdapter);
        // Announces a HasUpGradeEvent(false) each time the level page is built.
        EventBus.getDefault().post(new HasUpGradeEvent(false));
    }

    private void inflateRedeemPage(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.redeem, container, false);
        redeemEdit = (KratosEditText) rootView.findViewById(R.id.edit);
        ((TextView) rootView.findViewById(R.id.header_bar_title_text)).setText(getString(R.string.redeem));
    }

    /**
     * Loads one currency list per pay type a tab can select: 1 and 4 for diamonds, 2, 3 and 5 for
     * coins. These match the values onTabSelected assigns to payType.
     */
    private void initPresenter() {
        GainAndGiftFragmentComponentImpl.builder()
                                          .setModule(new GainAndGiftFragmentModule(this))
                                          .build()
                                          .inject(this);

        user = KratosApplication.getCurrentUser();

        switch (pageCode) {
            case PAGE_DIAMOND:
                // payType is set to the first tab's type before start so the presenter begins on
                // tab 0.
                payType = 1;
                presenter.loadByType(1);
                presenter.loadByType(4);
                break;
            case PAGE_COIN:
                payType = 2;
                presenter.loadByType(2);
                presenter.loadByType(3);
                presenter.loadByType(5);
                break;
            case PAGE_LEVEL:
                presenter.loadGrades();
                presenter.loadPrivileges();
                break;
            default:
                break;
        }

        presenter.start(pageCode, payType, getActivity2());
    }

    /**
     * Builds the currency pager and caches the first two tab views that onTabSelected restyles;
     * rootView must already be inflated.
     */
    public void setupPager(final int pageType, UnderlinePageIndicator indicator) {
        pagerAdapter = new CurrencyPagerAdapter(getActivity2(), pageType);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_content);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to 5 pages on each side alive, so the currency pages are not rebuilt while
        // swiping.
        viewPager.setOffscreenPageLimit(5);
        indicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through onTabSelected like tab taps, keeping payType and tab styling
                // in sync with the visible page.
                onTabSelected(pageCode, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        cashToBuyImage = (ImageView) rootView.findViewById(R.id.cash_to_buy_image);
        cashToBuyText = (KratosTextView) rootView.findViewById(R.id.cash_to_buy_text);
        diamondToBuyImage = (ImageView) rootView.findViewById(R.id.diamond_to_buy_image);
        diamondToBuyText = (TextView) rootView.findViewById(R.id.diamond_to_buy_text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard when the page returns to the foreground.
        DisplayUtil.hideKeyboard(getView());
    }

    private void bindWithdrawListeners() {
        // The withdraw button asks the presenter to load its config; the other two buttons open
        // the market screen.
        rootView.findViewById(R.id.withdraw_button).setOnClickListener(this::onRefreshClick);
        rootView.findViewById(R.id.exchange_gem).setOnClickListener(this::onHelpClick);
        rootView.findViewById(R.id.exchange_currency).setOnClickListener(this::onContactClick);
    }

    void onRefreshClick(View v) {
        presenter.loadConfig();
    }

    void onHelpClick(View v) {
        ActivityNavigator.startMarket(getActivity());
    }

    void onContactClick(View v) {
        ActivityNavigator.startMarket(getActivity());
    }

    private void bindPayListeners() {
        rootView.findViewById(R.id.pay_btn).setOnClickListener(this::onPayClick);
        rootView.findViewById(R.id.cash_to_buy_view).setOnClickListener(this::onCashTabClick);
        rootView.findViewById(R.id.diamond_to_buy_view).setOnClickListener(this::onGemTabClick);
    }

    /**
     * Buy action on the diamond page; the tab (payType) decides between direct payment and
     * exchange.
     */
    void onPayClick(View v) {
        // Stops when there is no pager or the adapter reports selected position 99.
        if(pagerAdapter == null || pagerAdapter.getSelectedPosition() == 99) return;
        if (payType == 1) {
            // Passes unless the chosen method is disabled. For example, with weixin off and ali
            // on, payMethod is 1 and the purchase proceeds; with both off, it falls through to the
            // toast.
            if (weixinEnabled || payMethod != 0) {
                if (aliEnabled || payMethod != 1) {
                    Currency currency = getSelectedCurrency();
                    if (currency != null) {
                        CurrencyCache.saveCurrency(currency);
                        // The second argument is 0 here and 1 in onBuyClick; the selected currency
                        // is cached before the presenter starts payment.
                        presenter.setPayParams(currency.getId(), 0, currency.getSpendCount(), payMethod);
                    }
                    return;
                }
            }
            AppToast.showShort(getString(R.string.payment_none));
        } else if (payType == 4) {
            // The exchange tab asks for confirmation before calling exchangeTickets.
            showPayDialog(this::onConfirmGemPay);
        }
    }

    private void onConfirmGemPay(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Reads the currency list and selected position at confirm time, so a tab change while the
        // dialog is open changes what is exchanged.
        presenter.exchangeTickets(getCurrencyList(), pagerAdapter.getSelectedPosition());
    }

    void onCashTabClick(View v) {
        onTabSelected(pageCode, 0);
    }

    void onGemTabClick(View v) {
        onTabSelected(pageCode, 1);
    }

    private void bindCoinListeners() {
        rootView.findViewById(R.id.pay_btn).setOnClickListener(this::onBuyClick);
        rootView.findViewById(R.id.cash_to_buy_view).setOnClickListener(this::onFirstTabClick);
        rootView.findViewById(R.id.diamond_to_buy_view).setOnClickListener(this::onSecondTabClick);
        rootView.findViewById(R.id.buy_black_diamond).setOnClickListener(this::onThirdTabClick);
    }

    /**
     * Buy action on the coin page: type 2 pays directly through the chosen method, while types 3
     * and 5 ask for confirmation first.
     */
    void onBuyClick(View v) {

        if(pagerAdapter == null || pagerAdapter.getSelectedPosition() == 99) return;

        if (payType == 2) {
            if (weixinEnabled || payMethod != 0) {
                if (aliEnabled || payMethod != 1) {
                    // Each getSelectedCurrency call re-reads the list for the current payType and
                    // the adapter's selected position.
                    CurrencyCache.saveCurrency(getSelectedCurrency());
                    presenter.setPayParams(getSelectedCurrency().getId(), 1, getSelectedCurrency().getSpendCount(), payMethod);
                    return;
                }
            }

            AppToast.makeText(getActivity(),
                getString(R.string.payment_none),
                Toast.LENGTH_SHORT).show();
            return;
        }

        // Type 3 confirms into payForCoin and type 5 into exchangeWithCoins; type 0, from an
        // unexpected tab, does nothing.
        if (payType == 3) {
            showPayDialog(this::onConfirmCashPay);
        } else if (payType == 5) {
            showPayDialog(this::onConfirmDiamondPay);
        }
    }

    private void onConfirmCashPay(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.payForCoin(getCurrencyList(),
            pagerAdapter.getSelectedPosition());
    }

    private void onConfirmDiamondPay(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.exchangeWithCoins
            (getCurrencyList(), pagerAdapter.getSelectedPosition());
    }

    void onFirstTabClick(View v) {
        onTabSelected(pageCode, 0);
    }

    void onSecondTabClick(View v) {
        onTabSelected(pageCode, 1);
    }

    void onThirdTabClick(View v) {
        onTabSelected(pageCode, 2);
    }

    /**
     * Finishes the host activity through hideLoading.
     */
    void onCloseClick(View v) {
        hideLoading();
    }

    private void bindBackListener() {
        rootView.findViewById(R.id.back_icon).setOnClickListener(this::onCloseClick);
    }

    private void bindRedeemListener() {
        rootView.findViewById(R.id.redeem_btn).setOnClickListener(this::onRedeemClick);
    }

    void onRedeemClick(View v) {
        redeemCode(redeemEdit.getText().toString());
    }

    /**
     * Checks the network before the text, so an empty code entered offline shows the no-network
     * message.
     */
    private void redeemCode(String code) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            AppToast.makeText(getActivity(),
                getString(R.string.redeem_no_network),
                Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(code)) {
            DisplayUtil.hideKeyboard(redeemEdit);
            presenter.redeem(code);
        } else {
            AppToast.makeText(getActivity(),
                getString(R.string.please_enter_redeem_code),
                Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets up only the current page's buttons, then gives every page the back action.
     */
    private void bindClickListeners() {
        switch (pageCode) {
            case PAGE_INCOME:
                bindWithdrawListeners();
                break;
            case PAGE_DIAMOND:
                bindPayListeners();
                break;
            case PAGE_COIN:
                bindCoinListeners();
                break;
            case PAGE_LEVEL:
                bindBackListener();
                break;
            case PAGE_REDEEM:
                bindRedeemListener();
                break;
            default:
                break;
        }
        backIcon.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        // Hides the keyboard, then closes the host activity.
        DisplayUtil.hideKeyboard(redeemEdit);
        getActivity().finish();
    }

    /**
     * Returns null only when no list exists for the current payType; otherwise it indexes that
     * list by the adapter's selected position.
     */
    public Currency getSelectedCurrency() {
        return getCurrencyList() != null ? getCurrencyList().get(pagerAdapter.getSelectedPosition()) : null;
    }

    /**
     * Looks up the adapter's currencies by the current payType, the same keys initPresenter
     * requested.
     */
    public List<Currency> getCurrencyList() {
        return pagerAdapter.getCurrencies().get(payType);
    }

    /**
     * The local payType shadows the field until it is copied in. On the diamond page, position 0
     * maps to 1 and any other to 4. On the coin page, 0, 1 and 2 map to 2, 3 and 5, and any other
     * position to 0. The selected tab's icon and text are highlighted and the rest grayed.
     */
    public void onTabSelected(int pageCode, int position) {
        int payType = 1;
        if (pageCode == PAGE_DIAMOND) {
            // Passes true for every tab but the first, which hides pay_content, so pay methods
            // show only on the first tab.
            setPayContentVisible(position != 0);
            payType = (position == 0 ? 1 : 4);
            this.payType = payType;
            viewPager.setCurrentItem(position);
            cashToBuyImage.setImageResource(position == 0 ? R.drawable.cash : R.drawable.cash_dark);
            cashToBuyText.setTextColor(getActivity().getResources().getColor(position == 0 ? R.color.white : R.color.gray));
            diamondToBuyImage.setImageResource(position == 0 ? R.drawable.dollar_dark : R.drawable.dollar_light);
            diamondToBuyText.setTextColor(getActivity().getResources().getColor(position == 0 ? R.color.gray : R.color.white));
        } else if (pageCode == PAGE_COIN) {
            viewPager.setCurrentItem(position);
            setPayContentVisible(position != 0);
            payType = (position == 0 ?
                2 :
                position == 1 ?
                    3 :
                    position == 2 ?
                        5 :
                        0);
            this.payType = payType;
            // The third tab exists only in the coin layout, so it is looked up here rather than
            // cached in setupPager.
            ImageView blueToBuyImage = (ImageView) rootView.findViewById(R.id.blue_to_buy_image);
            TextView blueToBuyText = (TextView) rootView.findViewById(R.id.blue_to_buy_text);
            cashToBuyImage.setImageResource(position == 0 ? R.drawable.cash : R.drawable.cash_dark);
            cashToBuyText.setTextColor(getActivity().getResources().getColor(position == 0 ? R.color.white : R.color.gray));
            diamondToBuyImage.setImageResource(position == 1 ? R.drawable.diamond_01 : R.drawable.diamond_01_dark);
            diamondToBuyText.setTextColor(getActivity().getResources().getColor(position == 1 ? R.color.white : R.color.gray));
            blueToBuyImage.setImageResource(position == 2 ? R.drawable.dollar_light : R.drawable.dollar_dark);
            blueToBuyText.setTextColor(getActivity().getResources().getColor(position == 2 ? R.color.white : R.color.gray));
        }
    }

    /**
     * Confirmation dialog: the positive button runs the given action, and cancel only dismisses.
     */
    private void showPayDialog(DialogInterface.OnClickListener positive) {
        new AlertDialog.Builder(getActivity())
            .setMessage(R.string.pay_message)
            .setPositiveButton(R.string.sure_text, positive)
            .setNegativeButton(R.string.cancel, GainAndGiftFragment::dismissDialog)
            .show();
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * true hides pay_content and false shows it; the call does nothing until showPayConfigs has
     * set payConfigLoaded.
     */
    private void setPayContentVisible(boolean isVisible) {
        if (payConfigLoaded) {
            rootView.findViewById(R.id.pay_content).setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Positions the buy_bg marker under the enabled pay buttons, with w=1080 and width=200 as an
     * example. With exactly one method enabled it is centered: 540-100=440, and the strut is
     * hidden. Otherwise it sits under the left button: 270-100=170, plus the language offset. With
     * neither enabled, the marker and pay content are hidden. The width must be a fixed pixel size
     * for this arithmetic.
     */
    private void layoutPayButtons() {
        View v = rootView.findViewById(R.id.buy_bg);
        int w = DisplayUtil.getScreenWidth();
        int margin;
        if (weixinEnabled != aliEnabled) {
            margin = w / 2 - v.getLayoutParams().width / 2;
            rootView.findViewById(R.id.strut).setVisibility(View.GONE);
        } else {
            margin = (w / 4) - v.getLayoutParams().width / 2 + getButtonOffset();
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
        layoutParams.leftMargin = margin;
        v.setLayoutParams(layoutParams);
        if (!weixinEnabled && !aliEnabled) {
            v.setVisibility(View.GONE);
            setPayContentVisible(true);
        } else {
            setPayContentVisible(false);
        }

        if (weixinEnabled) {
            rootView.findViewById(R.id.weixin_buy).setOnClickListener(clicked -> selectWeixinPay(v, clicked));
        } else {
            rootView.findViewById(R.id.weixin_buy).setVisibility(View.GONE);
            // Without weixin, the only possible method is ali, so payMethod moves to 1.
            payMethod = 1;
        }

        if (aliEnabled) {
            rootView.findViewById(R.id.ali_buy).setOnClickListener(clicked -> selectAliPay(v, clicked));
        } else {
            rootView.findViewById(R.id.ali_buy).setVisibility(View.GONE);
        }
    }

    /**
     * Slides only when switching methods with both enabled; slidePayButton runs before payMethod
     * changes, so it sees the previous method.
     */
    private void selectWeixinPay(View v, View view) {
        if (payMethod != 0 && weixinEnabled && aliEnabled) {
            slidePayButton(v);
        }
        payMethod = 0;
    }

    private void selectAliPay(View v, View view) {
        if (payMethod != 1 && weixinEnabled && aliEnabled) {
            slidePayButton(v);
        }
        payMethod = 1;
    }

    /**
     * A 6dp shift in Chinese and none otherwise, used by both the initial layout and the slide so
     * their left positions agree.
     */
    private int getButtonOffset() {
        return LanguageManager.getLanguage() == Language.CHINESE ? DisplayUtil.dpToPx(6f) : DisplayUtil.dpToPx(0f);
    }

    /**
     * Animates the marker between the left spot l1 and the right spot l2 over 500 ms, using the
     * old payMethod: 0 moves right and 1 moves left. With w=1080, width=200 and no offset, l1=170
     * and l2=710.
     */
    private void slidePayButton(View v) {
        int w = DisplayUtil.getScreenWidth();
        int l1 = (w / 4) -
            v.getLayoutParams().width / 2 + getButtonOffset();
        int l2 = w * 3 / 4 -
            v.getLayoutParams().width / 2;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        ValueAnimator anim = payMethod == 0 ? ValueAnimator.ofInt(l1, l2) : ValueAnimator.ofInt(l2, l1);
        anim.setDuration(500);
        anim.addUpdateListener(animation -> updateLeftMargin(lp, v, animation));
        anim.start();
    }

    /**
     * Writes each animated value into the shared params and reapplies them so the view relayouts
     * every frame.
     */
    static void updateLeftMargin(RelativeLayout.LayoutParams lp, View v, ValueAnimator valueAnimator) {
        lp.leftMargin = (int) valueAnimator.getAnimatedValue();
        v.setLayoutParams(lp);
    }

    private boolean isWeixinBound() {
        return user.getBindWeixin() == 1;
    }

    private boolean hasPhoneNumber() {
        return !TextUtils.isEmpty(user.getPhoneNum());
    }

    /**
     * After a successful bind in another screen, the user is reloaded so the bind checks see the
     * new data, and the withdrawal is retried.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PreBindResultEvent result) {
        if (result.isSuccess()) {
            user = KratosApplication.getCurrentUser();
            checkBalanceAndPay();
        }
    }

    @Override
    public Activity getActivity2() {
        return getActivity();
    }

    /**
     * Withdrawal gate, in order: balance of at least 1, then a weixin bind, then a phone number.
     * Each missing step shows a toast and opens the matching bind screen. The host activity must
     * be a BaseActivity for these casts.
     */
    public void checkBalanceAndPay() {
        if (balance >= 1f) {
            if (isWeixinBound()) {
                if (hasPhoneNumber()) {
                    ((BaseActivity)getActivity()).getSessionManager().startWithdraw(getActivity(), balance, 0);
                } else {
                    AppToast.makeText(getActivity(), R.string.bind_phone_first, Toast.LENGTH_SHORT).show();
                    ((BaseActivity)getActivity()).getSessionManager().startPreBind(getActivity(), PreBindActivity.BindType.PHONE);
                }

            } else {
                AppToast.makeText(getActivity(), R.string.bind_wechat_first, Toast.LENGTH_SHORT).show();
                ((BaseActivity)getActivity()).getSessionManager().startPreBind(getActivity(), PreBindActivity.BindType.WECHAT);
            }
        } else {
            AppToast.makeText(getActivity(), R.string.insufficient_balance, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reverses the onCreateView setup; the presenter stops calling back into views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    /**
     * Wraps the page code in arguments, which is what onCreate reads.
     */
    public static GainAndGiftFragment newInstance(int pageCode) {
        GainAndGiftFragment fragment = new GainAndGiftFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("requestPageCode", pageCode);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Sets titles only for the income, diamond and coin pages; the level and redeem layouts set
     * their own titles when inflated.
     */
    private void setHeaderTitle() {
        switch (pageCode) {
            case PAGE_INCOME:
                headerBarTitle.setText(R.string.my_cash_income);
                ((TextView) rootView.findViewById(R.id.header_bar_more_operation)).setVisibility(View.GONE);
                break;
            case PAGE_DIAMOND:
                headerBarTitle.setText(R.string.my_diamond_text);
                break;
            case PAGE_COIN:
                headerBarTitle.setText(R.string.my_coin_text);
                break;
            default:
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showAccount(UserAccount account) {
        switch (pageCode) {
            case PAGE_INCOME:
                incomeNum.setTypeface(FontUtils.getMediumTypeface());
                incomeNum.setText(NumberFormatUtil.formatNumber((long) ((account.getBlueDiamondCurrNum()))));
                balance = (float) account.getTodayWithdrawIncome() / 100f;
                float balanceAll = (float) account.getWithdrawIncome() / 100f;
                ((TextView) rootView.findViewById(R.id.today_withdraw_num)).setText(String.format("%.2f", balance));
                ((TextView) rootView.findViewById(R.id.withdraw_income)).setText(String.format("%.2f", balanceAll));
                break;
            case PAGE_DIAMOND:
                incomeNum.setTypeface(FontUtils.getRegularTypeface());
                incomeNum.setText(NumberFormatUtil.formatNumber((long) account.getDiamondCurrNum()));
                ((TextView) rootView.findViewById(R.id.text_income_num)).setText(R.string.gain_diamond_num);
                break;
            case PAGE_COIN:
                incomeNum.setTypeface(FontUtils.getRegularTypeface());
                incomeNum.setText(NumberFormatUtil.formatNumber(account.getGameCoinCurrNum()));
                ((TextView) rootView.findViewById(R.id.text_income_num)).setText(R.string.gain_coin_num);
                break;
            case PAGE_LEVEL:
                score = account.getScore();
                grade = account.getGrade();
                break;
            case PAGE_REDEEM:
                DisplayUtil.showKeyboard(redeemEdit);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateAccount(UserAccount account) {
        // Refreshes the views, writes the account into the cached user details when they exist,
        // then posts SuccessPayEvent so other screens can refresh.
        showAccount(account);
        UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
        if(null != userDetailInfo) {
            userDetailInfo.setUserAccount(account);
            AppPreferences.setUserDetailInfo(userDetailInfo);
        }
        boolean isTempPage = getArguments().getBoolean(TEMP_PAGE_KEY, false);
        EventBus.getDefault().post(new SuccessPayEvent());
        if(isTempPage) getActivity().finish();
    }

    @Override
    public void showCurrencies(List<Currency> currencies, int type) {
        // The type is not used; a page without a pager ignores the list.
        if (pagerAdapter != null) {
            pagerAdapter.setCurrencies(currencies);
        }
    }

    @Override
    public void hideLoading() {
        // Finishes the host activity when it is still attached.
        if(getActivity() != null) getActivity().finish();
    }

    @Override
    public void showGrades(List<UserGrade> grades, boolean hasGradeUp) {
        // Uses the grade and score stored by showAccount, so the level page shows progress from
        // the last account received.
        levelAdapter.setGrade(grade);
        levelAdapter.setGradeRate(score);
        levelAdapter.setGrades(grades, hasGradeUp);
    }

    @Override
    public void showPrivileges(List<UserPrivilege> privileges) {
        // The adapter is refreshed here, after both grades and privileges have been set.
        levelAdapter.setPrivileges(privileges);
        levelAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the "weixin" and "zhifubao" entries and ignores others; a missing entry keeps the
     * flag's earlier value. Pay mode is saved as 3 for both enabled, 2 for weixin only, 1 for ali
     * only and 0 for none, then the buttons are laid out.
     */
    @Override
    public void showPayConfigs(List<PayConfig> configs) {
        payConfigLoaded = true;
        for (PayConfig config : configs) {
            if ("weixin".equals(config.name)) {
                weixinEnabled = config.status == 1;
            } else if ("zhifubao".equals(config.name)) {
                aliEnabled = config.status == 1;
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
        layoutPayButtons();
    }

    @Override
    public void onDestroy() {
        // Only delegates to the superclass; all cleanup happens in onDestroyView.
        super.onDestroy();
    }

}
