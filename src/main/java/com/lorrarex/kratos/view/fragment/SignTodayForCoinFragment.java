/*
 * Runs the daily sign-in screen where the user collects a coin award each day. Binding the views
 * starts three async loads: the account balance, the list of per-day awards (which fills four
 * labels), and the can-sign state. The can-sign state enables the button, underlines the current
 * streak day and shows today's award. A tap animates and disables the button, then sends the sign
 * request if allowed. On success it reloads the balance, counts today's award down to zero with a
 * sound, and checks the state again. The state is shared through signResponses, signInfo,
 * todaySign and signDay, and applySignState reads signResponses, so the award list must load
 * before the can-sign answer is applied.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.SignResponse;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserCanSign;
import com.lorrarex.kratos.event.RedeemEvent;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.SoundManager;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SignTodayForCoinFragment extends BaseFragment {
    private Unbinder unbinder;
    @BindView(R.id.sign_one_coin_num)
    TextView oneCoinNum;
    @BindView(R.id.sign_more_than_three_coin_num)
    TextView moreThanThreeCoin;
    @BindView(R.id.sign_three_coin_num)
    TextView threeCoinNum;
    @BindView(R.id.sign_two_coin_num)
    TextView twoCoinNum;
    @BindView(R.id.sign_for_coin_today)
    TextView signForCoinToday;
    @BindView(R.id.sign_btn)
    TextView signBtn;
    @BindView(R.id.coin_num)
    TextView coinNum;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;
    @BindView(R.id.bottom_line_for_1)
    View lineFor1Day;
    @BindView(R.id.bottom_line_for_2)
    View lineFor2Day;
    @BindView(R.id.bottom_line_for_3)
    View lineFor3Day;
    @BindView(R.id.bottom_line_for_more_than_3)
    View lineForMoreThan3Day;
    /**
     * Countdown animator started on a successful sign; kept in a field so onDestroy can cancel it
     * if it is still running.
     */
    private ValueAnimator coinAnimator;
    /**
     * Streak day from the server, counted from 1; days 1 to 3 map to indexes 0 to 2, and any later
     * day shares index 3.
     */
    private int signDay;
    /**
     * Award entry chosen for today by applySignState; onSignSuccess reads its coin amount for the
     * countdown.
     */
    private SignResponse todaySign;
    /**
     * Latest can-sign answer, stored by applySignState and read by requestSign when the button is
     * tapped.
     */
    private UserCanSign signInfo;
    /**
     * Award labels in day order (1, 2, 3, more than 3); index i shows the award of list element i.
     */
    private List<TextView> coinNumViews = new ArrayList<>();
    private List<SignResponse> signResponses = new ArrayList<>();
    /**
     * Underline views in the same day order; highlightSignDay keeps exactly one of them visible.
     */
    private List<View> bottomLines = new ArrayList<>();

    @SuppressLint("DefaultLocale")
    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sign_today_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind because initViews and initClickListeners use the bound views.
        initViews();
        initClickListeners();
        return view;
    }

    private void initClickListeners() {
        // With true, both scales share the set's interpolator; the button grows from 1.0 to 1.3
        // over 100 ms, then shrinks to 0.5 over 150 ms, about its centre.
        AnimationSet animationSet = new AnimationSet(true);
        /*
         参数分别为 ：
             - fromX, toX, fromY, toY
             - pivotXType, pivotXValue：缩放中心点X轴位置信息，则图像的中心点距离View左边距离为自身的0.5倍。
        */
        ScaleAnimation scaleAnimationBig;
        ScaleAnimation scaleAnimationSmall;
        scaleAnimationBig = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationBig.setDuration(100);
        scaleAnimationSmall = new ScaleAnimation(1.3f, 0.5f, 1.3f, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationSmall.setDuration(150);
        // The offset makes the shrink start when the grow ends (at 100 ms), so the two play in
        // sequence and the whole effect lasts 250 ms.
        scaleAnimationSmall.setStartOffset(100);
        animationSet.addAnimation(scaleAnimationBig);
        animationSet.addAnimation(scaleAnimationSmall);

        backIcon.setOnClickListener(this::onBackClick);
        // The same AnimationSet object is reused for every tap.
        signBtn.setOnClickListener(view -> onSignClick(animationSet, view));
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }


    /**
     * Disables the button and shows the "fetched" text before the request, so repeated taps cannot
     * send a second request; requestSign enables the button again if signing is not allowed.
     */
    final void onSignClick(AnimationSet animationSet, View view) {
        signBtn.startAnimation(animationSet);
        signBtn.setEnabled(false);
        signBtn.setText(getString(R.string.fetch_coined));
        requestSign();
    }

    @SuppressLint("DefaultLocale")
    private void initViews() {
        headerBarTitle.setText(R.string.get_coins_for_free);
        refreshUserAccount();
        coinNumViews.add(oneCoinNum);
        coinNumViews.add(twoCoinNum);
        coinNumViews.add(threeCoinNum);
        coinNumViews.add(moreThanThreeCoin);

        bottomLines.add(lineFor1Day);
        bottomLines.add(lineFor2Day);
        bottomLines.add(lineFor3Day);
        bottomLines.add(lineForMoreThan3Day);
        // The button starts gray and disabled, and stays that way until applySignState receives a
        // can-sign answer.
        signBtn.setEnabled(false);
        signBtn.setBackgroundResource(R.drawable.oval_background_gray_shape);
        signBtn.setTextColor(getResources().getColor(R.color.gray));
        // Errors while loading the list are ignored, so the labels stay empty and the button stays
        // disabled.
        DataClient.loadSignList(this::setSignList,
                SignTodayForCoinFragment::onSignListError);
    }

    /**
     * Receives a raw List and casts each element to SignResponse; it indexes into the four award
     * labels, so it expects at most four entries.
     */
    void setSignList(List signList) {
        if (coinNumViews != null) {
            signResponses = signList;
            for (int i = 0; i < signList.size(); i++) {
                coinNumViews.get(i).setText(String.valueOf(((SignResponse) signList.get(i)).getAwardCoin()));
                // Called inside the loop, so one can-sign request goes out for each list element.
                refreshSignStatus();
            }
        }
    }

    static void onSignListError(DataClient.Code code, String message, List object) {
    }

    public static SignTodayForCoinFragment newInstance() {
        return new SignTodayForCoinFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    public void refreshSignStatus() {
        DataClient.loadUserCanSign(this::applySignState,
                SignTodayForCoinFragment::onCanSignError);
    }

    /**
     * Stores the answer even when the view is gone, but only touches the UI while signBtn is still
     * bound. The button is enabled in both branches, so a tap after signing reaches requestSign's
     * toast.
     */
    void applySignState(UserCanSign userCanSign) {
        signInfo = userCanSign;
        if (signBtn != null) {
            signBtn.setEnabled(true);
            signDay = userCanSign.getSignDay();
            highlightSignDay(signDay);
            if (userCanSign.isCanSign()) {
                // Picks today's award, which needs signResponses to be filled already: for
                // example, signDay 2 gives index 1 and signDay 6 gives index 3.
                todaySign = signResponses.get(signDay < 4 ? signDay - 1 : 3);
                signBtn.setBackgroundResource(R.drawable.oval_background_green_shape);
                signBtn.setTextColor(getResources().getColor(R.color.white));
                signForCoinToday.setText(String.valueOf(todaySign.getAwardCoin()));
                signBtn.setText(getString(R.string.fetch_coin));
            } else {
                signBtn.setTextColor(getResources().getColor(R.color.gray));
                signBtn.setBackgroundResource(R.drawable.oval_background_gray_shape);
                signBtn.setText(getString(R.string.fetch_coined));
                signForCoinToday.setText("0");
                // Posts RedeemEvent(false) through the default EventBus whenever the user has
                // already signed today.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RedeemEvent(false));
            }
        }
    }

    static void onCanSignError(DataClient.Code code, String message, UserCanSign object) {
    }


    /**
     * If signing is allowed it sends a new can-sign query and the sign request together; otherwise
     * it enables the button again and shows the "signed today" toast.
     */
    public void requestSign() {
        if (signInfo.isCanSign()) {
            refreshSignStatus();
            DataClient.sign(this::onSignSuccess,
                    SignTodayForCoinFragment::onSignError);
        } else {
            signBtn.setEnabled(true);
            Toast.makeText(getActivity(), R.string.signed_today, Toast.LENGTH_SHORT).show();
        }

    }

    void onSignSuccess(BaseResponse response) {
        HashMap<String, String> map = new HashMap<>();
        // Reports the streak day as a string, for example "3" under the key "day".
        map.put("day", "" + signDay);
        EventUtils.getInstance().reportEverydaySignSuccess(getActivity(), map);
        TalkingDataAppCpa.onCustEvent2();

        if (signForCoinToday != null) {
            refreshUserAccount();
            int awardCoin = todaySign.getAwardCoin();
            // Shows award + 1 first, then counts down linearly from award + 1 to 0 over 1200 ms;
            // for example, an award of 5 shows 6, 5 and so on down to 0, and the coin sound starts
            // with it.
            signForCoinToday.setText(String.format(Locale.CHINA, "%d", awardCoin + 1));
            coinAnimator = ValueAnimator.ofInt(awardCoin + 1, 0);
            coinAnimator.setDuration(1200);
            coinAnimator.setInterpolator(new LinearInterpolator());
            coinAnimator.addUpdateListener(this::onCoinAnimationUpdate);
            coinAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    //音效
                    SoundManager.getInstance().play(R.raw.coin_sound);
                }
            });
            coinAnimator.start();
            // Queries the state again after signing, so the button turns gray and the label is set
            // to "0" once the server reports that signing is no longer allowed.
            refreshSignStatus();
        }
    }

    void onCoinAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        // The animator can outlive the view, so each update checks that the label is still bound.
        if (signForCoinToday != null) {
            signForCoinToday.setText(String.format(Locale.CHINA, "%d", value));
        }
    }

    static void onSignError(DataClient.Code code, String message, BaseResponse object) {
    }

    public void refreshUserAccount() {
        // Passes no error callback, so a failed balance load leaves the shown balance unchanged.
        DataClient.getUserAccount(this::showCoinNum, null);
    }

    void showCoinNum(UserAccount userAccount) {
        if (coinNum != null) {
            coinNum.setText(NumberFormatUtil.format(userAccount.getGameCoinCurrNum()));
        }
    }

    /**
     * Hides every underline and then shows the one for the day: 1 gives index 0, 3 gives index 2,
     * and 7 gives index 3.
     */
    public void highlightSignDay(int day) {
        for (int i = 0; i < bottomLines.size(); i++) {
            bottomLines.get(i).setVisibility(View.INVISIBLE);
        }
        bottomLines.get(day < 4 ? day - 1 : 3).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {

        // Cancels a running countdown so it stops updating the label once the fragment is
        // destroyed.
        if (coinAnimator != null && coinAnimator.isRunning()) {
            coinAnimator.cancel();
        }
        super.onDestroy();
    }
}
