/*
 * Edits two integer flags from UserManager's WeiboInfo: weiboShow drives the toggle and weiboBind
 * drives the bind-status text. For both, 0 means off or unbound and any other value means on.
 * Flipping the toggle or tapping the cancel-bind row sends both current flags to
 * presenter.bindWeibo. The activity closes when the back arrow is tapped or hideProgress is
 * called.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.di.component.DaggerWeiboInfoSettingComponent;
import com.lorrarex.kratos.di.fragment.WeiboInfoSettingModule;
import com.lorrarex.kratos.presenter.WeiboBindPresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.contract.ProgressView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ToggleButton;

/**
 * 微博相关设置项
 */

public class WeiboInfoSettingFragment extends BaseFragment implements ProgressView {
    @Inject
    WeiboBindPresenter presenter;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.name)
    NormalTypeFaceTextView nameView;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    @BindView(R.id.weibo_bind_info)
    TextView tvWeiboBindInfo;
    @BindView(R.id.cancel_bind_container)
    ViewGroup vgCancelBindContainer;

    private Unbinder unbinder;
    /**
     * Both fields start as read from WeiboInfo. After that, the toggle writes weiboShow as 0 or 1,
     * and the cancel row sets weiboBind to 0.
     */
    private int weiboShow;
    private int weiboBind;

    public static WeiboInfoSettingFragment newInstance() {
        WeiboInfoSettingFragment fragment = new WeiboInfoSettingFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.weibo_info_setting_fragment, container, false);
        unbinder = ButterKnife.bind(this, layoutView);
        initData();
        initListeners();

        return layoutView;
    }

    private void initData() {
        // Must run first: presenter is null until inject, and the listeners attached after
        // initData call it.
        DaggerWeiboInfoSettingComponent.builder().initialize(new WeiboInfoSettingModule(this)).build().inject(this);
        WeiboInfo weiboInfo = UserManager.getInstance().getWeiboInfo();
        weiboBind = weiboInfo.getWeiboBind();
        weiboShow = weiboInfo.getWeiboShow();
        LogUtil.log("微博绑定：weiboBind = " + weiboBind);
        LogUtil.log("微博绑定：weiboShow = " + weiboShow);

        // Example: weiboShow 0 with weiboBind 1 gives an off toggle and pink cancel-bind text,
        // while weiboBind 0 gives gray unbind text.
        if (weiboShow == 0) {
            toggleButton.setOff();
        } else {
            toggleButton.setOn();
        }
        if (weiboBind == 0) {
            tvWeiboBindInfo.setTextColor(getResources().getColor(R.color.gray));
            tvWeiboBindInfo.setText(R.string.unbind);
        } else {
            tvWeiboBindInfo.setTextColor(getResources().getColor(R.color.main_pink));
            tvWeiboBindInfo.setText(R.string.cancel_bind);
        }

        headerBarTitleText.setText(R.string.weibo_info_setting);
        headerBarMoreOperation.setVisibility(View.GONE);
    }

    private void initListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        toggleButton.setOnToggleChanged(this::onWeiboShowChanged);
        vgCancelBindContainer.setOnClickListener(this::onCancelBindClick);
    }

    final void onBackClick(@SuppressWarnings("unused") View view) {
        getActivity().finish();
    }

    /**
     * Both flags are always sent together, so the unchanged weiboBind goes out with each toggle;
     * switching on sends (weiboBind, 1).
     */
    void onWeiboShowChanged(boolean check) {
        if (check) {
            weiboShow = 1;
        } else {
            weiboShow = 0;
        }
        presenter.bindWeibo(weiboBind, weiboShow);
        LogUtil.log("weiboShow = " + weiboShow);
    }

    /**
     * weiboBind is set to 0 locally before the request, so any later toggle also sends 0 for it.
     * The bind-status text is not changed here.
     */
    private void onCancelBindClick(@SuppressWarnings("unused") View view) {
        weiboBind = 0;
        presenter.bindWeibo(weiboBind, weiboShow);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void showProgress(int current, int total) {

    }

    /**
     * Finishes the activity whenever this is called. getActivity() can be null once the fragment
     * is detached, hence the check.
     */
    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
