/*
 * Shows a withdrawal confirmation screen with two values: the amount passed in through
 * newInstance, printed with two decimals, and the current user's getWeixinName value. The confirm
 * button sends DataClient.requestWithdraw with the device id. Success swaps in
 * WithdrawFinishFragment with the same amount and posts a WechatPayEvent, and a failure may show a
 * toast. The back button finishes the whole activity.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.WechatPayEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

public class WithdrawComitFragment extends BaseFragment {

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
    @BindView(R.id.wechat_img)
    SimpleDraweeView wechatImg;
    /**
     * Read from the arguments in populateViews and passed on to WithdrawFinishFragment after a
     * successful request.
     */
    private float withdrawAmount;

    @Override
    @SuppressLint("DefaultLocale")
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdraw_comit, container, false);
        unbinder = ButterKnife.bind(this, view);
        populateViews();
        bindListeners();
        return view;
    }

    @SuppressLint("DefaultLocale")
    private void populateViews() {
        // Needs the arguments that newInstance sets under this key; without them getArguments()
        // returns null and this line throws.
        withdrawAmount = getArguments().getFloat("todayWithdraw");
        // Uses the default locale, e.g. 12.5 shows as 12.50, or as 12,50 where a comma separates
        // decimals.
        withdrawNum.setText(String.format("%.2f", withdrawAmount));
        headerBarTitle.setText(R.string.withdraw_text);
        // getCurrentUser must return a user here, or getWeixinName throws.
        User user = KratosApplication.getCurrentUser();
        toWechatId.setText(String.format(getResources().getString(R.string.withdraw_to_wechat_id), user.getWeixinName()));
    }

    private void bindListeners() {
        withdrawConfirm.setOnClickListener(v -> onWithdrawClick(v));
        backIcon.setOnClickListener(v -> onBackClick(v));
    }

    final void onWithdrawClick(View v) {
        // The success callback receives the response; the error callback gets a code, a message
        // and the response.
        DataClient.requestWithdraw(
                DisplayUtil.getDeviceId(getActivity()),
                response -> onWithdrawSuccess(response),
                (code, errorMessage, baseResponse) -> onWithdrawError(code, errorMessage, baseResponse));
    }

    void onWithdrawSuccess(BaseResponse response) {
        // Replaces this fragment in R.id.container with the finish screen and passes the same
        // amount along, unless the user has left the screen. The answer may come while the app is
        // in the background, so state loss is allowed.
        if (isAdded()) getFragmentManager().beginTransaction()
                .replace(R.id.container, WithdrawFinishFragment.newInstance(withdrawAmount))
                .commitAllowingStateLoss();
        // The event is posted even when isAdded was false and no replace happened.
        EventBus.getDefault().post(new WechatPayEvent(100, 0));
    }

    final void onWithdrawError(DataClient.Code code, String errorMessage, BaseResponse baseResponse) {
        // A toast appears only for a failed WeChat exchange. Every other error code is ignored
        // without any message. The application context shows it even if the user has left the
        // screen meanwhile.
        if (code == DataClient.Code.WECHAT_EXCHANGE_FAILED) {
            Toast.makeText(KratosApplication.getAppContext(), R.string.withdraw_wechat_failed, Toast.LENGTH_LONG).show();
        }
    }

    void onBackClick(View v) {
        // Finishes the activity rather than popping this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    public static WithdrawComitFragment newInstance(float todayWithdraw) {
        // Stores the amount under the key that populateViews reads.
        WithdrawComitFragment f = new WithdrawComitFragment();

        Bundle args = new Bundle();
        args.putFloat("todayWithdraw", todayWithdraw);
        f.setArguments(args);
        return f;
    }

}
