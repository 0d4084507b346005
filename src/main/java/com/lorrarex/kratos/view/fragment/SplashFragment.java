/*
 * Runs the splash screen: once views are bound and dependencies injected, the presenter is asked
 * to load a splash, and showSplash, given a non-null response, shows the image and a skip label
 * and starts a once-per-second countdown. SplashCountdownHandler updates the label on each tick
 * and calls setSplashEnabled(true) when the count drops below zero. Tapping the label skips at
 * once, while tapping the rest of the root opens the target named by the response's link type.
 * Each navigation path ends by finishing the host activity, and onDestroyView clears pending ticks
 * and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.lorrarex.kratos.data.api.response.SplashResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.di.component.DaggerSplashComponent;
import com.lorrarex.kratos.di.fragment.SplashFragmentModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.SplashPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.MainActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;
import com.lorrarex.kratos.view.activity.OverridePendingType;
import com.lorrarex.kratos.view.activity.WebViewActivity;
import com.lorrarex.kratos.view.contract.SplashView;
import com.lorrarex.kratos.view.customview.ApngIcon;
import com.lorrarex.kratos.view.customview.KratosTextView;

import java.lang.ref.WeakReference;

public class SplashFragment extends BaseFragment implements SplashView {
    @BindView(R.id.splash_bg)
    ApngIcon splashBg;
    @BindView(R.id.show_time)
    KratosTextView showTime;
    @BindView(R.id.container)
    ViewGroup container;

    private View rootView;
    private Unbinder unbinder;
    private int countdownSeconds;
    private SplashCountdownHandler countdownHandler;

    @Inject
    SplashPresenter presenter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.splash, null);
        unbinder = ButterKnife.bind(this, rootView);
        initDependencies();
        initClickListener();
        return rootView;
    }

    private void initDependencies() {
        // presenter is null until inject runs, and countdownHandler is created before loadSplash
        // because showSplash uses it.
        DaggerSplashComponent.builder()
                .splashFragmentModule(
                        new SplashFragmentModule(this))
                .build()
                .inject(this);
        countdownHandler = new SplashCountdownHandler(this);
        presenter.loadSplash();
    }

    private void initClickListener() {
        showTime.setOnClickListener(this::onSplashClick);
    }

    void onSplashClick(View view) {
        // Drops the pending tick, so the countdown cannot navigate a second time after this skip.
        countdownHandler.removeCallbacksAndMessages(null);
        setSplashEnabled(true);
    }

    @Override
    public void showSplash(SplashResponse response) {
        if (response != null) {
            // Posting before countdownSeconds is set works because this thread's looper handles
            // the message a second later, after this method has returned.
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
            // Example with staySecond 3: the label reads 3 now, then 3, 2, 1 and 0 at one-second
            // ticks, and the fifth tick, at count -1, moves on.
            countdownSeconds = response.staySecond;
            showTime.setVisibility(View.VISIBLE);
            showTime.setText(String.format(getString(R.string.skip_open_the_screen), countdownSeconds));
            // photoUrl must be non-null; URLs containing _apng load unchanged, and others go
            // through DataClient.buildImageUrl sized to the screen.
            if (response.photoUrl.contains("_apng")){
                splashBg.loadUrl(response.photoUrl);
            } else {
                splashBg.loadUrl(DataClient.buildImageUrl(response.photoUrl,
                        DisplayUtil.getScreenWidth(),
                        DisplayUtil.getScreenHeight(), -1));
            }
            // The skip label keeps its own handler, so only taps elsewhere on the root open the
            // promoted target.
            rootView.setOnClickListener(view -> onSplashResponseClick(response, view));
        }
    }

    final void onSplashResponseClick(SplashResponse response, View view) {
        countdownHandler.removeCallbacksAndMessages(null);
        String destination = response.guideLinkContent;
        // Type 1 opens destination in a web view, 2 opens a user profile by id and 3 opens a live
        // room, while any other type acts as a skip; types 2 and 3 throw NumberFormatException if
        // destination is not a decimal integer.
        switch (response.guideLinkType) {
            case 1:
                prepareSession();
                Intent webViewIntent = WebViewActivity.createPlainIntent(getActivity(),
                        "",
                        destination);
                ((BaseActivity) getActivity()).setOverridePendingType(OverridePendingType.NO_ANIM);
                getActivity().startActivity(webViewIntent);
                WebViewActivity.applySlideTransition(getActivity());
                getActivity().finish();
                break;

            case 2:
                prepareSession();
                ((BaseActivity) getActivity()).
                        getSessionManager();
                ActivityNavigator.startUserProfileById(getActivity(),
                        Integer.valueOf(destination));
                getActivity().finish();
                break;

            case 3:
                prepareSession();
                ((BaseActivity) getActivity()).getSessionManager()
                        .startLiveRoom(getActivity(),
                                destination,
                                Integer.parseInt(destination),
                                LiveRoomType.NORMAL,
                                false);
                getActivity().finish();
                break;

            default:
                setSplashEnabled(true);
                break;
        }
    }

    @Override
    public void setSplashEnabled(boolean splashIsOn) {
        // false opens MainTabPageActivity directly; true prepares the session, which opens it too.
        // In both cases the host activity finishes.
        if (!splashIsOn) {
            ((MainActivity) getActivity()).fromSplash = true;
            Intent intent = MainTabPageActivity.createIntent(getActivity());
            ((BaseActivity) getActivity()).startActivityWithTransition(intent,
                    OverridePendingType.NORMAL);
        } else {
            prepareSession();
        }
        getActivity().finish();
    }

    public void prepareSession() {
        // Sets the current user from AppPreferences first, then asks the host's session manager to
        // start the main tab; the host must be a BaseActivity.
        KratosApplication.setCurrentUser(AppPreferences.getUser());
        ((BaseActivity) getActivity()).getSessionManager().startMainTab(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views are unbound, so no queued tick reaches showTime afterwards.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Static and holding only a WeakReference, so queued messages do not keep the fragment alive;
     * once the fragment is collected, ticks do nothing.
     */
    private static class SplashCountdownHandler extends Handler {
        private WeakReference<SplashFragment> fragmentRef;

        public SplashCountdownHandler(SplashFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SplashFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Each tick shows the current count and schedules the next; the count drops after
                // either branch, so the tick after 0 is shown is the one that exits.
                if (fragment.countdownSeconds >= 0) {
                    fragment.showTime.setText(String.format(KratosApplication.getAppContext()
                            .getString(R.string.skip_open_the_screen), fragment.countdownSeconds));
                    sendEmptyMessageDelayed(0, 1000);
                } else {
                    fragment.setSplashEnabled(true);
                }
                fragment.countdownSeconds--;
            }
        }
    }
}
