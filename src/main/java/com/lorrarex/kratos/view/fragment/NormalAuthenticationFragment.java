/*
 * Drives a two-step identity verification screen whose logic lives in an injected presenter, with
 * this fragment rendering what the presenter asks for. onCreateView binds the views, injects the
 * presenter, passes it the fragment arguments and sizes the three photo slots. The presenter
 * receives the name, ID, phone and SMS code, then calls showAuthLoading to swap the text form for
 * the photo section. In that section, taps on each slot start a capture, showUploadResult fills
 * the slot, and a timer on a background thread ticks the SMS resend countdown, posting each tick
 * to the main thread until onDestroyView stops it.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.NormalAuthenticationFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.NormalAuthenticationFragmentModule;
import com.lorrarex.kratos.presenter.NormalAuthenticationFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.view.contract.AuthenticationView;
import com.lorrarex.kratos.view.customview.NormalBoldTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceEditText;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.RecyclerViewHeader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class NormalAuthenticationFragment extends BaseFragment implements AuthenticationView {

    // 用户信息输入框
    @BindView(R.id.user_name_edit)
    NormalTypeFaceEditText userNameEdit;
    @BindView(R.id.user_id_edit)
    NormalTypeFaceEditText userIdEdit;
    @BindView(R.id.bind_phone_num_et)
    NormalTypeFaceEditText bindPhoneNumEt;
    @BindView(R.id.bind_phone_security_code_et)
    NormalTypeFaceEditText bindPhoneSecurityCodeEt;
    @BindView(R.id.bind_phone_get_security_code_tv)
    NormalTypeFaceTextView bindPhoneGetSecurityCodeTv;
    @BindView(R.id.user_normal_info_edit)
    LinearLayout userNormalInfoEdit;

    // 用户信息上传图片
    @BindView(R.id.user_id_card_positive_photo_image_view)
    SimpleDraweeView userIdCardPositivePhotoImageView;
    @BindView(R.id.user_id_card_positive_photo_image_pic)
    View userIdCardPositivePhotoImagePic;
    @BindView(R.id.user_id_card_back_photo_image_view)
    SimpleDraweeView userIdCardBackPhotoImageView;
    @BindView(R.id.user_id_card_back_photo_image_pic)
    View userIdCardBackPhotoImagePic;
    @BindView(R.id.user_and_id_card_photo_image_view)
    SimpleDraweeView userAndIdCardPhotoImageView;
    @BindView(R.id.user_and_id_card_photo_image_pic)
    View userAndIdCardPhotoImagePic;
    @BindView(R.id.upload_user_photo_layout)
    RelativeLayout uploadUserPhotoLayout;
    @BindView(R.id.user_id_card_positive_photo_layout)
    LinearLayout userIdCardPositivePhotoLayout;
    @BindView(R.id.user_id_card_back_photo_layout)
    LinearLayout userIdCardBackPhotoLayout;
    @BindView(R.id.user_and_id_card_photo_layout)
    LinearLayout userAndIdCardPhotoLayout;

    // topbar
    @BindView(R.id.header_bar_title_text)
    NormalTypeFaceTextView headerBarTitleText;
    @BindView(R.id.header_background_view)
    View headerBackgroundView;
    @BindView(R.id.header_divider)
    View headerDivider;
    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.v_placeholder)
    RecyclerViewHeader vPlaceholder;

    @BindView(R.id.complete)
    NormalBoldTypeFaceTextView complete;
    @BindView(R.id.next)
    NormalTypeFaceTextView next;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;

    /**
     * Stays null until initData runs the injection inside onCreateView, so no presenter call may
     * happen before the view is created.
     */
    @Inject
    NormalAuthenticationFragmentPresenter presenter;
    /**
     * One more than the visible count: ticks push elapsedSeconds to 1..120 while the button shows
     * 120..1, and the tick that reaches 121 re-enables it, about 120 seconds after the first tick.
     */
    private static final int COUNTDOWN_SECONDS = 121;
    private static WeakReference<View> cachedView;
    private Unbinder unbinder;
    /**
     * Timer and task are created and cleared together, so both are null whenever no countdown is
     * running.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    // 倒计时秒数
    int elapsedSeconds = 0;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached here, since the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.normal_authentication_fragment, container, false);
        // 消费所有触摸事件
        view.setOnTouchListener((v, event) -> true);
        // Binding must come before initData, which writes to the title text and resizes the bound
        // photo views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        bindClickListeners();
        return view;
    }

    /**
     * Injection has to come before presenter.initData, and the fragment arguments are passed as
     * they are, which may be null if none were set.
     */
    private void initData() {
        // 进行Dagger2注入
        NormalAuthenticationFragmentComponentImpl.builder()
                .initialize(new NormalAuthenticationFragmentModule(this))
                .build()
                .inject(this);
        // 把页面参数交给 presenter
        presenter.initData(getArguments());
        // 设置顶部标题
        headerBarTitleText.setText(R.string.normal_authentication_btn);
        adjustPhotoSizes();
    }

    /**
     * 对于图片的大小的设置
     */
    private void adjustPhotoSizes() {
        // Two slots share one row between two big side margins and one small gap, e.g. a 1080 px
        // screen with 30 px and 20 px margins gives (1080 - 60 - 20) / 2 = 500 px per slot.
        int onePhotoWidth = (DisplayUtil.screenWidth() - getResources().getDimensionPixelSize(R.dimen.big_margin_size) * 2
                - getResources().getDimensionPixelSize(R.dimen.small_margin_size)) / 2;
        // Keeps a 16:9 aspect, so a 500 px wide slot becomes (500 / 16) * 9 = 281.25, truncated to
        // 281 px high.
        int onePhotoHeight = (int) ((onePhotoWidth / 16f) * 9f);
        setLayoutWidth(onePhotoWidth, userIdCardPositivePhotoLayout);
        setLayoutWidth(onePhotoWidth, userIdCardBackPhotoLayout);
        setLayoutWidth(onePhotoWidth, userAndIdCardPhotoLayout);
        setPhotoViewSize(onePhotoWidth, onePhotoHeight, userIdCardPositivePhotoImageView);
        setPhotoViewSize(onePhotoWidth, onePhotoHeight, userIdCardBackPhotoImageView);
        setPhotoViewSize(onePhotoWidth, onePhotoHeight, userAndIdCardPhotoImageView);
    }

    private void setPhotoViewSize(int onePhotoWidth, int onePhotoHeight, SimpleDraweeView view) {
        // The cast requires each photo view to sit in a RelativeLayout, or it throws
        // ClassCastException; both width and height are overwritten.
        RelativeLayout.LayoutParams userIdCardNegativePhotoImagePicParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();
        userIdCardNegativePhotoImagePicParams.width = onePhotoWidth;
        userIdCardNegativePhotoImagePicParams.height = onePhotoHeight;
        view.setLayoutParams(userIdCardNegativePhotoImagePicParams);
    }

    private void setLayoutWidth(int onePhotoWidth, LinearLayout userIdCardPositivePhotoLayout) {
        // The cast requires a LinearLayout parent, and only the width is changed, leaving the
        // height to the layout file.
        LinearLayout.LayoutParams userIdCardPositivePhotoLayoutParams =
                (LinearLayout.LayoutParams) userIdCardPositivePhotoLayout.getLayoutParams();
        userIdCardPositivePhotoLayoutParams.width = onePhotoWidth;
        userIdCardPositivePhotoLayout.setLayoutParams(userIdCardPositivePhotoLayoutParams);
    }

    /**
     * 绑定控件的点击事件
     */
    private void bindClickListeners() {
        // 下一步的点击事件
        next.setOnClickListener(view -> onCompleteClicked(view));
        // 完成认证按钮的点击事件
        complete.setOnClickListener(view -> onNextClicked(view));
        // 往回键的点击事件
        backIcon.setOnClickListener(view -> onBackClicked(view));
        // 获取验证码的点击事件
        bindPhoneGetSecurityCodeTv.setOnClickListener(view -> onSendCodeClicked(view));
    }

    /**
     * 提交所有的个人信息
     */
    final void onCompleteClicked(View v) {
        // The "next" button leads here and sends the four fields exactly as typed, leaving any
        // empty-value or format checks to the presenter.
        String name = userNameEdit.getText().toString();
        String id = userIdEdit.getText().toString();
        String phone = bindPhoneNumEt.getText().toString();
        String smsCode = bindPhoneSecurityCodeEt.getText().toString();

        presenter.submitInfo(name, id, phone, smsCode);
    }

    final void onBackClicked(View v) {
        presenter.goBack();
    }

    /**
     * The "complete" button leads here and asks the presenter to submit the captured photos
     * instead of the text fields.
     */
    final void onNextClicked(View v) {
        presenter.submitImages();
    }

    /**
     * 获取短信验证码
     */
    final void onSendCodeClicked(View view) {
        // 要求获取短信验证码
        presenter.sendSmsCode(bindPhoneNumEt.getText().toString());
    }

    @Override
    public void showAuthLoading() {
        // 隐藏用户信息的输入框
        stopCountdown();
        // The keyboard is hidden field by field because whichever of the four has focus is about
        // to be removed with the form.
        DisplayUtil.hideSoftInput(userNameEdit);
        DisplayUtil.hideSoftInput(userIdEdit);
        DisplayUtil.hideSoftInput(bindPhoneNumEt);
        DisplayUtil.hideSoftInput(bindPhoneSecurityCodeEt);
        userNormalInfoEdit.setVisibility(View.GONE);
        uploadUserPhotoLayout.setVisibility(View.VISIBLE);

        // 给图片添加点击事件
        userIdCardPositivePhotoImageView.setOnClickListener(view -> onFirstPhotoPicClicked(view));
        userIdCardBackPhotoImageView.setOnClickListener(view -> onSecondPhotoPicClicked(view));
        userAndIdCardPhotoImageView.setOnClickListener(view -> onThirdPhotoPicClicked(view));
        // The overlay view of each slot opens the same capture type as its image, so either one
        // can start a first shot or a retake.
        userIdCardPositivePhotoImagePic.setOnClickListener(view -> onFirstPhotoSlotClicked(view));
        userIdCardBackPhotoImagePic.setOnClickListener(view -> onSecondPhotoSlotClicked(view));
        userAndIdCardPhotoImagePic.setOnClickListener(view -> onThirdPhotoSlotClicked(view));
    }

    /**
     * 上传身份证的正面照片
     */
    final void onFirstPhotoPicClicked(View view) {
        presenter.takePhoto(NormalAuthenticationFragmentPresenter.UploadPhotoType.FIRST);
    }

    /**
     * 上传身份证的反面照片
     */
    final void onSecondPhotoPicClicked(View view) {
        presenter.takePhoto(NormalAuthenticationFragmentPresenter.UploadPhotoType.SECOND);
    }

    /**
     * 上传手持身份证照片
     */
    final void onThirdPhotoPicClicked(View view) {
        presenter.takePhoto(NormalAuthenticationFragmentPresenter.UploadPhotoType.THIRD);
    }

    /**
     * 上传身份证的正面照片
     */
    final void onFirstPhotoSlotClicked(View view) {
        presenter.takePhoto(NormalAuthenticationFragmentPresenter.UploadPhotoType.FIRST);
    }

    /**
     * 上传身份证的反面照片
     */
    final void onSecondPhotoSlotClicked(View view) {
        presenter.takePhoto(NormalAuthenticationFragmentPresenter.UploadPhotoType.SECOND);
    }

    /**
     * 上传手持身份证照片
     */
    final void onThirdPhotoSlotClicked(View view) {
        presenter.takePhoto(NormalAuthenticationFragmentPresenter.UploadPhotoType.THIRD);
    }

    @Override
    public void hideAuthLoading() {
        userNormalInfoEdit.setVisibility(View.VISIBLE);
        uploadUserPhotoLayout.setVisibility(View.GONE);
    }

    @Override
    public void showUploadResult(NormalAuthenticationFragmentPresenter.UploadPhotoType type, String filePath) {
        switch (type) {
            case FIRST:
                ImageLoader.loadImageWithPlaceholder(getContext(), "file://" + filePath, userIdCardPositivePhotoImageView);
                userIdCardPositivePhotoImagePic.setVisibility(View.VISIBLE);
                // Replaces the capture listener set in showAuthLoading, so once filled the image
                // opens a preview while its now visible overlay still retakes.
                userIdCardPositivePhotoImageView.setOnClickListener(view -> onFirstPhotoViewClicked(view));
                break;
            case SECOND:
                ImageLoader.loadImageWithPlaceholder(getContext(), "file://" + filePath, userIdCardBackPhotoImageView);
                userIdCardBackPhotoImagePic.setVisibility(View.VISIBLE);
                userIdCardBackPhotoImageView.setOnClickListener(view -> onSecondPhotoViewClicked(view));
                break;
            case THIRD:
                ImageLoader.loadImageWithPlaceholder(getContext(), "file://" + filePath, userAndIdCardPhotoImageView);
                userAndIdCardPhotoImagePic.setVisibility(View.VISIBLE);
                userAndIdCardPhotoImageView.setOnClickListener(view -> onThirdPhotoViewClicked(view));
                break;
            default:
                break;
        }
    }

    /**
     * 预览照片
     */
    final void onFirstPhotoViewClicked(View view) {
        presenter.previewImage(NormalAuthenticationFragmentPresenter.UploadPhotoType.FIRST, userIdCardPositivePhotoImageView);
    }

    final void onSecondPhotoViewClicked(View view) {
        presenter.previewImage(NormalAuthenticationFragmentPresenter.UploadPhotoType.SECOND, userIdCardBackPhotoImageView);
    }

    private void onThirdPhotoViewClicked(View view) {
        presenter.previewImage(NormalAuthenticationFragmentPresenter.UploadPhotoType.THIRD, userAndIdCardPhotoImageView);
    }

    @Override
    public void showAuthError() {
        // Blocks every photo target and the complete button while the loading view covers the
        // screen, and hideAuthError undoes exactly these steps.
        userIdCardPositivePhotoImageView.setEnabled(false);
        userIdCardPositivePhotoImagePic.setEnabled(false);
        userIdCardBackPhotoImageView.setEnabled(false);
        userIdCardBackPhotoImagePic.setEnabled(false);
        userAndIdCardPhotoImageView.setEnabled(false);
        userAndIdCardPhotoImagePic.setEnabled(false);
        complete.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAuthError() {
        userIdCardPositivePhotoImageView.setEnabled(true);
        userIdCardPositivePhotoImagePic.setEnabled(true);
        userIdCardBackPhotoImageView.setEnabled(true);
        userIdCardBackPhotoImagePic.setEnabled(true);
        userAndIdCardPhotoImageView.setEnabled(true);
        userAndIdCardPhotoImagePic.setEnabled(true);
        complete.setEnabled(true);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void clearAuthForm() {
        // Resetting before starting means a countdown that is already running keeps its timer but
        // begins again from the full count.
        elapsedSeconds = 0;
        startCountdown();
    }

    /**
     * 开始获取验证码的倒计时
     * @see #stopCountdown()
     */
    private void startCountdown() {
        // The null check stops a second tap from scheduling a parallel timer that would double the
        // tick rate.
        if (countdownTask == null) {
            countdownTimer = new Timer();
            countdownTask = new TimerTask() {

                @Override
                public void run() {
                    // TimerTask 运行在后台线程，需切换到主线程更新界面
                    new Handler(Looper.getMainLooper()).post(() ->
                            updateCountdownText());
                }
            };
            // A zero delay fires the first tick at once, so the button shows 120 right away and
            // then drops by one each second.
            countdownTimer.scheduleAtFixedRate(countdownTask, 0, 1000);
        }
    }

    /**
     * 更新获取验证码按钮的倒计时显示
     */
    private void updateCountdownText() {
        // A tick can arrive after the fragment is detached or its views are unbound, so it is
        // dropped instead of touching resources.
        if (getActivity() != null && bindPhoneGetSecurityCodeTv != null) {
            elapsedSeconds++;
            // At elapsedSeconds = 1 the text shows 121 - 1 = 120, while at 121 the else branch
            // restores the yellow, enabled button.
            if (elapsedSeconds < COUNTDOWN_SECONDS) {
                bindPhoneGetSecurityCodeTv.setBackgroundResource(R.drawable.gray_12_oval_shape);
                bindPhoneGetSecurityCodeTv.setTextColor(getResources().getColor(R.color.white));
                bindPhoneGetSecurityCodeTv.setEnabled(false);
                bindPhoneGetSecurityCodeTv.setText(String.format(getString(R.string.bind_phone_resent_get_code), COUNTDOWN_SECONDS - elapsedSeconds));
            } else {
                // The timer is cancelled before the button is restored so no later tick can switch
                // it back to the grey countdown.
                stopCountdown();
                bindPhoneGetSecurityCodeTv.setBackgroundResource(R.drawable.yellow_12_oval_shape);
                bindPhoneGetSecurityCodeTv.setTextColor(getResources().getColor(R.color.mid_black));
                bindPhoneGetSecurityCodeTv.setEnabled(true);
                bindPhoneGetSecurityCodeTv.setText(getString(R.string.bind_phone_get_code));
            }
        }
    }

    /**
     * 停止倒计时
     * @see #startCountdown()
     */
    final void stopCountdown() {
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
            // A cancelled Timer can never schedule again, so both references are cleared and
            // startCountdown builds new ones.
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stopping here ends the background thread, whose posted ticks would otherwise keep
        // running after the views are gone.
        stopCountdown();
        presenter.detachView();
    }

    public static NormalAuthenticationFragment newInstance() {
        return new NormalAuthenticationFragment();
    }


    @Override
    public Context getContext() {
        // Returns the host activity, so it is null whenever the fragment is not attached.
        return getActivity();
    }

    @Override
    public Fragment getAuthFragment() {
        return this;
    }

    @Override
    public void submitAuth() {
        // 关闭当前 Activity
        if (getActivity() != null) {
            // Closes the whole host activity, not only this fragment, and does nothing once the
            // fragment is detached.
            getActivity().finish();
        }
    }

    @Override
    public void setAuthEnabled(boolean flag) {
        // True hides the phone number section and false shows it.
        phoneLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without checking the request code, leaving the matching
        // entirely to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
