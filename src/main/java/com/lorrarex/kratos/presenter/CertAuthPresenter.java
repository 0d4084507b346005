/*
 * Drives an identity-verification screen that offers a normal path and an Alipay path.
 * readArguments reads the entry flags from the bundle, registers for EventBus, starts a server
 * state query and reacts to the state passed in. The Alipay path runs from loadCertState to
 * authWithAlipay and then to a server certificate exchange. onAlipayCertSuccess handles a granted
 * certificate, while onAlipayCertError, onAuthFailed and onCertError each show a toast and open a
 * retry dialog. The flags fromSetting and fromProfile decide whether success sends the user on to
 * the feed home, and the EventBus registration made in readArguments is undone only in detachView.
 */
package com.lorrarex.kratos.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.AliPayCertResponse;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.CertStateResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.AlipayAuthStateChangeEvent;
import com.lorrarex.kratos.event.AuthBindPhoneChangeEvent;
import com.lorrarex.kratos.event.AuthenticationBindSussEvent;
import com.lorrarex.kratos.event.AuthenticationStateChangeEvent;
import com.lorrarex.kratos.event.AuthenticationSubmitSuccRandomClickEvent;
import com.lorrarex.kratos.event.CertSubmitSussEvent;
import com.lorrarex.kratos.event.NormalAuthStateChangeEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.AliPayResult;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.OverridePendingType;
import com.lorrarex.kratos.view.contract.ContextActivityView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class CertAuthPresenter extends BasePresenter<ContextActivityView> {

    /**
     * True when the screen was opened from settings; together with fromProfile it stops any move
     * to the feed home after success.
     */
    private boolean fromSetting;
    private boolean fromProfile;
    /**
     * Bundle flags that matter only when fromProfile is set: showNormal makes readArguments run
     * handleCertState, showAlipay makes it show loading and also decides isAlipayShown.
     */
    private boolean showNormal;
    private boolean showAlipay;
    /**
     * Set only by saveCertState, so it stays false until a state response arrives and
     * showBindPhoneDialog passes false before then.
     */
    private boolean hasBindPhone;
    /**
     * The state handed in by the caller, not the one fetched from the server; only handleCertState
     * reads it.
     */
    private CertState certState;

    public void readArguments(Bundle argument) {
        // Registered here rather than on attach, so the unregister in detachView pairs with this
        // call; calling readArguments twice before detaching makes EventBus reject the second
        // registration.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        fromSetting = argument.getBoolean("extra_key_is_from_setting");
        fromProfile = argument.getBoolean("extra_key_is_from_profile");
        showAlipay = argument.getBoolean("extra_key_is_show_alipay");
        showNormal = argument.getBoolean("extra_key_is_show_normal");
        // A missing cert_state key falls back to the UN_POST_AUTHENTICATION code, which
        // handleCertState has no case for, so nothing is done locally.
        certState = CertState.codeNumOf(argument.getInt("cert_state",
                CertState.UN_POST_AUTHENTICATION.getCode()));
        // Asks the server for the current state while the local handling below goes ahead; null is
        // passed as the second callback argument.
        DataClient.getCertState(CertAuthStateCallback.create(this), null);
        // Outside the profile entry the passed-in state is always handled; from the profile it is
        // handled only for the normal path, the Alipay path only shows a loading view, and with
        // neither flag set nothing happens here.
        if (!fromProfile) {
            handleCertState();
        } else {
            if (showNormal) {
                handleCertState();
            } else if (showAlipay) {
                getView().showLoadingContext();
            }
        }
    }

    /**
     * Hands the cached hasBindPhone value to the session manager's normal authentication flow; the
     * view's activity must be a BaseActivity or the cast throws.
     */
    public void showBindPhoneDialog() {
        ((BaseActivity) getView().getActivity()).getSessionManager().startNormalAuthentication(getView().getContext(),
                hasBindPhone);
    }

    public boolean isFromSettingOrProfile() {
        return fromSetting || fromProfile;
    }

    /**
     * From the profile the bundle flag decides; from any other entry the stored preference does.
     */
    public boolean isAlipayShown() {
        if (fromProfile) {
            return showAlipay;
        }
        return AppPreferences.isAuthShowAlipay();
    }

    /**
     * Only a first-run entry, from neither settings nor profile, records the skip flag and goes on
     * to the feed home; the loading view is hidden in every case.
     */
    public void onCertCompleted() {
        if (!fromSetting && !fromProfile) {
            AppPreferences.setClickAuthSkip(true);
            ((BaseActivity) getView().getContext()).setOverridePendingType(OverridePendingType
                    .NO_ANIM);
            ((BaseActivity) getView().getActivity()).getSessionManager();
            // overridePendingTransition is called right after the activity is started, which is
            // what applies the slide-out exit animation to this switch.
            ActivityNavigator.startFeedHome(getView().getContext());
            ((BaseActivity) getView().getContext()).overridePendingTransition(R.anim
                    .exit_nothing, R.anim.slide_out_to_bottom_no_alpha);
        }
        getView().hideLoadingContext();
    }

    public void onSubmitSuccess() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new AuthenticationSubmitSuccRandomClickEvent());
        getView().hideLoadingContext();
    }

    /**
     * Caches hasBindPhone before posting it, so later dialog calls see the same value, then stores
     * the three state values and broadcasts the Alipay and normal states so other subscribers can
     * update.
     */
    void saveCertState(CertStateResponse response) {
        hasBindPhone = response.hasBindPhone();
        org.greenrobot.eventbus.EventBus.getDefault().post(new AuthBindPhoneChangeEvent(hasBindPhone));
        AppPreferences.setAuthenticationState(response.getCertState());
        AppPreferences.setAlipayAuthenticationState(response.getAlipayCertState());
        AppPreferences.setNormalAuthenticationState(response.getNormalCertState());
        org.greenrobot.eventbus.EventBus.getDefault().post(new AlipayAuthStateChangeEvent(response
                .getAlipayCertState()));
        org.greenrobot.eventbus.EventBus.getDefault().post(new NormalAuthStateChangeEvent(response
                .getNormalCertState()));
    }

    /**
     * Acts only on UN_CHECK, which hides the error view, and on AUTHENTICATION_SUCCESS, which
     * shows a toast, stores success and hides loading; every other state is left untouched.
     */
    private void handleCertState() {
        switch (certState) {
            case UN_CHECK:
                getView().hideContextError();
                break;

            case AUTHENTICATION_SUCCESS:
                AppToast.showShortRes(R.string.authentication_suss);
                AppPreferences.setAuthenticationState(CertState.AUTHENTICATION_SUCCESS);
                getView().hideLoadingContext();
                break;
        }
    }

    void showMessage(String msg) {
        // Wraps msg in a runnable bound to this presenter and hands it to TaskRunner instead of
        // touching the view here.
        TaskRunner.execute(ActionRunnable.create(this, msg));
    }

    /**
     * Requests the Alipay auth info, the first step of the Alipay path; onRetryClick also comes
     * back here, so a retry starts over from this request.
     */
    public void loadCertState() {
        DataClient.getAlipayAuthInfo(ChatRoomCallback.of(this), AlipayAuthInfoErrorCallback.forPresenter(this));
    }

    final void authWithAlipay(String authInfo) {
        // Returns when the view is gone, because the AuthTask needs its activity.
        if(getView() == null)return;

        AuthTask authTask = new AuthTask(getView().getActivity());
        // authV2 is the Alipay SDK's synchronous call: it returns only after the user finishes or
        // leaves the Alipay authorization screen, giving the result as key/value pairs.
        Map<String, String> result = authTask.authV2(authInfo, true);

        AliPayResult aliPayResult = new AliPayResult(result, true);
        String resultStatus = aliPayResult.getResultStatus();

        // 判断resultStatus 为“9000”且result_code
        // 为“200”则代表授权成功
        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(aliPayResult
                .getResultCode(), "200")) {
            // The auth code from a granted authorization is sent to the server to be exchanged for
            // a certificate, with success and error callbacks that both hold this presenter.
            final String authCode = aliPayResult.getAuthCode();
            DataClient.getAliPayCert(authCode, AliPayCertCallback.create(this),
                    AliPayCertCodeCallback.create(this));
        } else {
            // 其他状态值则为授权失败
            Handler handler = new Handler(Looper.getMainLooper());
            // The failure path is posted to the main looper, so its work runs on the UI thread
            // even when this method runs on a worker thread.
            handler.post(PresenterRunnable.create(this));
        }
    }

    /**
     * Both subscribers run on the main thread because they touch the view, and they rely on
     * detachView unregistering before the view goes away.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onCertSubmitSussEvent(CertSubmitSussEvent event) {
        getView().showContextError();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthenticationBindSussEvent(AuthenticationBindSussEvent event) {
        getView().hideLoadingContext();
    }

    @Override
    public void detachView() {
        // Unregisters before the base detach so that no event reaches this presenter after its
        // view is dropped.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.detachView();
    }

    void onAlipayCertSuccess(AliPayCertResponse certStateResponse) {
        // Returns early when the view is gone, since the response can arrive after the screen
        // closes. With a bound phone, success is stored and broadcast and only a first-run entry
        // goes on to the feed home; without one the user is sent to bind a phone, and that flow is
        // told whether they came from settings or profile.
        if(getView() == null)return;

        AppToast.showShortRes(R.string.authentication_suss);
        if (certStateResponse.hasBindPhone()) {
            AppPreferences.setAuthenticationState(CertState.AUTHENTICATION_SUCCESS);
            org.greenrobot.eventbus.EventBus.getDefault().post(new AuthenticationStateChangeEvent(CertState
                    .AUTHENTICATION_SUCCESS));
            if (!fromSetting && !fromProfile) {
                ((BaseActivity) getView().getActivity()).getSessionManager();
                ActivityNavigator.startFeedHome(getView().getContext());
            }
            getView().hideLoadingContext();
        } else {
            ((BaseActivity) getView().getActivity()).getSessionManager().startBindPhoneAlt(getView().getContext(),
                    fromSetting || fromProfile);
        }
    }

    /**
     * All three failure handlers end the same way, with a toast and then the retry dialog; the
     * code, message and payload are not used.
     */
    void onAlipayCertError(DataClient.Code code, String s, AliPayCertResponse presenter) {
        if(getView() == null)return;

        AppToast.showShortRes(R.string.authentication_fail_des);
        showAuthFailDialog();
    }

    final void onAuthFailed() {
        if(getView() == null)return;

        AppToast.showShortRes(R.string.authentication_fail_des);
        showAuthFailDialog();
    }

    void onCertError(DataClient.Code code, String s, String presenter) {
        if(getView() == null)return;

        AppToast.showShortRes(R.string.authentication_fail_des);
        showAuthFailDialog();
    }

    /**
     * Needs an attached view, and every caller checks getView first. Cancel uses a shared
     * listener, confirm uses one bound to this presenter, and setCancelable lets the back key
     * close the dialog as well.
     */
    private void showAuthFailDialog() {
        new AlertDialog.Builder(getView().getContext())
                .setTitle(R.string.tips_text)
                .setMessage(R.string.authentication_fail_des)
                .setNegativeButton(R.string.cancel, AuthFailCancelClickListener.getInstance())
                .setPositiveButton(R.string.confirm, AuthFailRetryClickListener.create(this))
                .setCancelable(true)
                .show();
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Closes the dialog, then starts the Alipay path again from the auth info request.
     */
    final void onRetryClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        loadCertState();
    }

}
