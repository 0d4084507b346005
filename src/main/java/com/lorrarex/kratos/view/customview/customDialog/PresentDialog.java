/*
 * Bottom-anchored gift panel for a live room: tabs in a RadioGroup pick pages of a ViewPager, and
 * sending the selected gift deducts diamonds locally, adds experience score and advances the level
 * bar. Gifts whose getContinuous() is 1 enter a repeat mode that hides the tabs and pager and runs
 * a 3-second countdown on the main-thread handler, with every tap restarting it; other gifts show
 * a one-shot experience change that clears after 1700 ms. EventBus events from elsewhere change
 * the selected gift, the diamond and score figures and the level data while the dialog is
 * registered. PresentDialogBuilder sets the fields in the order setProps needs and shows the
 * dialog.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.ShowGiftsQuery;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.PropsBanner;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmProp;
import com.lorrarex.kratos.data.api.socket.SocketState;
import com.lorrarex.kratos.data.api.socket.response.DenyGifts;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.lcoal.QosStats;
import com.lorrarex.kratos.event.QueryLiveAccountResponseEvent;
import com.lorrarex.kratos.event.SelectGiftEvent;
import com.lorrarex.kratos.event.UserLevelUpgradeEvent;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.GradeHelper;
import com.lorrarex.kratos.util.SoundManager;
import com.lorrarex.kratos.view.adapter.GiftPagerAdapter;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.RedPacketDialog;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.explore.ExploreRange;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftLevelSpecialType;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;
import com.lorrarex.kratos.view.customview.repeatProgress.LevelProgressData;
import com.lorrarex.kratos.view.customview.repeatProgress.RepeatProgressData;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物dialog
 */
public class PresentDialog extends Dialog {
    @BindView(R.id.present_gift)
    NormalTypeFaceTextView presentGift;
    @BindView(R.id.indicator)
    UnderlinePageIndicator mIndicator;
    @BindView(R.id.gift_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.present_top)
    RadioGroup presentTop;
    @BindView(R.id.repeat_gift)
    LinearLayout repeatGift;
    @BindView(R.id.repeat_num)
    TextView repeatNum;
    /**
     * Shown instead of presentGift whenever multiplier is not 1; its background reflects the
     * multiplier.
     */
    @BindView(R.id.present_double_gift)
    RelativeLayout presentDoubleGift;
    @BindView(R.id.send_packet)
    NormalTypeFaceTextView sendPacket;
    @BindView(R.id.diamond_recharge)
    View diamondRecharge;
    @BindView(R.id.spit_line)
    View spitLine;
    @BindView(R.id.gift_user_data)
    RelativeLayout giftUserData;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.present_experience_change_view)
    PresentExperienceChangeView presentExperienceChangeView;
    @BindView(R.id.repeat_progress)
    GiftRepeatProgressBar repeatProgress;
    @BindView(R.id.upgrade_progress)
    GiftRepeatProgressBar upgradeProgress;
    @BindView(R.id.repeat_des)
    NormalTypeFaceTextView repeatDes;
    @BindView(R.id.present_button_layout)
    RelativeLayout presentButtonLayout;
    @BindView(R.id.diamond_num)
    StrokeTextView diamondNum;

    /**
     * Interval of one countdown tick; the countdown shows COUNTDOWN_MS / REPEAT_TICK_MS, so 30 on
     * the first tick.
     */
    private static final int REPEAT_TICK_MS = 100;
    /**
     * Length of the repeat window, and also the maximum gap between two sends of the same gift id
     * that still counts as a combo.
     */
    private static final int COUNTDOWN_MS = 3000;
    /**
     * Delay before the result views of a non-continuous gift are cleared by MSG_RESET_PRESENT.
     */
    private static final int SUCCESS_HIDE_DELAY_MS = 1700;
    /**
     * Message code for one countdown tick; it re-posts itself until countdownTicks reaches 0.
     */
    private static final int MSG_REPEAT_COUNTDOWN = 1001;
    /**
     * Message code that only calls resetPresentState, used for delayed cleanup after one-shot
     * sends and explore results.
     */
    private static final int MSG_RESET_PRESENT = 1002;

    private Activity activity;
    private RedPacketDialog closeListener;

    /**
     * Diamond balance as tracked by the dialog; decreased locally on each send and overwritten by
     * account events.
     */
    private int diamondCount;
    private int score;
    /**
     * Combo count passed to OnGiftSentListener; for continuous gifts it equals repeatCount, for
     * others updateComboCount derives it from time and gift id.
     */
    private int comboCount;
    private int grade;

    /**
     * Taps of the current repeat streak; above 1 it is reported through OnRepeatListener when the
     * streak is reset.
     */
    private int repeatCount;
    private PresentDialog.OnResetListener resetListener;
    private OnRepeatListener repeatListener;
    private OnGiftSentListener giftListener;
    private OnNoGiftListener noGiftListener;

    private io.realm.RealmResults<RealmProp> props;
    /**
     * Offscreen page limit for the ViewPager, set to the number of tabs (plus one when hasBanner)
     * so every page stays built.
     */
    private int pageLimit = 3;

    private List<DenyGifts> denyGifts;

    /**
     * Field initializers run after the Dialog super constructor, so getContext() is already
     * available here.
     */
    private final int edgePadding = getContext().getResources()
            .getDimensionPixelOffset(R.dimen.small_margin_size);

    private QosStats levelInfo;
    private LayoutInflater inflater;

    /**
     * Current score multiplier; any value other than 1 is dropped back to 1 after a send or an
     * explore result.
     */
    private int multiplier = 1;
    /**
     * Milliseconds left in the repeat window, counted down by REPEAT_TICK_MS; it must stay a
     * multiple of 100 for the zero check to be met.
     */
    private int countdownTicks = COUNTDOWN_MS;
    /**
     * True while repeat mode hides the tabs and pager; also decides whether a touch on the content
     * view dismisses the dialog.
     */
    private boolean panelHidden;
    /**
     * Gift of the current streak, recorded once the streak reaches two taps, so a single tap is
     * never reported as a repeat.
     */
    private GiftNow lastRepeatGift;
    /**
     * Id and time of the previous one-shot send, used by updateComboCount.
     */
    private int lastGiftId;
    private long lastGiftTime;
    private GiftPagerAdapter pagerAdapter;
    private boolean hasBanner;
    private PropsBanner banner;

    /**
     * Fractional fill of the repeat bar carried between taps, so increments below 1 still add up
     * across sends.
     */
    float fractionalProgress;

    /*---------------------------------------------Builder----------------------------------------------*/

    public static class PresentDialogBuilder {
        private int giftCount;
        private String dataKey;
        private DialogInterface.OnCancelListener cancelListener;
        private Activity activity;
        private io.realm.RealmResults<RealmProp> props;
        /**
         * Used both for back-press cancel and for cancel on touch outside.
         */
        private boolean cancelable = true;
        private int diamondCount;
        private int multiplier = 1;
        private int score;
        private int grade;
        private OnNoGiftListener noGiftListener;
        private OnGiftSentListener giftListener;
        private OnRepeatListener repeatListener;
        private OnResetListener resetListener;
        private RedPacketDialog closeListener;
        private boolean sendPacketVisible;
        private PropsBanner banner;
        private boolean hasBanner;

        /**
         * Collects settings and applies them in build(); build() also shows the dialog, so callers
         * get a dialog that is already on screen.
         */
        public PresentDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public PresentDialog.PresentDialogBuilder setProps(io.realm.RealmResults<RealmProp> props) {
            this.props = props;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setHasBanner(boolean hasBanner) {
            this.hasBanner = hasBanner;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setBanner(PropsBanner banner) {
            this.banner = banner;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setGiftCount(int giftCount) {
            this.giftCount = giftCount;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setDataKey(String dataKey) {
            this.dataKey = dataKey;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setOnCancelListener(DialogInterface
                                                                              .OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setDiamondCount(int diamondCount) {
            this.diamondCount = diamondCount;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setGrade(int grade) {
            this.grade = grade;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setScore(int score) {
            this.score = score;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setMultiplier(int multiplier) {
            this.multiplier = multiplier;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setGiftListener(OnGiftSentListener listener) {
            this.giftListener = listener;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setNoGiftListener(OnNoGiftListener listener) {
            this.noGiftListener = listener;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setResetListener(OnResetListener listener) {
            this.resetListener = listener;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setRepeatListener(OnRepeatListener listener) {
            this.repeatListener = listener;
            return this;
        }

        /**
         * Repeat bar thresholds come from the static LiveFragmentPresenter arrays, not from
         * builder settings.
         */
        public PresentDialog build() {
            PresentDialog dialog = new PresentDialog(activity, R.style.custom_dialog_in_bottom_theme
                    , score, grade, LiveFragmentPresenter.continuousCounts, LiveFragmentPresenter
                    .continuousRatios, multiplier);
            // The data key is stored on DataClient globally, not on this dialog, so it affects
            // every later DataClient user.
            DataClient.setDataKey(dataKey);
            dialog.setCancelable(cancelable);
            dialog.setActivity(activity);
            dialog.setCloseListener(closeListener);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            // hasBanner, banner and activity must be set before setProps, which reads them to add
            // the banner tab, inflate tab views and build the pager adapter.
            dialog.setHasBanner(hasBanner);
            dialog.setBanner(banner);
            dialog.setProps(props);
            dialog.setDiamondCount(diamondCount);
            dialog.setGrade(grade);
            dialog.setScore(score);
            dialog.setGiftListener(giftListener);
            dialog.setNoGiftListener(noGiftListener);
            dialog.setRepeatListener(repeatListener);
            dialog.setSendPacketVisible(sendPacketVisible);
            dialog.setResetListener(resetListener);
            // Shown before returning, so the caller's reference points to a visible dialog.
            dialog.show();
            return dialog;
        }

        public PresentDialog.PresentDialogBuilder setCloseListener(RedPacketDialog listener) {
            this.closeListener = listener;
            return this;
        }

        public PresentDialog.PresentDialogBuilder setSendPacketVisible(boolean sendPacketVisible) {
            this.sendPacketVisible = sendPacketVisible;
            return this;
        }
    }

    /**
     * 自定义倒计时
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper, so the view updates below happen on the UI thread.
            switch (msg.what) {
                case MSG_REPEAT_COUNTDOWN:
                    // Example: starting at 3000, thirty ticks of 100 reach 0; the labels shown are
                    // 29 down to 1 after the initial 30 set by doPresent.
                    countdownTicks = countdownTicks - REPEAT_TICK_MS;
                    // Countdown finished: the streak is reported and cleared, the counter is
                    // reloaded for the next streak and the tabs and pager come back.
                    if (countdownTicks == 0) {
                        resetPresentState();
                        handler.removeMessages(MSG_REPEAT_COUNTDOWN);
                        countdownTicks = COUNTDOWN_MS;
                        setPanelHidden(false);
                    } else {
                        // Not finished yet: update the visible number and schedule the next tick.
                        showRepeatNumber(countdownTicks / REPEAT_TICK_MS);
                        handler.sendEmptyMessageDelayed(MSG_REPEAT_COUNTDOWN, REPEAT_TICK_MS);
                    }
                    break;
                case MSG_RESET_PRESENT:
                    resetPresentState();
                    break;
            }
        }
    };

    /*---------------------------------------------Constructor----------------------------------------------*/

    public PresentDialog(Context context, int theme, int score, int grade,
                                int[] continuousCounts, float[] continuousRatios,
                                int multiplier) {
        // Inflate and bind before anything touches the views; setMultiplier and configureWindow
        // below already use bound views and the window.
        super(context, theme);
        setContentView(R.layout.present_dialog);
        ButterKnife.bind(this);
        // Passing true means no reset callback is raised for the initial value; resetListener is
        // also still null at this point.
        setMultiplier(multiplier, true);
        inflater = LayoutInflater.from(context);
        configureWindow();
        this.score = score;
        this.grade = grade;
        // The repeat bar is configured only when at least four ratios exist; its maximum is the
        // last entry of continuousCounts and each ratio marks where a flash drawable begins.
        if (continuousRatios != null && continuousRatios.length >= 4) {
            repeatProgress.setType(new RepeatProgressData(continuousCounts[continuousCounts.length - 1], 0, Arrays.asList(
                    new GiftLevelSpecialType(continuousRatios[0], R.drawable.gift_repeat_special_grayflash),
                    new GiftLevelSpecialType(continuousRatios[1], R.drawable.gift_repeat_special_blueflash),
                    new GiftLevelSpecialType(continuousRatios[2], R.drawable.gift_repeat_special_pinkflash),
                    new GiftLevelSpecialType(continuousRatios[3], R.drawable.gift_repeat_special_goldflash))));
        }
        // When levelInfo.isStalled() is true, the level bar is built from getFrameRate(), the
        // current grade progress and getBitrate() + 1; otherwise it is a full 100 of 100 bar.
        levelInfo = GradeHelper.getGradeInfo();
        if (levelInfo != null) {
            if (levelInfo.isStalled()) {
                upgradeProgress.setType(new LevelProgressData(levelInfo.getFrameRate(), GradeHelper.getGradeProgress(score, grade), levelInfo.getBitrate() + 1));
            } else {
                upgradeProgress.setType(new LevelProgressData(100, 100, levelInfo.getBitrate()));
            }
            // Click listeners, EventBus registration and the dismiss listener are all set only
            // inside this branch, when GradeHelper returned grade info.
            bindListeners();
            setOnDismissListener(this::onDialogDismissed);
        }
    }

    /**
     * Dismissing ends any running streak, so an open repeat is still reported through
     * resetPresentState.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        resetPresentState();
    }

    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
    }

    public void setBanner(PropsBanner banner) {
        this.banner = banner;
    }

    /**
     * Shows the repeat counter with the given number together with both progress bars.
     */
    public void showRepeatNumber(int number) {
        repeatGift.setVisibility(View.VISIBLE);
        repeatNum.setText(String.valueOf(number));
        repeatProgress.setVisibility(View.VISIBLE);
        upgradeProgress.setVisibility(View.VISIBLE);
    }

    public void showUpgradeProgress() {
        upgradeProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the repeat streak: reports it if it had more than one tap, then hides the counter and
     * both bars, cancels the countdown and zeroes the repeat bar and its fractional carry. A
     * pending MSG_RESET_PRESENT is left in place.
     */
    public void resetPresentState() {
        if (repeatCount > 1 && repeatListener != null && lastRepeatGift != null) {
            repeatListener.onRepeat(lastRepeatGift.getId(), repeatCount);
        }

        repeatCount = 0;
        repeatGift.setVisibility(View.GONE);
        // Cancels only the countdown tick; lastRepeatGift is kept and overwritten by the next
        // streak.
        handler.removeMessages(MSG_REPEAT_COUNTDOWN);
        repeatProgress.setVisibility(View.GONE);
        upgradeProgress.setVisibility(View.GONE);
        repeatProgress.updateProgress(0);
        resetFraction();
    }

    /**
     * Entry point for the send buttons: some gifts need confirmation first, and the actual send is
     * always doPresent, either directly or from the confirmation's positive button.
     */
    public void sendGift(final View view) {
        if (selectedGift != null) {
            // Gifts of the LOVING_GUARDIAN animation type always ask for confirmation before
            // sending.
            if (selectedGift.getSpecialType() == ShowGiftsQuery.GiftAnimType.LOVING_GUARDIAN.getValue()) {
                createConfirmDialog(view, getContext().getString(R.string.love_guardian_msg),
                        getContext().getString(R.string.confirm_give_gift), R.string.cancel_text).create().show();
            } else if (denyGifts != null) {
                // A matching deny entry turns the send into a confirmation dialog using the
                // entry's text, with its title only when one is given.
                DenyGifts denyGift = findDenyGift(denyGifts);
                if (denyGift != null) {
                    AlertDialog.Builder dialog = createConfirmDialog(view, denyGift.desc,
                            getContext().getString(R.string.confirm_deny_gift), R.string.cancel_deny_gift);
                    if (!TextUtils.isEmpty(denyGift.title)) {
                        dialog.setTitle(denyGift.title);
                    }
                    dialog.create().show();
                } else {
                    doPresent(view);
                }
            } else {
                doPresent(view);
            }
        } else {
            AppToast.showShortRes(R.string.un_select_gift);
        }
    }

    /**
     * Returns the first entry whose speType equals the selected gift's specialType and whose
     * denySend is false, or null; relies on selectedGift being non-null, which sendGift checks.
     */
    private DenyGifts findDenyGift(List<DenyGifts> gifts) {
        for (DenyGifts g : gifts) {
            if (g.speType == selectedGift.specialType && g.denySend == false) {
                return g;
            }
        }
        return null;
    }

    /**
     * Positive button sends the gift through onConfirmGift; negative button only closes the
     * confirmation, leaving this dialog open.
     */
    private AlertDialog.Builder createConfirmDialog(View view, String msg, String btn, @StringRes int closeBtn) {
        return new AlertDialog.Builder(getContext())
                .setMessage(msg)
                .setPositiveButton(btn, (dialog, which) -> onConfirmGift(view, dialog, which))
                .setNegativeButton(getContext().getString(closeBtn), PresentDialog::dismissDialog);
    }

    private void onConfirmGift(View view, DialogInterface dialog, int which) {
        doPresent(view);
    }

    /**
     * Closes only the dialog whose button was pressed.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Checks run in order: grade, socket state, then balance; only when all pass is the gift sent,
     * and each failure takes its own path below.
     */
    private void doPresent(View view) {
        if (grade < selectedGift.getUseGrade()) {
            AppToast.makeText(getContext(), R.string.grade_lack, Toast.LENGTH_SHORT).show();
        } else if (DataClient.getSocketState() != SocketState.CLOSE && DataClient.getSocketState() != SocketState.USER_CLOSE) {
            if (selectedGift.getBlueDiamond() <= diamondCount) {
                // Deducted locally right away; a later QueryLiveAccountResponseEvent replaces the
                // figure with the server value.
                setDiamondCount(diamondCount - selectedGift.getBlueDiamond());
                // Gifts whose name contains the chest string add no score here and show no level
                // bar in the one-shot path.
                if (!selectedGift.getName().contains(KratosApplication.getAppContext().getString(R.string.chest))) {
                    // Score with no fixed value is ten per blue diamond; example: 5 diamonds at
                    // multiplier 2 adds 5 × 10 × 2 = 100.
                    if (selectedGift.getScore() == 0) {
                        score = score + selectedGift.getBlueDiamond() * 10 * multiplier;
                    } else {
                        score = score + selectedGift.getScore() * multiplier;
                    }
                    // The level bar moves unless grade info exists and is not stalled, in which
                    // case the bar stays full.
                    if (levelInfo != null) {
                        if (levelInfo.isStalled()) {
                            upgradeProgress.updateProgress(GradeHelper.getGradeProgress(score, grade));
                        }
                    } else {
                        upgradeProgress.updateProgress(GradeHelper.getGradeProgress(score, grade));
                    }
                }
                // Continuous gift: enter repeat mode, hide the tabs and pager, and restart the
                // 3-second window on every tap.
                if (selectedGift.getContinuous() == 1) {
                    setPanelHidden(true);
                    int _score;
                    if (selectedGift.getScore() == 0) {
                        _score = selectedGift.getBlueDiamond() * 10 * multiplier;
                    } else {
                        _score = selectedGift.getScore() * multiplier;
                    }
                    // Both branches show the same experience change, computed with the multiplier
                    // before it is reset below.
                    if (levelInfo != null) {
                        presentExperienceChangeView.showExperienceChange(_score, multiplier);
                    } else {
                        presentExperienceChangeView.showExperienceChange(_score, multiplier);
                    }
                    // Passing false resets to 1 and calls resetListener.onReset, so each
                    // multiplier covers one tap.
                    setMultiplier(1, false);
                    // Current fill fraction of the repeat bar decides how far this tap moves it.
                    repeatProgress.updateProgress(computeProgress((float) repeatProgress.getProgress() / repeatProgress.getMaxProgress(),
                            LiveFragmentPresenter.continuousCounts, LiveFragmentPresenter.continuousRatios));
                    // The counter is visible only when a streak is already running, so the click
                    // sound plays from the second tap onward.
                    if (repeatGift.getVisibility() == View.VISIBLE) {
                        SoundManager.getInstance().play(R.raw.repeat_click_sound);
                    }
                    repeatCount++;
                    comboCount = repeatCount;
                    // lastRepeatGift is set only from the second tap, which resetPresentState
                    // needs before it reports a streak.
                    if (repeatCount > 1) {
                        lastRepeatGift = selectedGift;
                    }
                    // Reload the window and show 30 at once; the first tick arrives after 100 ms.
                    countdownTicks = COUNTDOWN_MS;
                    showRepeatNumber(countdownTicks / REPEAT_TICK_MS);
                    handler.removeMessages(MSG_REPEAT_COUNTDOWN);
                    // Clears a pending one-shot cleanup so it cannot hide the counter in the
                    // middle of a streak.
                    handler.removeMessages(MSG_RESET_PRESENT);
                    handler.sendEmptyMessageDelayed(MSG_REPEAT_COUNTDOWN, REPEAT_TICK_MS);
                } else {
                    setPanelHidden(false);
                    resetPresentState();
                    if (!selectedGift.getName().contains(KratosApplication.getAppContext().getString(R.string.chest))) {
                        if (selectedGift.getScore() == 0) {
                            presentExperienceChangeView.showExperienceChange(selectedGift.getBlueDiamond() * 10 * multiplier, multiplier);
                        } else {
                            presentExperienceChangeView.showExperienceChange(selectedGift.getScore() * multiplier, multiplier);
                        }
                    }
                    // Only a changed multiplier is reset, so onReset is not called when it is
                    // already 1.
                    if (multiplier != 1) {
                        setMultiplier(1, false);
                    }

                    ViewAnimator.playAnimation(view);

                    // Set after resetPresentState, so the listener receives a count of 1 for a
                    // one-shot gift.
                    repeatCount = 1;
                    if (!selectedGift.getName().contains(KratosApplication.getAppContext().getString(R.string.chest))) {
                        showUpgradeProgress();
                    }
                    handler.removeMessages(MSG_RESET_PRESENT);
                    handler.sendEmptyMessageDelayed(MSG_RESET_PRESENT, SUCCESS_HIDE_DELAY_MS);
                    updateComboCount(selectedGift);
                }
                // Listener and analytics run for both paths; for continuous gifts count and
                // comboCount are equal.
                if (giftListener != null) {
                    EventUtils.getInstance().reportClickSendGift(getContext());
                    giftListener.onGiftSent(selectedGift, repeatCount, comboCount);
                }
            } else {
                // Not enough diamonds: close the streak and the dialog and let the caller react,
                // for example by offering a top-up.
                resetPresentState();
                dismiss();
                if (noGiftListener != null) {
                    noGiftListener.onNoGift();
                }
            }
        } else {
            // Socket closed: nothing is deducted or sent and the combo starts again at 1.
            AppToast.showShortRes(R.string.socket_close_present_msg);
            resetPresentState();
            comboCount = 1;
        }
    }

    /**
     * Counts consecutive one-shot sends of the same gift id: a send less than COUNTDOWN_MS after
     * the previous one adds 1, otherwise the count restarts at 1. Example: id 7 sent at 0, 2000
     * and 5500 ms gives 1, 2, then 1, since the gap to the previous send is 3500 ms.
     */
    private void updateComboCount(GiftNow gift) {
        if (gift.getId() == lastGiftId && System.currentTimeMillis() - lastGiftTime < COUNTDOWN_MS) {
            comboCount++;
        } else {
            comboCount = 1;
        }
        lastGiftId = gift.getId();
        lastGiftTime = System.currentTimeMillis();
    }

    /**
     * Raised when the multiplier is dropped back to 1 after use.
     */
    public interface OnResetListener {
        void onReset();
    }

    /**
     * Receives the gift id and tap count of a repeat streak of two or more taps.
     */
    public interface OnRepeatListener {
        void onRepeat(int gift, int count);
    }

    /**
     * Raised when the balance is too low for the selected gift, after the dialog has been
     * dismissed.
     */
    public interface OnNoGiftListener {
        void onNoGift();
    }

    /**
     * Receives every completed send with its tap count and combo count.
     */
    public interface OnGiftSentListener {
        void onGiftSent(GiftNow gift, int count, int comboCount);
    }

    /**
     * Acts only when the state changes; hiding removes the user data row, tabs, indicator, pager
     * and divider, leaving the repeat controls.
     */
    public void setPanelHidden(boolean hidden) {
        if (hidden != panelHidden) {
            if (hidden) {
                giftUserData.setVisibility(View.GONE);
                presentTop.setVisibility(View.GONE);
                mIndicator.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                spitLine.setVisibility(View.GONE);
            } else {
                giftUserData.setVisibility(View.VISIBLE);
                presentTop.setVisibility(View.VISIBLE);
                mIndicator.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                spitLine.setVisibility(View.VISIBLE);
            }
            panelHidden = hidden;
        }
    }

    /**
     * requested=true marks a multiplier set from outside, which never raises onReset; only an
     * internal drop to 1 notifies resetListener.
     */
    public void setMultiplier(int multiplier, boolean requested) {
        if (multiplier == 1 && resetListener != null && !requested) {
            resetListener.onReset();
        }
        this.multiplier = multiplier;
        if (this.multiplier == 1) {
            presentGift.setVisibility(View.VISIBLE);
            presentDoubleGift.setVisibility(View.GONE);
        } else {
            presentGift.setVisibility(View.GONE);
            // Multipliers 2, 3, 5, 10 and 11 have their own backgrounds; any other value falls
            // back to the double background.
            presentDoubleGift.setBackgroundResource(
                    multiplier == 2 ? R.drawable.double_button_bg :
                            multiplier == 3 ? R.drawable.three_button_bg :
                                    multiplier == 5 ? R.drawable.five_button_bg :
                                            multiplier == 10 ? R.drawable.ten_button_bg :
                                                    multiplier == 11 ? R.drawable.eleven_button_bg : R.drawable.double_button_bg
            );
            presentDoubleGift.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the pager; the tab highlight and gift selection follow from onPageSelected.
     */
    private void selectPage(int position, View view) {
        mViewPager.setCurrentItem(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectGiftEvent event) {
        // A different gift from the one selected ends the streak and restarts the combo, even when
        // the event is for another page.
        int position = mViewPager.getCurrentItem();
        if (selectedGift == null || selectedGift.getId() != event.getRealmGift().getId()) {
            resetPresentState();
            comboCount = 1;
        }
        // The gift is adopted only if it belongs to the page currently shown.
        if (event.getPagePosition() == position) {
            selectedGift = event.getRealmGift();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAccountChanged(QueryLiveAccountResponseEvent event) {
        UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
        if (userDetailInfo != null) {
            userDetailInfo.getUserAccount().setDiamondCurrNum(event.getLiveAccountResponse().getDiamondNum());
            userDetailInfo.getUserAccount().setGameCoinCurrNum(event.getLiveAccountResponse().getTotalCoins());
            AppPreferences.setUserDetailInfo(userDetailInfo);
            setDiamondCount(event.getLiveAccountResponse().getDiamondNum());
        }
        score = event.getLiveAccountResponse().getScore();
        if (levelInfo != null) {
            if (levelInfo.isStalled()) {
                upgradeProgress.updateProgress(GradeHelper.getGradeProgress(score, grade));
            }
        } else {
            upgradeProgress.updateProgress(GradeHelper.getGradeProgress(score, grade));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserLevelUpgradeEvent event) {
        if (event.getUserLevelUpgradeResponse() != null) {
            // Writes the new level into both the basic info and the account of the cached user,
            // then rebuilds the level bar from fresh grade info.
            UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
            if (userDetailInfo != null && userDetailInfo.getUserBasicInfo() != null) {
                userDetailInfo.getUserBasicInfo().setGrade(event.getUserLevelUpgradeResponse().getLevel());
                userDetailInfo.getUserAccount().setGrade(event.getUserLevelUpgradeResponse().getLevel());
                AppPreferences.setUserDetailInfo(userDetailInfo);
            }
            levelInfo = GradeHelper.getGradeInfo();
            grade = event.getUserLevelUpgradeResponse().getLevel();
            if (levelInfo.isStalled()) {
                upgradeProgress.setType(new LevelProgressData(levelInfo.getFrameRate(), GradeHelper.getGradeProgress(score, grade), levelInfo.getBitrate() + 1));
            } else {
                upgradeProgress.setType(new LevelProgressData(100, 100, levelInfo.getBitrate()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExploreRange event) {
        if (event != null)  {
            int mul = event.getStart();
            if (mul > 0) {
                int count;
                if (event.getCount() == 0) {
                    count = event.getEnd() * 10 * mul;
                } else {
                    count = event.getCount() * mul;
                }
                score += count;
                if (levelInfo != null) {
                    if (levelInfo.isStalled()) {
                        upgradeProgress.updateProgress(GradeHelper.getGradeProgress(score, grade));
                    }
                } else {
                    upgradeProgress.updateProgress(GradeHelper.getGradeProgress(score, grade));
                }

                presentExperienceChangeView.showExperienceChangeWithDuration(count, mul, 1600);
                if (mul != 1) {
                    setMultiplier(1, false);
                }
                showUpgradeProgress();
                handler.removeMessages(MSG_RESET_PRESENT);
                // Results stay visible for 3400 ms, longer than the 1700 ms after a gift send.
                handler.sendEmptyMessageDelayed(MSG_RESET_PRESENT, SUCCESS_HIDE_DELAY_MS + 1700);
            }
        }
    }

    /**
     * Gift that the send buttons act on; null when nothing is selected, for example on the banner
     * page or when the first tab is empty.
     */
    private GiftNow selectedGift;
    /**
     * Rebuilds the tab row from the props and creates or refreshes the pager adapter, then
     * highlights the first tab; null or empty props leave tabs, pager and selection unchanged.
     */
    public void setProps(io.realm.RealmResults<RealmProp> props) {
        this.props = props;
        if (props != null && !props.isEmpty()) {
            // The first gift of the first tab becomes the default selection.
            if (props.get(0) != null && props.get(0).getProps() != null && !props.get(0).getProps().isEmpty()) {
                selectedGift = props.get(0).getProps().get(0).getGift();
            } else {
                selectedGift = null;
            }
            // One flag per tab, true when the tab has a plus picture; passed to the adapter.
            boolean[] flashes = new boolean[props.size()];
            presentTop.removeAllViews();
            for (int i = 0; i < props.size(); i++) {
                flashes[i] = false;
                View presentDialogItem = LayoutInflater.from(activity).inflate(R.layout.present_dialog_item, null);
                RadioButton giftName = (RadioButton) presentDialogItem.findViewById(R.id.gift_name);
                SimpleDraweeView giftDouble = (SimpleDraweeView) presentDialogItem.findViewById(R.id.gift_double);
                RealmProp realmProp = props.get(i);
                String plusPicture = realmProp.getPlusPicture();
                giftName.setText(realmProp.getName());
                if (!TextUtils.isEmpty(plusPicture)) {
                    giftDouble.setVisibility(View.VISIBLE);
                    // Requests the plus picture sized to 32 × 13 dp.
                    giftDouble.setImageURI(DataClient.buildImageUrl(plusPicture, DisplayUtil.
                            dpToPx(32.0F), DisplayUtil.dpToPx(13.0F), -1));
                    flashes[i] = true;
                }
                // Width 0, full height and weight 1 give every tab an equal share of the row.
                presentTop.addView(presentDialogItem, new RadioGroup.LayoutParams(0,
                        -1, 1));
            }
            // The banner tab is added after the prop tabs, so its index equals props.size().
            if (hasBanner && banner != null) {
                View bannerView = LayoutInflater.from(activity).inflate(R.layout
                        .present_dialog_item, null);
                RadioButton giftName = (RadioButton) bannerView.findViewById(R.id.gift_name);
                String bannerTitle = banner.getTitle();
                giftName.setText(bannerTitle);
                presentTop.addView(bannerView, new RadioGroup.LayoutParams(0,
                        -1, 1));
            }
            // The click index matches the child position, so the banner tab opens the last page.
            for (int i = 0; i < presentTop.getChildCount(); i++) {
                final int position = i;
                presentTop.getChildAt(i).findViewById(R.id.gift_name).setOnClickListener(
                        view -> selectPage(position, view));
            }
            // The adapter is created only once; later calls pass new props and flags but keep the
            // first banner setting and page limit.
            if (pagerAdapter == null) {
                pagerAdapter = new GiftPagerAdapter(activity, props, flashes, hasBanner,
                        banner);
                pageLimit = props.size();
                if (hasBanner) {
                    pageLimit += 1;
                }
                mViewPager.setOffscreenPageLimit(pageLimit);
                mViewPager.setAdapter(pagerAdapter);
                mIndicator.setViewPager(mViewPager);
            } else {
                pagerAdapter.updateProps(props, flashes);
                pagerAdapter.notifyDataSetChanged();
            }
            // Assumes the row has at least one child, which the loop above guarantees for
            // non-empty props.
            highlightTab(0);
        }
    }

    /**
     * Updates both the tracked balance and its label.
     */
    public void setDiamondCount(int diamond) {
        diamondCount = diamond;
        diamondNum.setText(String.valueOf(diamondCount));
    }

    private void bindListeners() {
        // Matched by unregister in onDetachedFromWindow; the @Subscribe methods receive events
        // only between the two.
        EventBus.getDefault().register(this);

        // The repeat counter and the main button both send the selected gift.
        repeatGift.setOnClickListener(this::onSendPacketClick);
        presentButtonLayout.setOnClickListener(this::onSendPacketClick);
        // sendPacket hands over to the red packet dialog and closes this one.
        sendPacket.setOnClickListener(this::onCloseClick);
        diamondRecharge.setOnClickListener(this::onRechargeClick);
        // Lets a tap on the content area end repeat mode by dismissing.
        content.setOnTouchListener(this::onContentTouch);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Changing page ends any running streak.
                highlightTab(position);
                resetPresentState();
                // For a prop page the selection is the gift at index getPageItemCount(position),
                // if that index exists; banner pages and out-of-range indexes leave no selection.
                if (pagerAdapter != null && position < props.size() && props.get(position).getProps() != null && !props.get(position).getProps().isEmpty()
                        && pagerAdapter.getPageItemCount(position) < props.get(position).getProps().size()) {
                    selectedGift = props.get(position).getProps().get(pagerAdapter.getPageItemCount(position)).getGift();
                } else {
                    selectedGift = null;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reports the click through EventUtils, then sends the gift.
     */
    private void onSendPacketClick(View view) {
        EventUtils.getInstance().reportClickRedEnvButton(getContext());
        sendGift(view);
    }

    private void onCloseClick(View view) {
        closeListener.showSendDialog();
        dismiss();
    }

    private void onRechargeClick(View view) {
        ViewAnimator.playAnimation(view);
        openMarketDialog();
    }

    /**
     * In repeat mode a touch cancels all pending ticks and cleanups and dismisses; the dismiss
     * listener still reports the streak. Returning panelHidden consumes the touch only in that
     * mode.
     */
    private boolean onContentTouch(View view, MotionEvent event) {
        if (panelHidden) {
            handler.removeCallbacksAndMessages(null);
            dismiss();
        }
        return panelHidden;
    }

    /**
     * Colors every tab white, then the given position yellow; position must be a valid child
     * index.
     */
    private void highlightTab(int position) {
        for (int i = 0; i < presentTop.getChildCount(); i++) {
            ((RadioButton) presentTop.getChildAt(i).findViewById(R.id.gift_name)).setTextColor(getContext()
                    .getResources().getColor(R.color.white));
        }
        ((RadioButton)presentTop.getChildAt(position).findViewById(R.id.gift_name))
                .setTextColor(getContext().getResources().getColor(R.color.yellow));
    }

    private void openMarketDialog() {
        MarketDialog.show(activity);
    }

    public void setCloseListener(RedPacketDialog closeListener) {
        this.closeListener = closeListener;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSendPacketVisible(boolean sendPacketVisible) {
        if (!sendPacketVisible) {
            sendPacket.setVisibility(View.GONE);
        } else {
            sendPacket.setVisibility(View.VISIBLE);
        }
    }

    public void setDenyGifts(List<DenyGifts> denyGifts) {
        this.denyGifts = denyGifts;
    }

    public void setNoGiftListener(OnNoGiftListener listener) {
        noGiftListener = listener;
    }

    public void setResetListener(OnResetListener listener) {
        this.resetListener = listener;
    }

    public void setGiftListener(OnGiftSentListener listener) {
        giftListener = listener;
    }

    public void setRepeatListener(OnRepeatListener listener) {
        repeatListener = listener;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Stops event delivery once the dialog window goes away, pairing with the registration in
     * bindListeners.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Full width at the bottom, wrap-content height, no dimming, with side and bottom padding of
     * small_margin_size over a translucent background.
     */
    private void configureWindow() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.present_dialog_animation);
        dialogWindow.getDecorView().setPadding(edgePadding, 0, edgePadding, edgePadding);
        dialogWindow.getDecorView().setBackgroundResource(R.color.translucent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0f;
        onWindowAttributesChanged(layoutParams);
    }

    /**
     * Returns the new whole-number fill of the repeat bar after one tap. The segment between two
     * ratios that contains percent gives an increment of maxCount × segment width ÷ taps in that
     * segment, accumulated in fractionalProgress. Example: counts {10, 30, 60, 100} and ratios
     * {0.25, 0.5, 0.75, 1.0}: the first segment adds 100 × 0.25 ÷ 10 = 2.5 per tap, the second 100
     * × 0.25 ÷ 20 = 1.25. Null arrays return 0.
     */
    private int computeProgress(float percent, int[] continuousConfig, float[] continuousRatio) {
        float increment = 1.0F;
        int bitmapCount = 0;
        if (continuousConfig != null && continuousRatio != null) {
            int maxCount = continuousConfig[continuousConfig.length - 1];
            for (int i = 0; i < continuousRatio.length; i++) {
                boolean found = false;
                // The first segment runs from 0 to the first ratio and uses the first count as its
                // tap count.
                if (i < 1 && percent <= continuousRatio[i]) {
                    increment = maxCount * continuousRatio[i] / continuousConfig[0];
                    found = true;
                } else if (i > 0 && percent > continuousRatio[i - 1] && percent <= continuousRatio[i]) {
                    // Later segments use the differences between neighboring ratios and
                    // neighboring counts.
                    increment = maxCount * (continuousRatio[i] - continuousRatio[i - 1]) / (continuousConfig[i] - continuousConfig[i - 1]);
                    found = true;
                }
                if (found) {
                    break;
                }
            }

            // A percent above every ratio keeps the default increment of 1.
            fractionalProgress = fractionalProgress + increment;
            bitmapCount = (int) fractionalProgress;
            // On reaching the maximum the carry wraps by subtracting the maximum, while this call
            // still returns the full value.
            if (bitmapCount >= repeatProgress.getMaxProgress()) {
                fractionalProgress = fractionalProgress - repeatProgress.getMaxProgress();
            }
        }
        return bitmapCount;
    }

    /**
     * Called from resetPresentState so every new streak starts with an empty bar.
     */
    private final void resetFraction() {
        fractionalProgress = 0;
    }
}
