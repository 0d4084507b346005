package com.lorrarex.kratos.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.ShowGiftsQuery;
import com.lorrarex.kratos.data.api.response.PhoneData;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.TopWinnerEnTerrResponse;
import com.lorrarex.kratos.data.lcoal.QosStats;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.GradeHelper;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.LiveRoomView2;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.RankRiseTopView;
import com.lorrarex.kratos.view.customview.RedPacketDialog;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveSettingDialog;
import com.lorrarex.kratos.view.customview.explore.ExploreBounds;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayout;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;
import com.lorrarex.kratos.view.customview.repeatProgress.LevelProgressData;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends LibgdxFragment implements LiveRoomView2 {

    private static int currentIndexUnused = -1;
    public static final String SHARE_LIVE_ROOM = "share_live_room";
    private static final int REQUEST_CODE = 1111;
    @BindView(R.id.layout_liveMore)
    LiveMoreLayout layoutLiveMore;
    @BindView(R.id.upgrade_progress)
    GiftRepeatProgressBar upgradeProgress;
    @BindView(R.id.experience_layout)
    RelativeLayout expericeLayout;
    @BindView(R.id.present_experience_change_view)
    PresentExperienceChangeView presentExperienceChangeView;
    @BindView(R.id.container_layout)
    View containerView;
    @BindView(R.id.cut_screen_shot)
    SimpleDraweeView cutScreenShot;
    @BindView(R.id.ll_go_enter)
    LinearLayout llGoEnter;
    @BindView(R.id.tv_go_name)
    StrokeTextView tvGoName;
    @BindView(R.id.wait_bet_layout)
    LinearLayout waitBetLayout;

    private boolean hideDiceHistory;

    private boolean autoFoldPending = false;
    private boolean isFirstLoad = true;
    private boolean gameEnded = true;
    private boolean isGoEnterRunning = false;
    private List<TopWinnerEnTerrResponse> topWinners = new ArrayList<>();
    private List<TopWinnerEnTerrResponse> pendingGoWinners = new ArrayList<>();
    private boolean autoScroll = true;
    private boolean hasPendingClue = false;

    private PlayerControl playerControl;
    private boolean isLiveStarted;
    private View.OnTouchListener touchListener;
    private RankRiseTopView rankRiseTopView;
    private DisplayMetrics displayMetrics;
    private PrivateLiveSettingDialog privateLiveSettingDialog;
    private RedPacketDialog liveDragTouchHelper;
    LinearLayout extraLayout;
    private ShowGiftsQuery giftsQuery;

    //显示排行名次标识，type为1时使用大图标
    private void showRankBadge(int rank, int type, String content) {
        // Only ranks 1 to 3 have badges. Any other rank leaves the view unchanged. Type 1 uses the
        // large icons, and any other type uses the small ones.
        if (type == 1) {
            switch (rank) {
                case 1: {
                    rankRiseTopView.showBigRank(R.drawable.bighot_1, content);
                }
                break;
                case 2: {
                    rankRiseTopView.showBigRank(R.drawable.bighot_2, content);
                }
                break;
                case 3: {
                    rankRiseTopView.showBigRank(R.drawable.bighot_3, content);
                }
                break;
            }
        } else {
            switch (rank) {
                case 1: {
                    rankRiseTopView.showRank(R.drawable.hot_1, content);
                }
                break;
                case 2: {
                    rankRiseTopView.showRank(R.drawable.hot_2, content);
                }
                break;
                case 3: {
                    rankRiseTopView.showRank(R.drawable.hot_3, content);
                }
                break;
            }
        }
    }

    private void playRankAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(rankRiseTopView, "scaleX", 0.0f, 1f).setDuration(250);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rankRiseTopView, "scaleY", 0f, 1f).setDuration(250);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(rankRiseTopView, "alpha", 1f, 0f).setDuration(500);
        alpha.setStartDelay(1750);
        AnimatorSet animatorSet = new AnimatorSet();
        // The view scales in over 250 ms. The fade-out begins 1750 ms after the scale ends and
        // lasts 500 ms, so the badge stays about 2.5 s in total.
        animatorSet.play(animator).with(animator1).before(alpha);
        animatorSet.start();
    }

    @Override
    public void showUserNotice(User liveUser, String sharePath) {
        LiveShareFragment fragment = new LiveShareFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveUser", liveUser);
        bundle.putString("screen_path", sharePath);
        bundle.putInt("share_type", 1);
        fragment.setArguments(bundle);
        fragment.setLiveFragment(this);
        // The share panel replaces any previous one in the slot. It is tagged by class name so
        // that `showLoadingBar` can find it and remove it.
        getFragmentManager().beginTransaction().replace(R.id.share_live_layout, fragment, LiveShareFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void showLoadingBar() {
        FragmentManager fmr = this.getFragmentManager();
        Fragment fragment = fmr.findFragmentByTag(LiveShareFragment.class.getName());
        if (fragment != null) {
            fmr.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void showTopWinnerEnTerr(TopWinnerEnTerrResponse response) {
        // Duplicates are detected by nick only, compared against every winner seen since this
        // fragment was created. A nick that equals `getNick()` of an earlier entry is ignored,
        // even if its type differs. A null nick on a stored entry would throw.
        if (!isDuplicateWinner(response)) {
            addWinner(response);
            enqueueGoEnter(response);
        }
    }

    /**
     * 添加全服玩家入场信息
     * @param response 玩家信息
     */
    private void addWinner(TopWinnerEnTerrResponse response) {
        topWinners.add(response);
        pendingGoWinners.add(response);
    }

    //检查是否有重复的全服玩家入场信息
    private boolean isDuplicateWinner(TopWinnerEnTerrResponse response) {
        for (TopWinnerEnTerrResponse obj : topWinners) {
            String s = obj.getNick();
            if (s.equals(response.getNick())) return true;
        }
        return false;
    }

    public void enqueueGoEnter(TopWinnerEnTerrResponse response) {
        // If a banner is already on screen, this call does nothing. The response was already added
        // to `pendingGoWinners` by `addWinner`, so `onGoEnterFinished` picks it up later. The full
        // timeline is about 1 s of slide-in, then a fade starting 3 s after entry, then a 1 s
        // fade.
        if (!hasPendingClue) {
            hasPendingClue = true;
            showGoEnter(response);

            // The banner is measured with unspecified specs so that `showGoEnterAnimation` can
            // read its natural width before layout. This lets it start exactly one width off the
            // left edge.
            llGoEnter.measure(0, 0);
            showGoEnterAnimation();
            handler.postDelayed(() -> dismissGoEnter(response), 3000);
        }
    }
    private void dismissGoEnter(TopWinnerEnTerrResponse resp) {
        animateGoEnterOut(resp);
    }

    //显示横幅
    public void showGoEnter(TopWinnerEnTerrResponse resp) {
        String nick = resp.getNick();
        tvGoName.setText(nick);

        int type = resp.getRoomTopHandsel();
        updateGoNamePadding();
        applyGoTypeStyle(type);
    }

    private void updateGoNamePadding() {
        if (LanguageManager.getLanguage() == Language.ENGLISH) {
            // In English, the name is indented 33dp. Other languages get no padding. The padding
            // is set on every show, because the view is reused between banners.
            tvGoName.setPadding(DisplayUtil.dpToPx(33f),0,0,0);
        } else{
            tvGoName.setPadding(0,0,0,0);
        }
    }

    private void applyGoTypeStyle(int type) {
        int colorTitle = Color.parseColor("#ffffff");
        int color = 0;

        if (type == TopWinnerEnTerrResponse.GO_TYPE.DU_XIA.getCode()) {
            llGoEnter.setBackgroundResource(R.drawable.duxia_bg);
            color = Color.parseColor("#cb6e5e");
        }
        // These are separate `if`s, not `else if`s. A type code that matches none of them keeps
        // the previous background, and its name colour becomes 0 (transparent).
        if (type == TopWinnerEnTerrResponse.GO_TYPE.DU_SHENG.getCode()) {
            llGoEnter.setBackgroundResource(R.drawable.dusheng_bg);
            color = Color.parseColor("#c2c7cd");
        }
        if (type == TopWinnerEnTerrResponse.GO_TYPE.DU_SHEN.getCode()) {
            llGoEnter.setBackgroundResource(R.drawable.dushen_bg);
            colorTitle = Color.parseColor("#ff8d00");
            color = Color.parseColor("#ffcc00");
        }
        tvGoName.setTextColors(colorTitle, color);
    }

    private void showGoEnterAnimation() {
        int  width = llGoEnter.getMeasuredWidth();
        LinearInterpolator mLinearInterpolator= new LinearInterpolator();
        llGoEnter.setAlpha(1.0f);
        llGoEnter.setVisibility(View.VISIBLE);
        ViewAnimations.translateXFromTo(llGoEnter, -width, 0, 1000, mLinearInterpolator).start();
    }

    private void animateGoEnterOut(final TopWinnerEnTerrResponse resp) {
        if (llGoEnter != null){
            LinearInterpolator mLinearInterpolator= new LinearInterpolator();
            AnimatorSet animatorSet = ViewAnimations.alphaFromTo(llGoEnter, 1.0f, 0.0f, 1000, mLinearInterpolator);

            // The listener is attached after `start()`. This still works because the end callback
            // fires later, on the animation thread. `onGoEnterFinished` then re-checks `llGoEnter`
            // for views that have been unbound.
            animatorSet.start();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    onGoEnterFinished(resp);
                }
            });
        }
    }

    private void onGoEnterFinished(TopWinnerEnTerrResponse resp) {
        if (llGoEnter != null) {
            llGoEnter.setVisibility(View.GONE);
            // This removes by `equals` on the same object that was queued. The entry stays in
            // `topWinners`, so a nick that has already been shown is never shown again.
            pendingGoWinners.remove(resp);
            hasPendingClue = false;
            // Only one banner runs at a time. The finished entry is removed first, and the gate
            // `hasPendingClue` is reset before the next queued winner is started. If the reset
            // came after the call, `enqueueGoEnter` would silently drop the next one.
            if (pendingGoWinners.listIterator().hasNext()) {
                enqueueGoEnter((TopWinnerEnTerrResponse) pendingGoWinners.listIterator().next());
            }
        }
    }

    @Override
    public void showExploreItem(ExploreBounds bounds, int level) {

        if (bounds != null) {
            QosStats qosStat = GradeHelper.getGradeInfo();
            expericeLayout.setVisibility(View.VISIBLE);

            int stick = bounds.getStart();
            // Only start values 1, 2, 3, 5 and 10 produce an experience change. Any other value
            // only makes the layout visible.
            if (stick == 1 || stick == 2 || stick == 3 || stick == 5 || stick == 10) {
                int exp;
                // When the count is 0, exp is the end value times 10 times the stick. For example,
                // end 3 with stick 5 gives 150. Otherwise exp is the count times the stick, so
                // count 4 with stick 5 gives 20.
                if (bounds.getCount() == 0) {
                    exp = bounds.getEnd() * 10 * stick;
                } else {
                    exp = bounds.getCount() * stick;
                }
                if (qosStat != null) {
                    // When grade info is available, progress is measured from its resolution value
                    // plus exp. Without it, progress is measured from exp alone. The progress only
                    // animates while the stats report stalled.
                    int total = qosStat.getResolution() + exp;
                    if (qosStat.isStalled()) {
                        LevelProgressData levelProgressData = new LevelProgressData(qosStat.getFrameRate(), GradeHelper.getGradeProgress(total, level), qosStat.getBitrate() + 1);
                        upgradeProgress.setType(levelProgressData);
                    } else {
                        LevelProgressData levelProgressData = new LevelProgressData(100, 100, qosStat.getBitrate());
                        upgradeProgress.setType(levelProgressData);
                    }
                    if (qosStat.isStalled()) {
                        upgradeProgress.animateProgress(GradeHelper.getGradeProgress(total, level));
                    }
                } else {
                    upgradeProgress.animateProgress(GradeHelper.getGradeProgress(exp, level));
                }

                presentExperienceChangeView.showExperienceChange(exp, stick, true);
            }
        }
    }

    @Override
    public Bitmap getSnapshot() {
        Bitmap bitmap = null;
        // The old cache is cleared first so the bitmap reflects the current frame. The returned
        // bitmap belongs to the view's drawing cache and becomes invalid after `clearSnapshot()`.
        // It is null when `containerView` is not bound.
        clearSnapshot();
        if (containerView != null) {
            containerView.setDrawingCacheEnabled(true);
            containerView.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
            containerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            bitmap = containerView.getDrawingCache();
        }
        return bitmap;
    }

    @Override
    public void clearSnapshot() {
        if (containerView != null) {
            containerView.destroyDrawingCache();
            containerView.setDrawingCacheEnabled(false);
        }
    }

    public interface PlayerControl{
        void applyStartTransition();
        void checkClipboardPrivateLive();
        int getDuration();
        int getCurrentPosition();
        void seekTo(int i);
        boolean isPlaying();
    }

    @Override
    public void onPause2() {
        // `cutScreenShot` may be unbound when paused, so it is checked for null here.
        if (cutScreenShot!=null)
            cutScreenShot.setEnabled(true);
    }

    @Override
    public void onResume2() {
        layoutLiveMore.reset();
    }

    public boolean isLiveMoreShown2() {
        // These return false or null while the more-layout is not bound.
        return layoutLiveMore!=null?layoutLiveMore.isLiveMoreShown():false;
    }

    @Override
    public void closeAllPanels() {
        waitBetLayout.setVisibility(View.GONE);
        setChatFullWidth(true);
        if (extraLayout != null)
        extraLayout.setVisibility(View.GONE);
        layoutLiveMore.hideAll();
    }

    @Override
    public boolean isInGame() {
        return layoutLiveMore!=null?layoutLiveMore.isInGame():false;
    }

    public ZegoLiveView findZegoLiveView(String streamId) {
        return layoutLiveMore != null?layoutLiveMore.getZegoLiveView(streamId):null;
    }

    @Override
    public void removeUserMessage(User from, String content) {
        if (layoutLiveMore != null)
        layoutLiveMore.removeUserMessage(from, content);
    }

    @Override
    public void showCloseHint() {
        layoutLiveMore.showCloseHint();
    }

    private void checkPhoneDataState() {
        int state;
        PhoneDataTipFragment.Style type = null;
        if (com.tm.sdk.proxy.a_2.u() == 1) {
            state = com.tm.sdk.proxy.a_2.A();
            // A tip is shown only off Wi-Fi. It shows again only if the global flag is still set
            // or the state code changed since the last check. Clearing the flag stops repeated
            // tips for the same state.
            if (!NetworkUtils.isWifi(KratosApplication.getAppContext()) && (KratosApplication.enabled || currentIndexUnused != state)) {
                currentIndexUnused = state;
                KratosApplication.enabled = false;
                switch (state) {
                    // State 0 triggers an asynchronous data query instead of a tip. Unlisted codes
                    // show nothing.
                    case 0:
                        queryPhoneData();
                        break;
                    case 3:
                    { type = PhoneDataTipFragment.Style.SERVICE_STOP;
                    }
                        break;
                    case 4:
                    case 5:
                    {
                        type = PhoneDataTipFragment.Style.SERVICE_ERROR;

                    }
                        break;
                    case 9:
                    case 8:
                    { type = PhoneDataTipFragment.Style.CHANGE_PHONE_NUM;

                    }
                        break;
                    case 6:
                    { type = PhoneDataTipFragment.Style.DEVICE_ERROR;

                    }
                        break;
                    case 10:
                    {type = PhoneDataTipFragment.Style.ROAM;
                    }
                        break;
                    case 7:
                    { type = PhoneDataTipFragment.Style.SYSTEM_ERROR;

                    }
                        break;
                }
            }
        } else {
            // Without the data service, a one-time toast about using mobile data is shown off
            // Wi-Fi. It is guarded by the same global flag.
            if (!NetworkUtils.isWifi(KratosApplication.getAppContext()) && KratosApplication.enabled) {
                KratosApplication.enabled = false;
                AppToast.showShortRes(R.string.use_phone_data);
            }
        }
        if (type != null){
            showPhoneDataTip(type);
        }
    }

    private void queryPhoneData() {
        com.tm.sdk.proxy.a_2.C();
        com.tm.sdk.proxy.a_2.a(new com.tm.sdk.proxy.b() {
            @Override
            public void a(String orderId) {
            }

            @Override
            public void a(boolean isSucceed) {
                // Callbacks can arrive after the fragment has detached. The tip needs an activity
                // to host it, so nothing is done without one.
                if (getActivity() == null) {
                } else {
                    showPhoneDataTip(PhoneDataTipFragment.Style.SERVICE_ERROR);
                }
            }

            @Override
            public void b(String response) {
                if (getActivity() == null) {
                    return;
                }

                Gson gson = new Gson();
                PhoneData data = gson.fromJson(response, PhoneData.class);
                // The flow status is compared as the strings "0", "1" and "2". Any other value
                // shows nothing. The remaining amount is (total − used) bytes shown in MB; for
                // example, 2097152 remaining becomes 2 after the two divisions by 1024.
                if (data != null && data.getContent() != null) {
                    if (data.getContent().getFlowStatus().equals("0")) {    //流量可用
                        AppToast.showShortRes( R.string.use_phone_free_data);
                    } else if (data.getContent().getFlowStatus().equals("1")) { //剩余流量不足时
                        String str = DisplayUtil.formatFloat((data.getContent().getTotalSize() - data.getContent().getFlowSize()) / 1024.0f / 1024.0f);
                        AppToast.showShortRes(getString(R.string.user_phone_free_data_not_enough, str));
                    } else if (data.getContent().getFlowStatus().equals("2")) { //流量不可用
                        showPhoneDataTip(PhoneDataTipFragment.Style.DATA_OVER);
                    }
                }
            }
        });
    }

    private void showPhoneDataTip(PhoneDataTipFragment.Style style) {
        Bundle bundle = new Bundle();
        bundle.putInt("style",style.getCode());
        PhoneDataTipFragment phoneDataTipFragment = new PhoneDataTipFragment();
        phoneDataTipFragment.setArguments(bundle);
        ((BaseActivity) getActivity()).getSupportFragmentManager().beginTransaction().add(R.id.content_layout, phoneDataTipFragment).commitAllowingStateLoss();

    }

    @Override
    public void hideCloseHint() {
        // Hiding the close hint is the point at which the mobile-data state is rechecked.
        checkPhoneDataState();
    }

}
