/*
 * Shows a pre-binding screen for one account type (phone, Weibo or WeChat) and starts the binding
 * through an injected PreBindPresenter. The type arrives as an int argument from newInstance and
 * chooses the header, picture, texts and confirm label. The back icon goes through
 * showActionResult, which finishes the activity and detaches the presenter, while the confirm
 * button passes the type and the host activity to presenter.startBind.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.PreBindFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.PreBindModule;
import com.lorrarex.kratos.presenter.PreBindPresenter;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.contract.ActionView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class PreBindFragment extends BaseFragment implements View.OnClickListener, ActionView {

    private static final String EXTRA_KEY_TYPE = "extra_key_type";
    @javax.inject.Inject
    PreBindPresenter presenter;

    @BindView(R.id.pre_bind_title)
    NormalTypeFaceTextView bindTitle;
    @BindView(R.id.pre_bind_des)
    NormalTypeFaceTextView bindDes;
    @BindView(R.id.pre_bind_img)
    ImageView bindImg;
    @BindView(R.id.pre_bind_confirm)
    NormalTypeFaceTextView bindConfirm;
    @BindView(R.id.back_icon)
    ImageView back;
    @BindView(R.id.header_bar_title_text)
    TextView headerTitle;
    @BindView(R.id.bind_phone_des)
    NormalTypeFaceTextView bindPhoneDes;

    private Unbinder unbinder;
    /**
     * The default is PHONE's code, used when the fragment has no arguments.
     */
    private int bindType = PreBindActivity.BindType.PHONE.code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pre_bind_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        setupViewsForType();
        setupClickListeners();
        return rootView;
    }

    private void setupViewsForType() {
        // The presenter is injected here, before any click can reach it.
        PreBindFragmentComponentImpl.builder()
                .preBindModule(new PreBindModule(this))
                .build()
                .inject(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // When arguments exist but lack EXTRA_KEY_TYPE, getInt gives 0; unless a BindType has
            // code 0, none of the branches below runs and the views keep their layout defaults.
            bindType = arguments.getInt(EXTRA_KEY_TYPE);
        }

        if (bindType == PreBindActivity.BindType.PHONE.code) {
            headerTitle.setText(R.string.pre_bind_header_title_phone);
            bindImg.setImageResource(R.drawable.phone_pic);
            bindTitle.setText(R.string.pre_bind_title_phone);
            bindDes.setText(R.string.pre_bind_des_phone);
            bindConfirm.setText(R.string.pre_bind_confirm_phone);
            // Only PHONE shows bindPhoneDes; the other two types hide it.
            bindPhoneDes.setVisibility(View.VISIBLE);
        } else if (bindType == PreBindActivity.BindType.WEIBO.code) {
            headerTitle.setText(R.string.pre_bind_header_title_weibo);
            bindImg.setImageResource(R.drawable.weibo_pic);
            bindTitle.setText(R.string.pre_bind_title_weibo);
            bindDes.setText(R.string.pre_bind_des_weibo);
            bindConfirm.setText(R.string.pre_bind_confirm_weibo);
            bindPhoneDes.setVisibility(View.GONE);
        } else if (bindType == PreBindActivity.BindType.WECHAT.code) {
            headerTitle.setText(R.string.pre_bind_header_title_wechat);
            bindImg.setImageResource(R.drawable.wechat_pic);
            bindTitle.setText(R.string.pre_bind_title_wechat);
            bindDes.setText(R.string.pre_bind_des_wechat);
            bindConfirm.setText(R.string.pre_bind_confirm_wechat);
            bindPhoneDes.setVisibility(View.GONE);
        }
    }

    private void setupClickListeners() {
        back.setOnClickListener(this);
        bindConfirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Clicks are matched by identity against the bound views; clicks from any other view do
        // nothing.
        if (view == back) {
            showActionResult();
        } else if (view == bindConfirm) {
            // getContext is overridden below, so the presenter receives the host activity, or null
            // once detached.
            presenter.startBind(bindType, getContext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // If showActionResult already ran, detachView is called a second time for the same view
        // here.
        presenter.detachView();
    }

    public static PreBindFragment newInstance(int type) {
        PreBindFragment preBindFragment = new PreBindFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_KEY_TYPE, type);
        preBindFragment.setArguments(args);
        return preBindFragment;
    }

    @Override
    public Context getContext() {
        // Both Fragment callers and ActionView callers get the host activity itself from this
        // override.
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs every result at error level under the tag tester, then passes it to the default
        // handling.
        Log.e("tester", "SearchFriendsByOtherWaysFragment   onActivityResult" + requestCode);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showActionResult() {
        // getActivity is null once the fragment is detached, and the check skips finish in that
        // case.
        if (getActivity() != null) {
            getActivity().finish();
        }
        presenter.detachView();
    }
}
