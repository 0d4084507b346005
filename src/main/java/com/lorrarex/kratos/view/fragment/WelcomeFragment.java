/*
 * Runs a welcome screen that plays intro video clips behind a login bar and lets the user pick one
 * of four login types. On a first visit (AppPreferences.isWelcomeLogin false), sound is on and a
 * skip control is shown. The first clip finishing, or a skip click, sets that flag once and slides
 * the skip control out and the login bar in. Each login click stores a LoginType when the
 * agreement box is checked, and loginByType hands it to the injected presenter. onResume restarts
 * the video and onPause stops it, while the presenter calls the WelcomeView methods back to show a
 * dialog or finish the activity.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.di.component.DaggerWelcomeComponent;
import com.lorrarex.kratos.di.fragment.WelcomeModule;
import com.lorrarex.kratos.presenter.WelcomeFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.contract.WelcomeView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;

public class WelcomeFragment extends BaseFragment implements WelcomeView {

    @BindView(R.id.cover_imageView)
    ImageView coverImageView;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.tab_bar)
    View loginView;

    @BindView(R.id.login_wechat)
    View loginWechat;
    @BindView(R.id.login_qq)
    View loginQq;
    @BindView(R.id.login_weibo)
    View loginWeibo;
    @BindView(R.id.login_phone)
    NormalTypeFaceTextView loginPhone;

    @BindView(R.id.agreement_btn)
    ImageView agreementBtn;
    @BindView(R.id.agreement_lab)
    View agreementLab;
    @BindView(R.id.user_agreement)
    View userAgreement;

    @BindView(R.id.skip_layout)
    View skipView;
    @BindView(R.id.voice_imageview)
    ImageView voiceImageView;

    private ProgressDialog progressDialog;
    private Unbinder unbinder;
    /**
     * Login type chosen by the last accepted selectLoginType call; it stays WECHAT until a click
     * picks another.
     */
    private LoginType loginType = LoginType.WECHAT;
    /**
     * True only until the first selectLoginType call. Every click handler clears it before
     * selecting, so a click always reaches loginByType when the agreement is checked.
     */
    private boolean loginPending = true;
    /**
     * Animators ended and stripped of listeners in onDestroyView; after that the field is null.
     */
    private ArrayList<ValueAnimator> animators = new ArrayList<>();
    /**
     * Starts checked. While false, selectLoginType shows a toast instead of selecting or logging
     * in.
     */
    private boolean agreementChecked = true;
    /**
     * Set once animateIntroOut runs, so later clip completions stop posting finishGuideIfNeeded.
     */
    private boolean animationStarted = false;
    /**
     * Created with the fragment, so posted tasks run on that thread's looper after the current
     * callback returns.
     */
    private Handler handler = new Handler();
    /**
     * Player of the clip now playing, taken from the prepared callback and cleared in onPause;
     * toggleVoice does nothing while it is null.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Counts finished clips since the fragment was created; it is not reset on resume.
     */
    private int playCount = 0;
    /**
     * Sound choice applied to every newly prepared clip; setupViews sets it from the welcome flag.
     */
    private boolean voiceEnabled = true;

    @Inject WelcomeFragmentPresenter presenter;

    @Override @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.welcome_fragment, container, false);
        // Consuming every touch on the root keeps taps from reaching views beneath this fragment.
        view.setOnTouchListener((v, event) -> true);
        // Views must be bound before setupViews, which reads all of them.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        initLayout();
        return view;
    }

    private void setupViews() {
        // Injection fills presenter before any listener that uses it can fire.
        DaggerWelcomeComponent.builder().initialize(new WelcomeModule(this)).build().inject(this);
        // Widens the button to 80% of the screen width, e.g. 864 px on a 1080 px screen.
        loginWechat.setLayoutParams(buildLoginLayoutParams(loginWechat));
        loginWechat.setOnClickListener(v -> onWechatClick(v));
        loginQq.setOnClickListener(v -> onQqClick(v));
        loginWeibo.setOnClickListener(v -> onWeiboClick(v));
        loginPhone.setOnClickListener(v -> onPhoneClick(v));
        selectLoginType(0);
        agreementBtn.setOnClickListener(v -> onAgreementBtnClick(v));
        agreementLab.setOnClickListener(v -> onAgreementLabClick(v));
        userAgreement.setOnClickListener(v -> presenter.openPolicy());
        voiceImageView.setOnClickListener(v -> toggleVoice(v));
        // Sound starts on only before the guide has been completed; a returning user starts muted.
        voiceEnabled = !AppPreferences.isWelcomeLogin();
        if(voiceEnabled) {
            voiceImageView.setImageResource(R.drawable.guide_voice);
        } else {
            voiceImageView.setImageResource(R.drawable.guide_mute);
        }

        // Returning users skip the intro. The skip control is hidden and the login bar is placed
        // at 0, the position animateIntroOut would slide it to.
        if (!AppPreferences.isWelcomeLogin()) {
            skipView.setVisibility(View.VISIBLE);
            skipView.setOnClickListener(v -> onSkipClick(v));
        } else {
            skipView.setVisibility(View.GONE);
            loginView.setTranslationY(0);
        }
    }

    final void onWechatClick(View v) {
        loginPending = false;
        selectLoginType(0);
        EventUtils.getInstance().reportLoginWechat(getContext());
    }

    final void onQqClick(View v) {
        loginPending = false;
        selectLoginType(1);
        EventUtils.getInstance().reportLoginQq(getContext());
    }

    final void onWeiboClick(View v) {
        loginPending = false;
        selectLoginType(2);
        EventUtils.getInstance().reportLoginWeibo(getContext());
    }

    final void onPhoneClick(View v) {
        loginPending = false;
        selectLoginType(3);
    }

    final void onAgreementBtnClick(View v) {
        toggleAgreement();
    }

    final void onAgreementLabClick(View v) {
        toggleAgreement();
    }

    /**
     * Called from the prepared callback for each clip, so the current sound choice carries over
     * when onVideoCompletion or onSkipClick loads another clip.
     */
    void applyVolume(MediaPlayer mp) {
        mediaPlayer = mp;
        if(voiceEnabled) {
            mediaPlayer.setVolume(1.0f, 1.0f);
        } else {
            mediaPlayer.setVolume(0, 0);
        }
    }

    /**
     * Acts only while a player is held and playing; otherwise the click leaves both the flag and
     * the icon unchanged.
     */
    final void toggleVoice(View v) {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (voiceEnabled) {
                    voiceEnabled = false;
                    mediaPlayer.setVolume(0, 0);
                    voiceImageView.setImageResource(R.drawable.guide_mute);
                } else {
                    voiceEnabled = true;
                    mediaPlayer.setVolume(1.0f, 1.0f);
                    voiceImageView.setImageResource(R.drawable.guide_voice);
                }
            }
        } catch (IllegalStateException e) {
            // isPlaying and setVolume throw IllegalStateException when the player is in an invalid
            // state; here the error is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Posting lets the click finish before the guide flag is written. The second clip starts at
     * once, and when it ends onVideoCompletion loads the first clip, because by then the flag is
     * set.
     */
    void onSkipClick(View view) {
        handler.post(this::skipGuideIfNeeded);
        videoView.setVideoURI(Uri.parse("android.resource://com.lorrarex.kratos/2131165266"));
        videoView.start();
    }

    /**
     * Runs on every resume, so playback always restarts from the first clip with fresh listeners.
     */
    private void setupVideo() {
        videoView.setVideoURI(
                Uri.parse("android.resource://com.lorrarex.kratos/2131165265"));
        videoView.setOnPreparedListener(mp -> {
            applyVolume(mp);
        });
        videoView.setOnCompletionListener(mp -> {
            onVideoCompletion(mp);
        });
        // On a playback error the video is hidden and the static cover is shown. Returning true
        // marks the error as handled, so the completion listener is not called for it.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoView.setVisibility(View.GONE);
                coverImageView.setVisibility(View.VISIBLE);
                return true;
            }
        });
        videoView.start();
    }

    /**
     * Trace for a first visit without skipping. The first clip ends, playCount becomes 1 and
     * finishGuideIfNeeded is posted. The flag is still unset during this call, so the second clip
     * loads. The posted task then sets the flag, and every later completion loads the first clip
     * again.
     */
    void onVideoCompletion(MediaPlayer mp) {
        playCount++;
        if(!animationStarted) {
            handler.post(this::finishGuideIfNeeded);
        }

        if (AppPreferences.isWelcomeLogin()) {
            videoView.setVideoURI(
                    Uri.parse("android.resource://com.lorrarex.kratos/2131165265"));
        } else {
            if (playCount == 1) {
                videoView.setVideoURI(Uri.parse(
                        "android.resource://com.lorrarex.kratos/2131165266"));
            } else {
                videoView.setVideoURI(
                        Uri.parse("android.resource://com.lorrarex.kratos/2131165265"));
            }
        }
        videoView.start();
    }

    final void skipGuideIfNeeded() {
        // The persisted flag means that only the first of this method and finishGuideIfNeeded to
        // run animates; the other finds the flag set and returns.
        if (!isDetached() && !AppPreferences.isWelcomeLogin()) {
            AppPreferences.setWelcomeLogin(true);
            animateIntroOut();
        }
    }

    final void finishGuideIfNeeded() {
        // The flag is written before animating, so a second post from a later completion does
        // nothing.
        if (!isDetached() && !AppPreferences.isWelcomeLogin()) {
            AppPreferences.setWelcomeLogin(true);
            animateIntroOut();
        }
    }

    /**
     * Plays two 1000 ms moves one after the other: the skip control drops 160 dp, then the login
     * bar rises from 160 dp below to 0, about 2 s in all.
     */
    private void animateIntroOut() {
        animationStarted = true;
        ObjectAnimator translateIn = ObjectAnimator.ofFloat(loginView, "translationY",
                        DisplayUtil.dpToPx(160), 0);
        translateIn.setDuration(1000);
        ObjectAnimator translateOut = ObjectAnimator.ofFloat(skipView, "translationY",
                        0, DisplayUtil.dpToPx(160));
        translateOut.setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(translateOut, translateIn);

        animatorSet.start();
    }

    /**
     * Both agreement controls call this; the icon mirrors the flag that selectLoginType checks.
     */
    private void toggleAgreement() {
        agreementChecked = !agreementChecked;
        if (agreementChecked) {
            agreementBtn.setImageResource(R.drawable.agreement_select);
        } else {
            agreementBtn.setImageResource(R.drawable.agreement_unselect);
        }
    }

    /**
     * Order matches the ids 0 to 3 that the click handlers pass to selectLoginType.
     */
    enum LoginType { WECHAT, QQ, WEIBO, PHONE }

    @NonNull
    private LinearLayout.LayoutParams buildLoginLayoutParams(View view) {
        // The cast requires the view's parent to be a LinearLayout. The view's own params object
        // is changed and returned, and setLayoutParams in setupViews applies it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        // The cast truncates, e.g. 1081 × 0.8 = 864.8 gives 864.
        params.width = (int) (DisplayUtil.getScreenWidth() * 0.8);
        return params;
    }

    private void initLayout() {

    }


    /**
     * Only the WECHAT branch first checks that a package is installed; if it is not, a toast is
     * shown and no login starts. Each other branch calls hideStatusLoading and then the matching
     * presenter login.
     */
    private void loginByType() {
        switch (loginType) {
            case WECHAT:
                if (DisplayUtil.isAppInstalled(getActivity(), "com.tencent.mm")) {
                    hideStatusLoading();
                    presenter.loginWithWechat();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.uninstall_we_chat), Toast.LENGTH_SHORT).show();
                }
                break;
            case WEIBO:
                hideStatusLoading();
                presenter.loginWithWeibo();
                break;
            case QQ:
                hideStatusLoading();
                presenter.loginWithQQ();
                break;
            case PHONE:
                hideStatusLoading();
                presenter.loginWithPhone();
                break;
            default:
                break;
        }
    }

    // The first call only records the default type; later calls start the login.
    private void selectLoginType(int typeId) {

        // While the agreement is unchecked, nothing is stored and loginPending is left as it is.
        if (!agreementChecked) {
            AppToast.showShortRes(R.string.please_read_user_agreement);
        } else {
            switch (typeId) {
                case 0:
                    loginType = LoginType.WECHAT;
                    break;
                case 1:
                    loginType = LoginType.QQ;
                    break;
                case 2:
                    loginType = LoginType.WEIBO;
                    break;
                case 3:
                    loginType = LoginType.PHONE;
                    break;
                // An unknown id keeps the previous type, which is still used if a login follows.
                default:
                    break;
            }
            if (!loginPending) {
                loginByType();
            }
            loginPending = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list is set to null after this loop, so the check covers a later call.
        if (animators != null) {
            for (ValueAnimator v : animators) {
                // Listeners are removed before end() so that ending does not deliver a final
                // update to views that are being unbound.
                v.removeAllUpdateListeners();
                v.end();
            }
        }
        animators = null;
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showStatusLoading() {
    }

    @Override
    public void hideStatusLoading() {

    }

    @Override
    public void onResume() {
        // The presenter runs first, then the video restarts from the first clip.
        super.onResume();
        presenter.onResumeFromWechat();
        setupVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // mediaPlayer is cleared before stopPlayback, so toggleVoice skips a player that is being
        // released.
        mediaPlayer = null;
        videoView.stopPlayback();
    }

    @Override
    public void showStatusEmpty() {
    }

    @Override
    public void hideStatusEmpty() {
        // Finishes the host activity if there still is one.
        if(getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public void showStatusError() {
        // Shows a dialog with no progress value that the user cannot cancel; hideStatusError
        // dismisses it.
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.login_loading), null, true, false);
    }

    @Override
    public void hideStatusError() {
        // Dismisses only a dialog still on screen; before showStatusError this does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setStatusEnabled(boolean enabled) {

    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
