/*
 * Shows a task list with a level progress bar and an experience display above it. onCreateView
 * binds views, registers for EventBus events, injects the presenter and builds the list, then asks
 * the presenter to refresh; results arrive through showTaskInfo. Tapping an unfinished task opens
 * its rule dialog, while a finished one asks the presenter for the reward, which comes back
 * through showTaskItem to animate the row and add experience. Rewards collected on this screen add
 * up in pendingReward, which both the progress bar and the level-upgrade handler read; the upgrade
 * handler also rewrites the stored grade.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.InviteRule;
import com.lorrarex.kratos.data.api.response.LiveTaskInfo;
import com.lorrarex.kratos.data.api.response.LiveTaskItem;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.lcoal.QosStats;
import com.lorrarex.kratos.di.component.LiveTaskCenterFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.LiveTaskCenterModule;
import com.lorrarex.kratos.event.UserLevelUpgradeEvent;
import com.lorrarex.kratos.event.UserUpdateBonusEvent;
import com.lorrarex.kratos.presenter.LiveTaskPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.GradeHelper;
import com.lorrarex.kratos.util.view.RecyclerHeaderUtil;
import com.lorrarex.kratos.view.adapter.LiveTaskAdapter;
import com.lorrarex.kratos.view.contract.LiveTaskView;
import com.lorrarex.kratos.view.customview.LiveTaskCenterItemView;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.RecyclerViewHeader;
import com.lorrarex.kratos.view.customview.decoration.SectionSpacingDecoration;
import com.lorrarex.kratos.view.customview.customDialog.InviteRuleDialog;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;
import com.lorrarex.kratos.view.customview.repeatProgress.LevelProgressData;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveTaskCenterFragment extends BaseFragment implements LiveTaskView {

    @Inject LiveTaskPresenter presenter;

    @BindView(R.id.header_view) ViewGroup headerView;
    @BindView(R.id.header_background_view) View headerBackgroundView;
    @BindView(R.id.header_divider) View headerDivider;
    @BindView(R.id.header_bar_title_text) TextView headerBarTitleText;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.present_experience_change_view) PresentExperienceChangeView presentExperienceChangeView;
    @BindView(R.id.recyclerview_task) RecyclerView recyclerviewTask;
    @BindView(R.id.experience_layout) RelativeLayout expericeLayout;
    @BindView(R.id.upgrade_progress) GiftRepeatProgressBar upgradeProgress;
    @BindView(R.id.v_placeholder) View vPlaceHolder;

    private Unbinder unbinder;
    /**
     * Level info from GradeHelper, reloaded after a level upgrade; while null, the upgrade handler
     * leaves the bar alone.
     */
    private QosStats levelInfo;

    LiveTaskAdapter taskAdapter;
    /**
     * Main-thread handler used to defer the row reset after the scale animation ends.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Background image for task rows: starts as a resource URI and is replaced by any non-empty
     * image url from task info.
     */
    private String backgroundUrl;
    /**
     * Sum of all experience rewards received since the screen opened.
     */
    int pendingReward;
    /**
     * Stays 0 when no user detail or basic info is stored at startup.
     */
    private int userGrade;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            final ViewGroup container,
            Bundle savedInstanceState
    ) {
        View liveTaskCenterView = inflater.inflate(R.layout.live_task_center_fragment, container, false);
        unbinder = ButterKnife.bind(this, liveTaskCenterView);
        // initPage must run before initListeners, because the item click listener is set on the
        // adapter that initPage creates.
        initPage();
        initListeners();
        // Runs after initPage, so the presenter has already been injected.
        presenter.refresh();
        return liveTaskCenterView;
    }

    private void initPage() {
        // Registered here, on each view creation, and unregistered only in onDestroy.
        EventBus.getDefault().register(this);
        headerBarTitleText.setText(R.string.live_task_center);
        backgroundUrl = "res://" + getContext().getPackageName() + "/2130838087";
        // Must precede initUpgradeProgress, which computes progress for userGrade.
        loadUserGrade();
        LiveTaskCenterFragmentComponentImpl.builder().liveTaskCenterModule(new LiveTaskCenterModule(this)).build().inject(this);
        initRecyclerView();
        initUpgradeProgress();
        ((RecyclerViewHeader) vPlaceHolder).attachTo(recyclerviewTask, true);
    }

    private void loadUserGrade() {
        if (AppPreferences.getUserDetailInfo() != null) {
            User user = AppPreferences.getUserDetailInfo().getUserBasicInfo();
            if (user != null) {
                userGrade = user.getGrade();
            }
        }
    }

    private void initRecyclerView() {
        // Both spacing values are converted from dp to pixels for the current screen density.
        recyclerviewTask.addItemDecoration(new SectionSpacingDecoration(DisplayUtil.dpToPx(-25.0F), DisplayUtil.dpToPx(5.0F)));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerviewTask.setItemAnimator(animator);
        // Setting the duration after attaching still applies, since the list holds this same
        // animator object.
        animator.setMoveDuration(300);
        recyclerviewTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        taskAdapter = new LiveTaskAdapter();
        recyclerviewTask.setAdapter(taskAdapter);
    }

    private void initUpgradeProgress() {
        levelInfo = GradeHelper.getGradeInfo();
        if (levelInfo != null) {
            // When isStalled is true the bar gets getFrameRate, the grade progress of the stored
            // account score at userGrade, and getBitrate plus one; otherwise it gets 100, 100 and
            // getBitrate.
            if (levelInfo.isStalled()) {
                upgradeProgress.setType(new LevelProgressData(
                        levelInfo.getFrameRate(),
                        GradeHelper.getGradeProgress(AppPreferences.getUserDetailInfo().getUserAccount().getScore(), userGrade),
                        levelInfo.getBitrate()+1));
            } else {
                upgradeProgress.setType(new LevelProgressData(
                        100,
                        100,
                        levelInfo.getBitrate()));
            }
        }
    }


    private void initListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        recyclerviewTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On every scroll the header background is updated from the list's current scroll
                // state.
                RecyclerHeaderUtil.updateHeaderBackground(recyclerView, headerBackgroundView);
            }
        });
        setItemClickListener();
    }

    void onBackClick(View button) {
        getActivity().finish();
    }

    private void setItemClickListener() {
        taskAdapter.setClickListener(this::onTaskItemClick);
    }

    final void onTaskItemClick(LiveTaskItem task, LiveTaskCenterItemView item) {
        // Status is stored as an enum name string, and valueOf throws IllegalArgumentException for
        // a name not in LiveTaskItem.Status; statuses other than the two below do nothing.
        LiveTaskItem.Status status = LiveTaskItem.Status.valueOf(task.getStatus());
        if (status == LiveTaskItem.Status.UNFINISHED) {
            showRuleDialog(task.getDescHead(), task.getDesc());
        } else if (status == LiveTaskItem.Status.FINISHED) {
            presenter.receiveReward(task, item);
        }
    }

    private void showRuleDialog(String head, @NonNull String[] desc) {
        InviteRule rule = new InviteRule();
        rule.setRuleList(desc);
        InviteRuleDialog ruleDialog = new InviteRuleDialog(getActivity());
        ruleDialog.showRules(rule);
        // The title is the head followed by the task_dex string, or that string alone when head is
        // null or empty.
        if (TextUtils.isEmpty(head)) {
            ruleDialog.setTitle(getString(R.string.task_dex));
        } else {
            ruleDialog.setTitle(head + getString(R.string.task_dex));
        }
        ruleDialog.show();
    }


    @Override
    public void showTaskInfo(LiveTaskInfo taskInfo) {
        // A null task list leaves the screen unchanged, background included.
        if (taskInfo.getTaskList() != null) {
            // A missing or empty image url keeps the previous background, so a url from an earlier
            // refresh stays in use.
            backgroundUrl = hasBackgroundImage(taskInfo) ? taskInfo.getImgurl() : backgroundUrl;
            taskAdapter.updateTasks(backgroundUrl, taskInfo.getTaskList());
            checkTaskFinished();
        }
    }

    private boolean hasBackgroundImage(LiveTaskInfo taskInfo) {
        return taskInfo.getImgurl() != null && !taskInfo.getImgurl().equals("");
    }

    private void checkTaskFinished() {
        if (taskAdapter != null && taskAdapter.getTasks() != null) {
            for (LiveTaskItem item : taskAdapter.getTasks()) {
                if (LiveTaskItem.Status.valueOf(item.getStatus()) == LiveTaskItem.Status.FINISHED) {
                    break;
                }
            }
        }

    }

    @Override
    public void showTaskItem(@NonNull LiveTaskItem item, LiveTaskCenterItemView itemView) {
        // Reward handling runs only once the adapter holds task data.
        if (hasTaskAdapterData()) {
            AppToast.showShort(getString(R.string.fetch_coined));
            grantReward(LiveTaskItem.RewardType.valueOf(item.getType()), item.getCount());
            // Fades the row's progress image and score text from 1 to 0 over 500 ms.
            ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
            animator.setDuration(500);
            animator.addUpdateListener(animation -> updateProgressAlpha(itemView, animation));
            // Scales the row from 1 to 1.1 over 1000 ms; playSequentially below starts it after
            // the fade, 1500 ms in all.
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1, 1.1f);
            scaleAnimator.setDuration(1000);
            scaleAnimator.addUpdateListener(animation -> updateItemScale(itemView, animation));
            scaleAnimator.addListener(new AnimatorListenerAdapter() {
                // At scale start the faded parts are restored to full opacity and the row switches
                // to the blurred background.
                @Override public void onAnimationStart(Animator animation) {
                    if (itemView != null) {
                        itemView.getProgressImage().setAlpha(1.0f);
                        itemView.getScoreText().setAlpha(1.0f);
                        itemView.getContent().setBackgroundResource(R.drawable.circle_white_10_and_blur);
                    }
                }

                @Override public void onAnimationEnd(Animator animation) {
                    // Posted to the main handler so the reset runs after this callback returns, on
                    // a later pass of the main loop.
                    handler.postDelayed(() -> resetItemView(itemView),
                            0);
                }


                final void resetItemView(LiveTaskCenterItemView itemView) {
                    if (itemView != null) {
                        itemView.setScaleX(1.0f);
                        itemView.setScaleY(1.0f);
                        itemView.getContent().setBackgroundResource(R.drawable.circle_white_10);
                        // Rebinds every row so the whole list is redrawn after the reward.
                        taskAdapter.notifyDataSetChanged();
                    }
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(animator, scaleAnimator);
            animatorSet.start();

            checkTaskFinished();
        }
    }

    static void updateProgressAlpha(
            LiveTaskCenterItemView itemView,
            ValueAnimator animation) {
        // The animators are built with ofFloat, so the animated value is a Float.
        float alpha = (float) animation.getAnimatedValue();
        if (itemView != null) {
            itemView.getProgressImage().setAlpha(alpha);
            itemView.getScoreText().setAlpha(alpha);
        }
    }

    static void updateItemScale(
            LiveTaskCenterItemView itemView,
            ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (itemView != null) {
            itemView.setScaleX(value);
            itemView.setScaleY(value);

        }
    }

    private boolean hasTaskAdapterData() {
        return taskAdapter != null && taskAdapter.getTasks() != null;
    }

    private void grantReward(LiveTaskItem.RewardType rewardType, int count) {
        if (rewardType == LiveTaskItem.RewardType.EXP) {
            addExperience(count);
        } else if (rewardType == LiveTaskItem.RewardType.ISK) {

        } else if (rewardType == LiveTaskItem.RewardType.GEM) {

        } else if (rewardType == LiveTaskItem.RewardType.MONEY) {

        }
    }

    private void addExperience(int exp) {
        // Announces a bonus change to other EventBus subscribers.
        EventBus.getDefault().post(new UserUpdateBonusEvent(true));
        expericeLayout.setVisibility(View.VISIBLE);
        if (levelInfo != null) {
            // Projected experience is the experience when the screen opened plus every reward
            // received since. With 120 and rewards of 30 and then 20, the bar targets 170.
            int currentExp = levelInfo.getResolution();
            // Summed in a field so a later level-upgrade event can draw progress from it.
            pendingReward += exp;
            currentExp = currentExp + pendingReward;
            // With isStalled the bar is rebuilt from the projected experience; otherwise it is set
            // full, as in initUpgradeProgress.
            if (levelInfo.isStalled()) {
                upgradeProgress.setType(new LevelProgressData(
                        levelInfo.getFrameRate(),
                        GradeHelper.getGradeProgress(currentExp, userGrade),
                        levelInfo.getBitrate() + 1));
            } else {
                upgradeProgress.setType(new LevelProgressData(
                        100,
                        100,
                        levelInfo.getBitrate()));
            }
            if (levelInfo.isStalled()) {
                upgradeProgress.updateProgress(GradeHelper.getGradeProgress(currentExp, userGrade));
            }
        } else {
            // Without level info, progress is computed from this screen's rewards alone.
            upgradeProgress.updateProgress(GradeHelper.getGradeProgress(pendingReward, userGrade));
        }
        // Shows the amount just gained, for example 30 for a 30-point reward.
        presentExperienceChangeView.showExperienceChangeWithHide(exp, 1, true);
    }


    /**
     * EventBus delivers this on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserLevelUpgradeEvent event) {
        if (event.getUserLevelUpgradeResponse() != null) {
            UserDetailInfo userDetail = AppPreferences.getUserDetailInfo();
            if (userDetail.getUserBasicInfo() != null) {
                // The new level is written into both the basic info and the account before the
                // detail is saved back to preferences.
                userDetail.getUserBasicInfo().setGrade(event.getUserLevelUpgradeResponse().getLevel());
                userDetail.getUserAccount().setGrade(event.getUserLevelUpgradeResponse().getLevel());
                AppPreferences.setUserDetailInfo(userDetail);
            }
            levelInfo = GradeHelper.getGradeInfo();
            userGrade = event.getUserLevelUpgradeResponse().getLevel();
            // The bar is only redrawn while level info exists.
            if (levelInfo == null) {
                return;
            }
            // After an upgrade, progress is drawn from pendingReward alone: with 50 gained on this
            // screen, the bar shows getGradeProgress(50, newLevel).
            if (levelInfo.isStalled()) {
                upgradeProgress.setType(new LevelProgressData(
                        levelInfo.getFrameRate(),
                        GradeHelper.getGradeProgress(pendingReward, userGrade),
                        levelInfo.getBitrate()+1));
            } else {
                upgradeProgress.setType(new LevelProgressData(
                        100,
                        100,
                        levelInfo.getBitrate()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The presenter is detached along with the view.
        presenter.detachView();
    }

    @Override
    public void showTaskLoading() {
        // Closes the host activity when still attached.
        if(getActivity()!=null){
            getActivity().finish();
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initPage.
        EventBus.getDefault().unregister(this);
    }
}
