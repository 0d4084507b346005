/*
 * Shows the withdrawal result screen with the amount from the arguments and the current user's
 * getWeixinName value; the confirm button and the back button both finish the host activity.
 * WithdrawComitFragment creates it through newInstance after a successful request.
 */
package com.lorrarex.kratos.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class WithdrawFinishFragment extends BaseFragment {

    private Unbinder unbinder;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;
    @BindView(R.id.withdraw_num)
    NormalTypeFaceTextView withdrawNum;
    @BindView(R.id.to_wechat_id)
    NormalTypeFaceTextView toWechatId;
    @BindView(R.id.withdraw_confirm)
    NormalTypeFaceTextView withdrawConfirm;

    @Override
    @SuppressLint("DefaultLocale")
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdraw_finish_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        populateViews();
        bindListeners();
        return view;
    }

    @SuppressLint("DefaultLocale")
    private void populateViews() {
        // Uses the same argument key and two-decimal, default-locale format as
        // WithdrawComitFragment, so the arguments must come from newInstance.
        float todayWithdraw = getArguments().getFloat("todayWithdraw");
        withdrawNum.setText(String.format("%.2f",todayWithdraw));
        headerBarTitle.setText(R.string.withdraw_finished);
        // A null current user would throw at getWeixinName.
        User user = KratosApplication.getCurrentUser();
        toWechatId.setText(String.format(getResources().getString(R.string.withdraw_to_wechat_id), user.getWeixinName()));
    }

    private void bindListeners() {
        withdrawConfirm.setOnClickListener(v -> onConfirmClick(v));
        backIcon.setOnClickListener(v -> onBackClick(v));
    }

    final void onConfirmClick(View v) {
        // Confirm and back both end the whole activity, not just this fragment.
        getActivity().finish();
    }

    void onBackClick(View v) {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    public static WithdrawFinishFragment newInstance(float todayWithdraw) {
        WithdrawFinishFragment f = new WithdrawFinishFragment();
        // The key must match the one that populateViews reads.
        Bundle args = new Bundle();
        args.putFloat("todayWithdraw", todayWithdraw);
        f.setArguments(args);

        return f;
    }

}
