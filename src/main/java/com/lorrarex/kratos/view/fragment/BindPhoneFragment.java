/*
 * Lets the user enter a phone number and a verification code, then passes them to an injected
 * PhoneBindPresenter. newInstance packs five boolean flags into the arguments, which the presenter
 * reads in initData to choose the title, the action label and whether skip is offered. A code
 * request first validates the number locally. The presenter then calls showBasicLoading, which
 * starts a once-per-second countdown that keeps the request button disabled until it ends. The
 * Timer thread posts each tick to the main thread, and onDestroyView stops the timer before
 * unbinding and detaching the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.BindPhoneFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.BindPhoneModule;
import com.lorrarex.kratos.presenter.PhoneBindPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MobileUtil;
import com.lorrarex.kratos.view.contract.BasicView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.util.Timer;
import java.util.TimerTask;

public class BindPhoneFragment extends BaseFragment implements View.OnClickListener, BasicView {

    @BindView(R.id.bind_phone_get_security_code_tv) KratosTextView tvGetSecurityCode;
    @BindView(R.id.bind_phone_action_tv) KratosTextView tvAction;
    @BindView(R.id.header_bar_more_operation) NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.bind_phone_num_et) KratosEditText etNum;
    @BindView(R.id.bind_phone_security_code_et) KratosEditText etSecurityCode;
    @BindView(R.id.back_icon) ImageView back;
    @BindView(R.id.header_bar_title_text) TextView headerTitle;
    @BindView(R.id.container) LinearLayout container;

    @Inject
    PhoneBindPresenter presenter;

    private Unbinder unbinder;

    /**
     * countdownTask and timer are created together in startCountdown and cleared together in
     * stopCountdown. A null countdownTask means no countdown is running.
     */
    private TimerTask countdownTask;
    private Timer timer;
    /**
     * 121 ticks in total. The first tick fires with no delay and shows 120, the label counts down
     * to 1, and the 121st tick, about 120 seconds after the start, restores the button.
     */
    private static final int COUNTDOWN_SECONDS = 121;

    /**
     * Number of ticks elapsed in the current countdown; read and written only on the main thread.
     */
    int countdown = 0;

    /**
     * The five flags are stored under fixed string keys. initData passes this bundle to
     * PhoneBindPresenter.readArguments.
     */
    public static BindPhoneFragment newInstance(boolean isLogin,
                                                boolean isAuthNext,
                                                boolean isFromRegister,
                                                boolean isAuthFromSetting,
                                                boolean isCanSkip) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_login", isLogin);
        arguments.putBoolean("is_authNext", isAuthNext);
        arguments.putBoolean("is_from_register", isFromRegister);
        arguments.putBoolean("extra_is_auth_from_setting", isAuthFromSetting);
        arguments.putBoolean("extra_is_can_skip", isCanSkip);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bind_phone_fragment, container, false);
        // Consuming touches on the root view keeps taps from reaching views behind this fragment.
        view.setOnTouchListener(BindPhoneFragment::consumeTouch);
        unbinder = ButterKnife.bind(this, view);
        initData();
        bindListeners();
        return view;
    }

    static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    private void initData() {
        BindPhoneFragmentComponentImpl
                .builder()
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .inject(this);
        // The presenter must read the arguments before isLogin and canSkipRegister are called
        // below.
        presenter.readArguments(getArguments());
        headerTitle.setText(presenter.isLogin() ? R.string.login_by_mobile :R.string.bind_phone_bind_phone_num);
        if(presenter.canSkipRegister()) {
            headerBarMoreOperation.setText(R.string.skip);
            headerBarMoreOperation.setVisibility(View.VISIBLE);
        }

        tvAction.setText(presenter.isLogin() ? R.string.sure_text : R.string.sure_to_bind_text);
        // Focusing the number field and showing the keyboard are deferred by 350 ms through the
        // EditText's own message queue.
        etNum.postDelayed(this::focusPhoneInput, 350);
    }

    final void focusPhoneInput() {
        etNum.requestFocus();
        DisplayUtil.showKeyboard(etNum);
    }

    private void bindListeners() {
        tvGetSecurityCode.setOnClickListener(this);
        tvAction.setOnClickListener(this);
        back.setOnClickListener(this);
        headerBarMoreOperation.setOnClickListener(this::onSkipClick);

    }

    private void onSkipClick(View view) {
        presenter.finishBinding();
    }

    @Override
    public void onClick(View v) {
        // The number is trimmed before checking, and only a MARRY result is sent to the presenter.
        // NULL, NOT and CHECK all show the same toast.
        if (v == tvGetSecurityCode) {
            String phone = etNum.getText().toString().trim();
            MobileUtil.CheckMobileState mobileStatus = MobileUtil.checkState(phone);
            switch (mobileStatus) {
                case NULL:
                case NOT:
                case CHECK:
                    Toast.makeText(getContext(), R.string.input_phone_no,  Toast.LENGTH_SHORT).show();
                    break;
                case MARRY:
                    presenter.sendCode(phone);
                    break;
            }
        } else if (v == tvAction) {
            // The security code is trimmed, but the number is passed as typed. Both keyboards are
            // hidden after the call.
            presenter.submitCode(
                    etNum.getText().toString(),
                    etSecurityCode.getText().toString().trim());
            DisplayUtil.hideKeyboard(etNum);
            DisplayUtil.hideKeyboard(etSecurityCode);
        } else if (v == back) {
            DisplayUtil.hideKeyboard(etNum);
            DisplayUtil.hideKeyboard(etSecurityCode);
            // Back goes through the presenter instead of finishing the activity here.
            presenter.finishBinding();
        }
    }

    @Override
    public void showBasicLoading() {
        // Resetting to 0 restarts the visible count from 120 even when a countdown is already
        // running, because startCountdown then adds no second task.
        countdown = 0;
        startCountdown();
    }

    /**
     * Closes the host activity while the fragment is still attached.
     */
    @Override
    public void hideBasicLoading() {
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    private void startCountdown() {
        if(null == countdownTask) {
            // A new Timer is created each time because stopCountdown cancels the old one, and a
            // cancelled java.util.Timer accepts no more tasks.
            timer = new Timer();
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // the views may only be touched on the main thread
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> updateCountdown());
                }

                final void updateCountdown() {
                    // A tick that lands after the fragment has detached or its view is gone does nothing.
                    if(getActivity() != null && tvGetSecurityCode != null) {
                        countdown++;
                        // While ticks remain, the button stays disabled in gray and shows the
                        // remaining seconds. The final tick re-enables it in yellow with the
                        // original label.
                        if (countdown < COUNTDOWN_SECONDS) {
                            tvGetSecurityCode.setBackgroundResource(R.drawable.gray_12_oval_shape);
                            tvGetSecurityCode.setTextColor(getResources().getColor(R.color.white));
                            tvGetSecurityCode.setEnabled(false);
                            // For countdown 5, the label is formatted with 121 - 5 = 116 seconds.
                            tvGetSecurityCode.setText(String.format(getString(R.string.bind_phone_resent_get_code), COUNTDOWN_SECONDS - countdown));
                        } else {
                            stopCountdown();
                            tvGetSecurityCode.setBackgroundResource(R.drawable.yellow_12_oval_shape);
                            tvGetSecurityCode.setTextColor(getResources().getColor(R.color.mid_black));
                            tvGetSecurityCode.setEnabled(true);
                            tvGetSecurityCode.setText(getString(R.string.bind_phone_get_code));
                        }
                    }
                }
            };
            timer.scheduleAtFixedRate(countdownTask, 0, 1000);
        }
    }


    final void stopCountdown() {
        // Does nothing when no countdown is running, so both the last tick and onDestroyView can
        // call it.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The keyboards are hidden before super.onDestroyView, while the bound EditTexts still
        // exist.
        DisplayUtil.hideKeyboard(etNum);
        DisplayUtil.hideKeyboard(etSecurityCode);
        super.onDestroyView();
        // The timer is stopped before unbinding so that posted ticks do not keep scheduling. Ticks
        // that are already queued are still filtered by the getActivity and view checks.
        stopCountdown();
        if(unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }
}
