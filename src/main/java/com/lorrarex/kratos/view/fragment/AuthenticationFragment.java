/*
 * Shows an authentication screen whose content is driven by an injected CertAuthPresenter.
 * onCreateView inflates the layout and binds the views, then injects the presenter and hands it
 * the fragment arguments, so both exist before any setup that depends on the presenter. Clicks go
 * to presenter methods. The presenter calls back through the ContextActivityView methods to switch
 * from the un-certified panel to a certification-state panel, or to finish the host activity.
 * onDestroyView unbinds the views and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.di.component.AuthenticationFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.AuthenticationModule;
import com.lorrarex.kratos.presenter.CertAuthPresenter;
import com.lorrarex.kratos.view.contract.ContextActivityView;
import com.lorrarex.kratos.view.customview.NormalBoldTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.RecyclerViewHeader;

public class AuthenticationFragment extends BaseFragment implements ContextActivityView {

    /**
     * Null until inject runs in initData, which onCreateView calls before any click listener is
     * attached.
     */
    @Inject
    CertAuthPresenter presenter;

    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.header_bar_title_text) NormalTypeFaceTextView headerBarTitleText;
    @BindView(R.id.header_bar_more_operation) NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.authentication_des) NormalTypeFaceTextView authenticationDes;
    @BindView(R.id.normal_auth_des) NormalTypeFaceTextView normalAuthDes;
    @BindView(R.id.alipay_authentication) LinearLayout alipayAuthentication;
    @BindView(R.id.ali_pay_auth_des) NormalTypeFaceTextView aliPayAuthDes;
    @BindView(R.id.header_divider) View headerDivider;
    @BindView(R.id.header_background_view) View headerBackgroundView;
    @BindView(R.id.container) RelativeLayout container;
    @BindView(R.id.un_cert_layout) LinearLayout unCertLayout;
    @BindView(R.id.normal_authentication_btn) NormalBoldTypeFaceTextView normalAuthenticationBtn;
    @BindView(R.id.cert_state_button) NormalBoldTypeFaceTextView certStateButton;
    @BindView(R.id.cert_state_icon) View certStateIcon;
    @BindView(R.id.cert_state_title) NormalBoldTypeFaceTextView certStateTitle;
    @BindView(R.id.cert_state_subtitle) NormalTypeFaceTextView certStateSubtitle;
    @BindView(R.id.cert_state_des_1) NormalTypeFaceTextView certStateDes1;
    @BindView(R.id.cert_state_des_2) NormalTypeFaceTextView certStateDes2;
    @BindView(R.id.cert_state_layout) LinearLayout certStateLayout;
    @BindView(R.id.v_placeholder) RecyclerViewHeader vPlaceholder;
    @BindView(R.id.zhifubao_authentication_btn) NormalBoldTypeFaceTextView zhifubaoAuthenticationBtn;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which the bound
     * view fields no longer point at this view.
     */
    private Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.authentication_fragment, container, false);
        // consumeTouch returns true, so touches that reach the root view are consumed and do not
        // fall through to views behind this fragment.
        view.setOnTouchListener(AuthenticationFragment::consumeTouch);
        // Binding must come before initData and initListeners, because both dereference the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initListeners();
        return view;
    }

    private void initData() {
        // The module is given this fragment as its view. The presenter must be injected here,
        // before readArguments is called on it below.
        AuthenticationFragmentComponentImpl
                .builder()
                .authenticationModule(new AuthenticationModule(this))
                .build()
                .inject(this);


        // newInstance sets no arguments, so getArguments returns null unless a caller supplied a
        // bundle.
        presenter.readArguments(getArguments());
        headerBarTitleText.setText(R.string.authentication_title);

        // Only the true case changes anything; otherwise the Alipay entry keeps the visibility it
        // has in the layout.
        if(presenter.isAlipayShown()) {
            aliPayAuthDes.setVisibility(View.VISIBLE);
            alipayAuthentication.setVisibility(View.VISIBLE);

        }

        //是在授权界面提示“跳过”
        if (!presenter.isFromSettingOrProfile() && AppPreferences.isAuthShowSkip()) {
            // Reached only when both hold: the presenter reports the screen was not opened from
            // settings or profile, and the stored preference allows skipping.
            headerBarMoreOperation.setText(R.string.skip);
            headerBarMoreOperation.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Replaces the description text and hides the normal-authentication button and its
     * description. The Alipay entry is left as it is.
     */
    @Override
    public void showLoadingContext() {
        authenticationDes.setText(R.string.profile_pay_authentication_des);
        normalAuthenticationBtn.setVisibility(View.GONE);
        normalAuthDes.setVisibility(View.GONE);
    }

    /**
     * Closes the host activity; the null check skips this once the fragment is detached.
     */
    @Override
    public void hideLoadingContext() {
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * showContextError and hideContextError both hide the un-certified panel and show the
     * certification-state panel. They differ only in icon, title and subtitle; this one uses the
     * submit resources.
     */
    @Override
    public void showContextError() {
        unCertLayout.setVisibility(View.GONE);
        certStateIcon.setBackgroundResource(R.drawable.authentication_submit_icon);
        certStateTitle.setText(R.string.authentication_info_submit);
        certStateSubtitle.setText(R.string.authentication_info_submit_subtitle);
        certStateLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same panel switch as showContextError, using the check resources.
     */
    @Override
    public void hideContextError() {
        unCertLayout.setVisibility(View.GONE);
        certStateIcon.setBackgroundResource(R.drawable.authentication_check_icon);
        certStateTitle.setText(R.string.authentication_info_check);
        certStateSubtitle.setText(R.string.authentication_info_check_subtitle);
        certStateLayout.setVisibility(View.VISIBLE);
    }

    private void initListeners() {
        // Back finishes the activity directly; the other four controls each forward to one
        // presenter method.
        backIcon.setOnClickListener(this::onBackClick);
        alipayAuthentication.setOnClickListener(this::onAlipayClick);
        normalAuthenticationBtn.setOnClickListener(this::onAuthClick);
        certStateButton.setOnClickListener(this::onHasCertClick);
        headerBarMoreOperation.setOnClickListener(this::onSkipClick);
    }

    @Override
    public void onDestroyView() {
        // super runs first and notifies BaseFragment's destroy listener and removes its typeface
        // callback. The presenter is detached last, after the views are unbound.
        super.onDestroyView();
        if(unbinder != null) {
            unbinder.unbind();
        }

        presenter.detachView();
    }

    final void onBackClick(View v) {
        getActivity().finish();
    }

    final void onAuthClick(View view) {
        presenter.showBindPhoneDialog();
    }

    final void onAlipayClick(View view) {
        presenter.loadCertState();
    }

    final void onSkipClick(View view) {
        presenter.onSubmitSuccess();
    }

    private void onHasCertClick(View view) {
        presenter.onCertCompleted();
    }


    public static AuthenticationFragment newInstance() {
        return new AuthenticationFragment();
    }

    static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }
}
