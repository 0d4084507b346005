/*
 * Drives a phone-number screen that runs in one of three modes set by readArguments: login by SMS
 * code, identity authentication, or binding a phone to the current account. The view calls
 * sendCode to request a code and then submitCode, which validates the input and calls DataClient.
 * The small callback classes in this package route each response back to a handler method here.
 * The requesting flag drops new requests until a handler clears it, and a successful send must set
 * codeSent before submitCode will go on. attachView registers the presenter with EventBus and with
 * the activity's back-press listeners, and detachView undoes both.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.AuthenticationBindSussEvent;
import com.lorrarex.kratos.event.AuthenticationStateChangeEvent;
import com.lorrarex.kratos.event.ChangeUserDataEvent;
import com.lorrarex.kratos.event.PhoneLoginSuccessEvent;
import com.lorrarex.kratos.event.PreBindResultEvent;
import com.lorrarex.kratos.event.RegisterBindSuss;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.contract.BasicView;
import com.lorrarex.kratos.view.customview.customDialog.AlertDialogWrapper.AlertDialogBuilder;
import com.lorrarex.kratos.view.toast.AppToast;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneBindPresenter extends BasePresenter<BasicView> {
    /**
     * Selects login (SMS type 2, then phoneLogin) over binding or authentication (type 1). It is
     * set only by readArguments, from the "is_login" key.
     */
    private boolean loginMode;
    /**
     * Outside login mode, true sends submitCode to authenticatePhone instead of bindPhone. It also
     * keeps onPhoneBound from posting PreBindResultEvent.
     */
    private boolean isAuthNext;
    /**
     * isFromRegister and canSkip together decide whether leaving the screen moves on to the
     * recommend screen; see finishBinding, finishRegisterBind and canSkipRegister.
     */
    private boolean isFromRegister;
    private boolean canSkip;
    /**
     * Set by the first successful send and never cleared, so later submits need no new send.
     */
    private boolean codeSent;
    /**
     * Set just before the DataClient calls in sendCode and submitCode, and cleared by every result
     * handler below. loginByCode does not set it itself.
     */
    private boolean requesting;
    /**
     * Read only in onAuthPhoneBound: when false, a successful authentication opens the feed home.
     */
    private boolean isAuthFromSetting;
    /**
     * phoneNum and authCode are stored by loginByCode so that onConfirmLogoff can repeat the same
     * login with the force flag.
     */
    private String phoneNum;
    private String authCode;

    /**
     * Kept so detachView removes exactly the listener that attachView added. It is nulled after
     * removal, so the removal happens only once.
     */
    private Validator backListener;

    @Override
    public void attachView(BasicView v) {
        super.attachView(v);
        EventBus.getDefault().register(this);

        ((BaseActivity) getView().getContext()).addBackPressListener(
                backListener = BindBackPressListener.create(this));
    }

    /**
     * The listener is removed first because it reaches the activity through getView(). Only after
     * that does super.detachView run and EventBus unregistration happen.
     */
    @Override
    public void detachView() {
        if (backListener != null) {
            ((BaseActivity) getView().getContext()).removeBackPressListener(backListener);
            backListener = null;
        }

        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers PhoneLoginSuccessEvent on the main thread, so hiding the loading indicator
     * here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PhoneLoginSuccessEvent event) {
        getView().hideBasicLoading();
    }

    /**
     * A pending request makes this return silently. An empty or malformed number only shows a
     * toast. Otherwise it requests a code of type 2 in login mode and type 1 in the other modes.
     */
    public void sendCode(String number) {
        if (requesting) {
            return;
        }

        if (TextUtils.isEmpty(number)) {
            AppToast.showShortRes(R.string.please_input_phone_number);

            return;
        }

        if (!com.lorrarex.kratos.util.Validator.isPhoneNumber(number)) {
            AppToast.showShortRes(R.string.please_input_qualified_number);

            return;
        }

        // Set before the call so a repeated tap during the request is dropped; both send callbacks
        // clear it.
        requesting = true;
        DataClient.sendSmsCode(number,
                loginMode ? 2 : 1,
                SendCodeSuccessCallback.create(this),
                SendCodeFailCallback.create(this));
    }

    /**
     * Clears the guard and records that a code was sent, which submitCode requires; the phone
     * argument is unused. If the view has detached, only the flags change; otherwise the loading
     * indicator is shown.
     */
    final void onSendCodeSuccess(String phone) {
        requesting = false;
        codeSent = true;

        if (getView() == null) {
            return;
        }

        getView().showBasicLoading();
    }

    /**
     * A null code only clears the guard; any other code toasts the server tip exactly as given.
     */
    final void onSendCodeFail(DataClient.Code code, String tip, String phone) {
        requesting = false;

        if (code == null) {
            return;
        }

        AppToast.showShort(tip);
    }

    /**
     * Checks run in this order: pending request, empty number, malformed number, no code sent yet,
     * empty code. The first check that fails shows its toast and returns. Example: with a valid
     * number and a typed code but no earlier successful send, the user sees please_send_authcode.
     */
    public void submitCode(String number, String code) {
        if (requesting) {
            return;
        }

        if (TextUtils.isEmpty(number)) {
            AppToast.showShortRes(R.string.please_input_phone_number);

            return;
        }

        if (!com.lorrarex.kratos.util.Validator.isPhoneNumber(number)) {
            AppToast.showShortRes(R.string.please_input_qualified_number);

            return;
        }

        if (!codeSent) {
            AppToast.showShortRes(R.string.please_send_authcode);

            return;
        }

        if (TextUtils.isEmpty(code)) {
            AppToast.showShortRes(R.string.please_input_authcode);

            return;
        }

        requesting = true;
        // Login mode takes priority over isAuthNext, and with neither flag the number is bound to
        // the current account. The auth and bind success callbacks carry the submitted number so
        // their handlers can store it.
        if (loginMode) {
            loginByCode(number, code, false);
        } else if (isAuthNext) { // 身份验证
            DataClient.authenticatePhone(number,
                    code,
                    BindPhoneSuccessCallback.create(this, number),
                    SubmitCodeFailCallback.create(this));
        } else {
            DataClient.bindPhone(number,
                    code,
                    SubmitCodeSuccessCallback.create(this, number),
                    BindFailCallback.create(this));
        }
    }

    /**
     * The second argument is the server's response string and is ignored; only the submitted
     * number is stored.
     */
    void onAuthCodeVerified(String phone, String authcode) {
        onAuthPhoneBound(phone);
    }

    /**
     * Precedence: a null code shows nothing, and a non-empty server message wins next. Otherwise
     * the code maps to a fixed string, with authentication_info_submit_fail for any code not
     * listed. Example: SMS_CODE_MAX with an empty message toasts sms_code_max.
     */
    void onSubmitCodeFail(DataClient.Code code, String pointMsg, String phone) {
        requesting = false;
        if (code == null) {
            return;
        }

        if (!TextUtils.isEmpty(pointMsg)) {
            AppToast.showShort(pointMsg);

            return;
        }

        if (code == DataClient.Code.SMS_CODE_FAIL) {
            AppToast.showShortRes(R.string.sms_code_error);
        } else if (code == DataClient.Code.SMS_CODE_MAX) {
            AppToast.showShortRes(R.string.sms_code_max);
        } else if (code == DataClient.Code.USER_PHONE_BINDED) {
            AppToast.showShortRes(R.string.phone_num_binded);
        } else if (code == DataClient.Code.PARAMS_ERROR) {
            AppToast.showShortRes(R.string.normal_authentication_info_error);
        } else if (code == DataClient.Code.SMS_CODE_TIME_MAX) {
            AppToast.showShortRes(R.string.sms_code_time_max);
        } else if (code == DataClient.Code.SMS_CODE_TIMEOUT) {
            AppToast.showShortRes(R.string.sms_code_timeout);
        } else if (code == DataClient.Code.SMS_CODE_BINDED) {
            AppToast.showShortRes(R.string.sms_code_binded);
        } else {
            AppToast.showShortRes(R.string.authentication_info_submit_fail);
        }
    }

    /**
     * Bind success path: the response string is dropped and the number captured at submit time is
     * stored.
     */
    void onPhoneBoundVerified(String phone, String authcode) {
        onPhoneBound(phone);
    }

    /**
     * Unlike onSubmitCodeFail there is no per-code fallback, so a non-null code with an empty
     * server message shows nothing.
     */
    void onBindFail(DataClient.Code code, String pointMsg, String phone) {
        requesting = false;
        if (code == null) {
            return;
        }

        if (!TextUtils.isEmpty(pointMsg)) {
            AppToast.showShort(pointMsg);
        }
    }

    /**
     * Needs KratosApplication.getCurrentUser() to be non-null. The number is written to the user,
     * persisted and set as the current user before the events go out, so ChangeUserDataEvent
     * subscribers see the new number. PreBindResultEvent is posted only for a plain bind, not one
     * started from registration or authentication.
     */
    private void onPhoneBound(String number) {
        AppToast.showShortRes(R.string.bind_success);
        requesting = false;
        User user = KratosApplication.getCurrentUser();
        user.setPhoneNum(number);
        AppPreferences.setUser(user);
        KratosApplication.setCurrentUser(user);
        if (!isFromRegister && !isAuthNext) {
            EventBus.getDefault().post(new PreBindResultEvent(true, PreBindActivity.BindType.PHONE.code));
        }

        EventBus.getDefault().post(new ChangeUserDataEvent(user));

        // Stored user data and events are already updated at this point, so a detached view only
        // skips the registration follow-up and hiding the loading indicator.
        if (getView() == null) {
            return;
        }

        finishRegisterBind();
    }

    /**
     * Does the same user update as onPhoneBound, then also records a successful authentication
     * state in preferences and announces it with two events.
     */
    private void onAuthPhoneBound(String phone) {
        AppToast.showShortRes(R.string.bind_success);
        requesting = false;
        User user = KratosApplication.getCurrentUser();
        user.setPhoneNum(phone);
        AppPreferences.setUser(user);
        KratosApplication.setCurrentUser(user);
        AppPreferences.setAuthenticationState(CertState.AUTHENTICATION_SUCCESS);

        EventBus.getDefault().post(new AuthenticationStateChangeEvent(CertState.AUTHENTICATION_SUCCESS));
        EventBus.getDefault().post(new AuthenticationBindSussEvent());

        if (getView() == null) {
            return;
        }

        // Unless the screen was opened from settings, a successful authentication moves on to the
        // feed home.
        if (!isAuthFromSetting) {
            ((BaseActivity) getView().getContext()).getSessionManager();
            ActivityNavigator.startFeedHome(getView().getContext());
        }

        getView().hideBasicLoading();
    }

    /**
     * The force flag is sent as 1 or 0. The number and code are stored for a forced retry from the
     * log-off dialog; callers handle the requesting guard themselves.
     */
    private void loginByCode(String number, String code, boolean isForceLogin) {
        authCode = code;
        phoneNum = number;
        DataClient.phoneLogin(number,
                code,
                isForceLogin ? 1 : 0,
                PhoneLoginSuccessCallback.create(this),
                LoginFailCallback.create(this));
    }

    /**
     * Stores login type, user, token and signature, and clears the cached detail info, all before
     * the view check. The session is therefore saved even if the view has detached. Device info is
     * then reported with its result discarded, and TalkingData records the login by user id.
     */
    void onLoginSuccess(LoginResponse loginResponse) {
        requesting = false;
        AppPreferences.setLoginType(DataClient.ThirdType.PHONE);
        User user = loginResponse.getUser();
        AppPreferences.setUser(user);
        AppPreferences.setUserToken(loginResponse.getToken());
        AppPreferences.setUserSig(loginResponse.getTencentUserSig());
        AppPreferences.setUserDetailInfo(null);
        KratosApplication.setCurrentUser(loginResponse.getUser());

        DataClient.reportDeviceInfo(IgnoreIntegerCallback.getInstance(),
                null);

        TalkingDataAppCpa.onLogin(String.valueOf(user.getUserId()));

        if (getView() == null) {
            return;
        }

        // New users also get a TalkingData registration and go to registration settings without
        // hiding the loading indicator here. Existing users go to the main tab and the indicator
        // is hidden.
        if (loginResponse.isNewUser()) {
            TalkingDataAppCpa.onRegister(String.valueOf(user.getUserId()));
            ((BaseActivity) getView().getContext()).getSessionManager().startRegisterSetting(getView().getContext());
        } else {
            ((BaseActivity) getView().getContext()).getSessionManager().startMainTab(getView().getContext());
            getView().hideBasicLoading();
        }

    }

    /**
     * Receives the reportDeviceInfo result through IgnoreIntegerCallback; the value is discarded.
     */
    static void ignoreInteger(Integer response) {
    }

    /**
     * USER_LOG_OFF opens a dialog offering to cancel the log-off, with the server message as its
     * text. Any other non-null code just toasts the message.
     */
    void onLoginFail(DataClient.Code code, String pointMsg, LoginResponse data) {
        requesting = false;
        if (code == null) {
            return;
        }

        if (code == DataClient.Code.USER_LOG_OFF) {
            showLogoffDialog(pointMsg);

            return;
        }

        AppToast.showShort(pointMsg);
    }

    /**
     * Bundle.getBoolean gives false for an absent key. A null bundle leaves every flag unchanged,
     * which means false for a fresh presenter.
     */
    public void readArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        loginMode = bundle.getBoolean("is_login");
        isAuthNext = bundle.getBoolean("is_authNext");
        isAuthFromSetting = bundle.getBoolean("extra_is_auth_from_setting");
        isFromRegister = bundle.getBoolean("is_from_register");
        canSkip = bundle.getBoolean("extra_is_can_skip");
    }

    public boolean isLogin() {
        return loginMode;
    }

    /**
     * After a bind that came from registration, moves to the recommend screen and posts
     * RegisterBindSuss. It needs a live view, which onPhoneBound checks before calling it.
     */
    private void finishRegisterBind() {
        if (isFromRegister) {
            ((BaseActivity) getView().getContext()).getSessionManager().startRecommend(getView().getContext());
            EventBus.getDefault().post(new RegisterBindSuss());
        }
        getView().hideBasicLoading();
    }

    /**
     * Registration without skip permission only hides loading. Registration with skip moves on to
     * the recommend screen and then hides loading. Outside registration it only hides loading.
     */
    public void finishBinding() {
        if (isFromRegister && !canSkip) {
            getView().hideBasicLoading();

            return;
        }

        if (isFromRegister) {
            ((BaseActivity) getView().getContext()).getSessionManager().startRecommend(getView().getContext());
        }
        getView().hideBasicLoading();
    }

    public boolean canSkipRegister() {
        return isFromRegister && canSkip;
    }

    /**
     * Runs through the Validator added in attachView, and always returns true after finishBinding.
     */
    final boolean onBackPressed() {
        finishBinding();
        return true;
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: confirm forces a login retry, while
     * cancel calls an empty handler.
     */
    private final void showLogoffDialog(String title) {
        new AlertDialogBuilder(getView().getContext())
                .setTitle(R.string.makesure_cancel_logoff)
                .setMessage(title)
                .setIcon(R.drawable.alert_block)
                .setPositiveButton(R.string.cancel_logoff,
                        ConfirmLogoffListener.create(this))
                .setNegativeButton(R.string.cancel, CancelLogoffListener.getInstance())
                .setCancelable(false)
                .show();
    }

    /**
     * Repeats the login with the phoneNum and authCode kept by the failed attempt, this time
     * forced. The requesting flag, cleared by onLoginFail, is not set again for this retry.
     */
    void onConfirmLogoff(DialogInterface dialog, int whichButton) {
        loginByCode(phoneNum, authCode, true);
    }

    /**
     * Static with an empty body: choosing cancel changes no presenter state.
     */
    static void onCancelLogoff(DialogInterface dialog, int whichButton) {

    }

}
