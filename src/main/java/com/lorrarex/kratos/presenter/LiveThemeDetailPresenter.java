/*
 * Presents the detail screen for a single live theme and runs its use and purchase flows.
 * setupFromIntent must run after the view is attached: it reads the theme and tab type, shows the
 * theme and registers with EventBus, and detachView later unregisters. Requests go through
 * DataClient with small callback classes that call back into this presenter or its static
 * handlers. A success updates LiveThemeService and the shown theme, then through TaskRunner the
 * Realm cache and the stored balance.
 */
package com.lorrarex.kratos.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BuyThemeResponse;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemePurchaseStatus;
import com.lorrarex.kratos.data.api.response.LiveThemePurchaseType;
import com.lorrarex.kratos.data.api.response.LiveThemeUseStatus;
import com.lorrarex.kratos.data.api.response.UseThemeResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.BuyThemeEvent;
import com.lorrarex.kratos.event.SendLiveThemeEvent;
import com.lorrarex.kratos.event.SuccessPayEvent;
import com.lorrarex.kratos.event.UseThemeEvent;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.LiveThemeView;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;
import com.lorrarex.kratos.view.toast.AppToast;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveThemeDetailPresenter extends BasePresenter<LiveThemeView> {

    /**
     * Set in setupFromIntent and changed after a successful use or purchase, so applyTheme shows
     * the new status. Most methods dereference it, so they need setupFromIntent to have run first.
     */
    private LiveTheme theme;
    private LiveThemeFragment.ThemeTabType tabType;
    /**
     * Kept so that detachView can dismiss the dialog if it is still showing.
     */
    private AlertDialog dialog;

    public void setupFromIntent(Intent intent) {
        theme = (LiveTheme) intent.getSerializableExtra("live_theme");
        String type = intent.getStringExtra("theme_tab_tape");
        // A missing or empty tab extra falls back to CENTER. Any other string must match an enum
        // name exactly, or valueOf throws IllegalArgumentException.
        this.tabType = TextUtils.isEmpty(type) ? LiveThemeFragment.ThemeTabType.CENTER :
                LiveThemeFragment.ThemeTabType.valueOf(type);
        getView().showTheme(theme);
        getView().applyTheme(theme);
        EventBus.getDefault().register(this);
    }


    @Override
    public void detachView() {
        super.detachView();
        // Stops event delivery to a presenter that has no view. Dismissing an open dialog means
        // its buttons cannot start a purchase after detach.
        EventBus.getDefault().unregister(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread. The null check returns early
     * when no view is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendLiveThemeEvent event) {
        if (getView() == null) return;

        getView().hideThemePreview();
        // The preview is hidden before the connectivity check, so it closes even when sending is
        // refused for lack of network.
        if (NetworkUtils.isConnected(KratosApplication.getAppContext())) {
            sendLiveTheme(event.getUser(), theme);
        } else {
            AppToast.showShortRes(R.string.net_connect_error_title);
        }
    }

    /**
     * Casts the view to BaseActivity to reach its session manager, so the attached view must be a
     * BaseActivity or this throws ClassCastException.
     */
    private void sendLiveTheme(User requestedUser, LiveTheme theme) {
        ((BaseActivity) getView()).getSessionManager().startChatDetailWithTheme(getView().getThemeContext(),
                requestedUser, theme);
    }

    /**
     * A bought theme is applied unless it is already in use. A logged-in user must first reach the
     * unlock grade. FREE then buys directly, while DIAMOND and COIN open the confirm dialog only
     * if the balance is at least the price, and no cached account opens it unchecked. With no
     * user, FREE buys and every other type opens the dialog. Example: a DIAMOND price of 50 with
     * 50 diamonds opens the dialog, and 49 shows the shortage toast.
     */
    public void onThemeClick() {
        if (theme.isBuy()) {
            if (!theme.isUsing()) {
                useTheme();
            }
        } else {
            User user = UserManager.getInstance().getUser();
            if (user != null) {
                if (user.getGrade() >= theme.getUnlockGrade()) {
                    UserAccount account = UserManager.getInstance().getUserAccount();
                    if (account != null) {
                        switch (theme.getPurchaseType()) {
                            case FREE:
                                buyTheme();
                                break;
                            case DIAMOND:
                                if (account.getDiamondCurrNum() >= theme.getPrice()) {
                                    showConfirmDialog();
                                } else {
                                    AppToast.showShortRes(R.string.buy_theme_coin_shoat);
                                }
                                break;
                            case COIN:
                                if (account.getGameCoinCurrNum() >= theme.getPrice()) {
                                    showConfirmDialog();
                                } else {
                                    AppToast.showShortRes(R.string.buy_theme_coin_shoat);
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        showConfirmDialog();
                    }
                } else {
                    AppToast.showShortRes(R.string.buy_theme_grade_shoat);
                }
            } else {
                switch (theme.getPurchaseType()) {
                    case FREE:
                        buyTheme();
                        break;
                    default:
                        showConfirmDialog();
                        break;
                }
            }
        }
    }

    /**
     * Success returns to onUseThemeSuccess on this instance, and failures go to the shared static
     * handler.
     */
    private void useTheme() {
        DataClient.useTheme(
                theme.getId(),
                UseThemeCallback.create(this),
                UseThemeErrorCallback.getInstance());
    }

    /**
     * A null code shows nothing. SERVER_FAILED prefers the server message and falls back to a
     * generic resource. Other codes show only a non-empty server message.
     */
    static void handleUseThemeError(DataClient.Code errorCode, String error, UseThemeResponse response) {
        if (errorCode == null) return;

        switch (errorCode) {
            case SERVER_FAILED:
                if (TextUtils.isEmpty(error)) {
                    AppToast.showShortRes(R.string.use_theme_error);
                } else {
                    AppToast.showShort(error);
                }
                break;
            default:
                if (!TextUtils.isEmpty(error)) AppToast.showShort(error);
                break;
        }
    }

    /**
     * Order: toast, then LiveThemeService (a null response resets its using theme), then the
     * in-memory theme and view if attached, and last the Realm cache via TaskRunner. The service
     * and cache are updated even with no view.
     */
    void onUseThemeSuccess(UseThemeResponse response) {
        AppToast.showShortRes(R.string.use_theme_suss_toast);

        if (response == null) {
            LiveThemeService.getInstance().resetUsingTheme();
        } else {
            LiveThemeService.getInstance().onUseTheme(new UseThemeEvent(response));
        }
        if (getView() != null) {
            theme.setUserStatus(LiveThemeUseStatus.USING.getCode());
            getView().applyTheme(theme);
        }
        TaskRunner.post(UseThemeToastRunnable.create(response));
    }

    /**
     * Every cached row marked USING is reset to NONE, then the row with the response id is marked
     * USING, so at most one row stays USING. A null response still clears all flags and looks up
     * id 0. An unmatched id leaves no row marked.
     */
    static void updateRealmUseStatus(UseThemeResponse response) {
        Realm realm = Realm.getDefaultInstance();
        // Managed Realm objects can only be changed inside a write transaction, so both the reset
        // and the mark run between begin and commit.
        realm.beginTransaction();
        // Clear the using flag on every cached theme before marking the new one.
        com.annimon.stream.Stream.of(realm.where(RealmLiveTheme.class)
                .equalTo("userStatus", LiveThemeUseStatus.USING.getCode())
                .findAll())
                .forEach(RealmResetConsumer.getInstance());
        RealmLiveTheme realmTheme = realm.where(RealmLiveTheme.class)
                .equalTo("id", response == null ? 0 : response.getId())
                .findFirst();
        if (realmTheme != null) {
            realmTheme.setUserStatus(LiveThemeUseStatus.USING.getCode());
        }
        realm.commitTransaction();
        realm.close();
    }

    static void resetRealmUseStatus(RealmLiveTheme theme) {
        theme.setUserStatus(LiveThemeUseStatus.NONE.getCode());
    }

    /**
     * Sends the theme's id and purchase type. Success returns to onBuyThemeSuccess on this
     * instance, and errors go to the static handler.
     */
    private void buyTheme() {
        DataClient.buyTheme(
                theme.getId(),
                theme.getPurchaseType(),
                BuyThemeCallback.create(this),
                BuyThemeErrorCallback.getInstance());
    }

    /**
     * BLACK_DIM_SHOAT and GAME_LACK show the server message, or a currency-specific shortage
     * resource when that message is empty. Other codes show only a non-empty server message.
     */
    static void handleBuyThemeError(DataClient.Code errorCode, String error, BuyThemeResponse response) {
        switch (errorCode) {
            case BLACK_DIM_SHOAT:
                if (TextUtils.isEmpty(error)) {
                    AppToast.showShortRes(R.string.dim_shoat_buy_theme_error);
                } else {
                    AppToast.showShort(error);
                }
                break;
            case GAME_LACK:
                if (TextUtils.isEmpty(error)) {
                    AppToast.showShortRes(R.string.coin_shoat_buy_theme_error);
                } else {
                    AppToast.showShort(error);
                }
                break;
            default:
                if (!TextUtils.isEmpty(error)) AppToast.showShort(error);
                break;
        }
    }


    /**
     * Shows a toast and notifies LiveThemeService with a BuyThemeEvent. It then marks the
     * in-memory theme bought and reapplies it if a view is attached. Last, it posts
     * BuyThemeToastRunnable to deduct the balance and update the cache.
     */
    void onBuyThemeSuccess(BuyThemeResponse response) {
        AppToast.showShortRes(R.string.buy_theme_suss_toast);
        LiveThemeService.getInstance().onBuyTheme(new BuyThemeEvent(response));
        if (getView() != null) {
            theme.setUserPurchaseStatus(LiveThemePurchaseStatus.BUY.getCode());
            getView().applyTheme(theme);
        }
        TaskRunner.post(BuyThemeToastRunnable.create(this, response));
    }

    /**
     * Deducts the balance first, taking the currency from this presenter's theme. Then, in one
     * transaction, it marks the cached row with the response id as BUY; a missing row is left
     * alone.
     */
    void updateRealmPurchaseStatus(BuyThemeResponse response) {
        deductBalance(response, theme);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmLiveTheme realmTheme = realm.where(RealmLiveTheme.class)
                .equalTo("id", response.getId())
                .findFirst();
        if (realmTheme != null) {
            realmTheme.setType(LiveThemePurchaseStatus.BUY.getCode());
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Subtracts the amount the server reports, not the theme price. For example, 120 diamonds and
     * a diamondNum of 50 leave 70. FREE, or no cached info, changes nothing, yet SuccessPayEvent
     * is always posted.
     */
    private void deductBalance(BuyThemeResponse response, LiveTheme theme) {
        UserDetailInfo info = UserManager.getInstance().getUserDetailInfo();
        if (info != null) {
            switch (theme.getPurchaseType()) {
                case DIAMOND:
                    info.getUserAccount()
                            .setDiamondCurrNum(info.getUserAccount().getDiamondCurrNum() - response.getDiamondNum());
                    TaskRunner.post(PersistUserDetailRunnable.create(info));
                    break;
                case COIN:
                    info.getUserAccount()
                            .setGameCoinCurrNum(info.getUserAccount().getGameCoinCurrNum() - response.getGameCoinNum());
                    TaskRunner.post(SaveUserDetailRunnable.create(info));
                    break;
            }
        }
        EventBus.getDefault().post(new SuccessPayEvent());
    }

    static void saveUserDetail(UserDetailInfo info) {
        AppPreferences.setUserDetailInfo(info);
    }

    static void persistUserDetail(UserDetailInfo info) {
        AppPreferences.setUserDetailInfo(info);
    }

    /**
     * Unlike onThemeClick, this only checks network, grade and balance before opening the preview,
     * and it sends no purchase.
     */
    public void onBuyClick() {
        checkBalanceAndBuy();
    }

    /**
     * The title comes from the currency-specific format string filled with the price and the name;
     * other purchase types keep an empty title. Confirm buys, while cancel only dismisses.
     */
    private void showConfirmDialog() {
        String msg = "";
        switch (theme.getPurchaseType()) {
            case DIAMOND:
                msg = String.format(getView().getThemeContext().getString(R.string.buy_theme_dimd_alert_title),
                        String.valueOf(theme.getPrice()), theme.getName());
                break;
            case COIN:
                msg = String.format(getView().getThemeContext().getString(R.string.buy_theme_coin_alert_title),
                        String.valueOf(theme.getPrice()), theme.getName());
                break;
        }
        dialog = new AlertDialog.Builder(getView().getThemeContext())
                .setCancelable(true)
                .setTitle(msg)
                .setPositiveButton(getView().getThemeContext().getString(R.string.confirm), ConfirmClickListener.create(this))
                .setNegativeButton(getView().getThemeContext().getString(R.string.cancel), DismissClickListener.getInstance()).show();
    }

    final void onConfirmPurchase(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        buyTheme();
    }

    static void onCancelPurchase(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Checks connectivity, then grade against the unlock grade, then the COIN game coin balance or
     * the DIAMOND blue diamond balance against the price. Passing opens the preview, and failing
     * shows a toast.
     */
    private void checkBalanceAndBuy() {
        if (NetworkUtils.isConnected(KratosApplication.getAppContext())) {
            int grade = KratosApplication.getCurrentUser().getGrade();
            if (theme.getUnlockGrade() <= grade) {
                if (theme.getPurchaseType() == LiveThemePurchaseType.COIN) {
                    if (UserManager.getInstance().getUserDetailInfo().getUserAccount().getGameCoinCurrNum()
                            > theme.getPrice()) {
                        getView().showThemePreview();
                    } else {
                        AppToast.showShortRes(R.string.balance_not_enough);
                    }
                } else if (theme.getPurchaseType() == LiveThemePurchaseType.DIAMOND) {
                    if (UserManager.getInstance().getUserDetailInfo().getUserAccount().getBlueDiamondCurrNum()
                            > theme.getPrice()) {
                        getView().showThemePreview();
                    } else {
                        AppToast.showShortRes(R.string.balance_not_enough);
                    }
                }
            } else {
                AppToast.showShortRes(R.string.grade_lack);
            }
        } else {
            AppToast.showShortRes(R.string.net_connect_error_title);
        }
    }

}
