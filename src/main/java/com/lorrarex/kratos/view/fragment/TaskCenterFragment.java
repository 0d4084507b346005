/*
 * Runs the experience task screen. onCreateView binds the views and calls initPage, which
 * registers with EventBus, reads the user's grade, injects the presenter through Dagger, and sets
 * up the list and the level progress bar. initListeners then wires clicks and scrolling before
 * presenter.register() is called. Results arrive through the TaskCenterView methods: showTaskInfo
 * fills the list, showTaskItem plays the receive animation and adds the bonus, and updateTaskItem
 * slides an item's bar to a new count. pendingReward, levelInfo and userGrade feed the progress
 * bar and change on every received reward and on each UserLevelUpgradeEvent.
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
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.TaskInfo;
import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.lcoal.QosStats;
import com.lorrarex.kratos.di.component.DaggerTaskCenterComponent;
import com.lorrarex.kratos.di.fragment.TaskCenterFragmentModule;
import com.lorrarex.kratos.event.UserLevelUpgradeEvent;
import com.lorrarex.kratos.event.UserUpdateBonusEvent;
import com.lorrarex.kratos.presenter.TaskCenterPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.GradeHelper;
import com.lorrarex.kratos.util.view.RecyclerHeaderUtil;
import com.lorrarex.kratos.view.adapter.TaskCenterAdapter;
import com.lorrarex.kratos.view.contract.TaskCenterView;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.RecyclerViewHeader;
import com.lorrarex.kratos.view.customview.TaskCenterItemView;
import com.lorrarex.kratos.view.customview.decoration.SectionSpacingDecoration;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;
import com.lorrarex.kratos.view.customview.repeatProgress.LevelProgressData;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务中心: lists the experience tasks, receives finished ones and animates the level progress bar.
 */
public class TaskCenterFragment extends BaseFragment implements TaskCenterView {

    /**
     * Null until the Dagger inject in initPage; onCreateView calls register() only after that, and
     * onDestroyView detaches it.
     */
    @Inject TaskCenterPresenter presenter;

    ViewGroup headerView;
    View headerBackgroundView;
    View headerDivider;
    TextView headerBarTitleText;
    ImageView backIcon;
    PresentExperienceChangeView presentExperienceChangeView;
    RecyclerView recyclerviewTask;
    RelativeLayout expericeLayout;
    GiftRepeatProgressBar upgradeProgress;
    /**
     * Cast to RecyclerViewHeader in initPage, so the layout must supply that type for this field.
     */
    View vPlaceHolder;

    private Unbinder unbinder;
    /**
     * Read from GradeHelper at setup and again after a level-up, and it may be null. Its
     * isStalled, getFrameRate, getBitrate and getResolution values choose the shape of the
     * progress bar; when it is null, setup leaves the bar alone and addExperience works from
     * pendingReward only.
     */
    private QosStats levelInfo;

    TaskCenterAdapter taskAdapter;
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sum of all bonuses received by this fragment instance. It only ever grows: bonuses of 10 and
     * then 20 leave 30.
     */
    int pendingReward;
    /**
     * Stays 0 when no user info is stored; a level-up event also sets it.
     */
    private int userGrade;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View taskCenterView = inflater.inflate(R.layout.live_task_center_fragment, container, false);
        unbinder = ButterKnife.bind(this, taskCenterView);
        // initPage must come first, because it creates taskAdapter, which initListeners needs for
        // setClickListener.
        initPage();
        initListeners();
        // Registers for events and loads the tasks; the presenter exists once initPage injected it.
        presenter.register();
        return taskCenterView;
    }

    private void initPage() {
        EventBus.getDefault().register(this);
        headerBarTitleText.setText(R.string.do_the_task_experience);
        // Runs before initUpgradeProgress, which passes userGrade to GradeHelper.
        loadUserGrade();
        // Fills the presenter field; nothing earlier in this method uses the presenter.
        DaggerTaskCenterComponent.builder().setTaskCenterModule(new TaskCenterFragmentModule(this)).build().inject(this);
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
        recyclerviewTask.addItemDecoration(new SectionSpacingDecoration(DisplayUtil.dpToPx(-25.0F), DisplayUtil.dpToPx(5.0F)));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerviewTask.setItemAnimator(animator);
        animator.setMoveDuration(300);
        recyclerviewTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        taskAdapter = new TaskCenterAdapter();
        recyclerviewTask.setAdapter(taskAdapter);
    }

    private void initUpgradeProgress() {
        levelInfo = GradeHelper.getGradeInfo();
        if (levelInfo != null) {
            // Two bar shapes. When isStalled is true, the bar uses getFrameRate, the progress
            // computed from the stored account score and userGrade, and getBitrate() + 1.
            // Otherwise it is a full 100 of 100 with getBitrate(). When levelInfo is null, the bar
            // keeps its layout state.
            if (levelInfo.isStalled()) {
                upgradeProgress.setType(new LevelProgressData(
                        levelInfo.getFrameRate(),
                        GradeHelper.getGradeProgress(AppPreferences.getUserDetailInfo().getUserAccount().getScore(), userGrade),
                        levelInfo.getBitrate() + 1));
            } else {
                upgradeProgress.setType(new LevelProgressData(
                        100,
                        100,
                        levelInfo.getBitrate()));
            }
        }
    }

    private void initListeners() {
        backIcon.setOnClickListener(TaskCenterClickListener.of(this));
        // Passes the list and the header background view to RecyclerHeaderUtil on every scroll
        // step.
        recyclerviewTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerHeaderUtil.updateHeaderBackground(recyclerView, headerBackgroundView);
            }
        });
        taskAdapter.setClickListener(TaskItemClickListener.of(this));
    }

    final void back(View view) {
        getActivity().finish();
    }

    /**
     * status: 1 = in progress, 2 = ready to receive, 3 = finished. Only a task that is ready is
     * received; the item's adapter index and the view travel with the request.
     */
    final void handleClickTask(TaskItem task, TaskCenterItemView itemView) {
        // Clicks on status 1 or 3 do nothing. The request carries task.getPosition(), which
        // replaceTask sets to the index it writes.
        if (task.getStatus() == 2) {
            presenter.receiveTask(task.getPosition(), task.getId(), itemView);
        }
    }

    @Override
    public void showTaskInfo(TaskInfo taskInfo) {
        // A null info or a null list leaves the current items as they are.
        if (taskInfo != null && taskInfo.getList() != null) {
            taskAdapter.setData(taskInfo.getImgurl(), taskInfo.getList());
        }
    }

    /**
     * The task was received: the reward is granted, the score and progress fade out and the item
     * grows; at the end the item shows its new state.
     */
    @Override
    public void showTaskItem(int index, int id, TaskItem task, TaskCenterItemView itemView) {
        // Without adapter data nothing happens: no toast, no bonus and no animation.
        if (hasTaskAdapterData()) {
            AppToast.showShort(getString(R.string.fetch_coined));
            // The bonus is counted before any animation starts, so the progress bar moves at once.
            addExperience(task.getBonus());
            // Step one runs a value from 1 down to 0 over 500 ms through the item's update
            // listener; step two grows the item from 1 to 1.1 over 1000 ms. playSequentially makes
            // the whole receive effect last 1500 ms, and TaskAnimListener handles the start and
            // end of the grow step.
            ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
            animator.setDuration(500);
            animator.addUpdateListener(TaskItemUpdateListener.of(itemView));
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1, 1.1f);
            scaleAnimator.setDuration(1000);
            scaleAnimator.addUpdateListener(TaskItemScaleListener.of(itemView));
            scaleAnimator.addListener(new TaskAnimListener(index, task, itemView));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(animator, scaleAnimator);
            animatorSet.start();
        }
    }

    /**
     * The task changed but is not finished: the bar runs to the new count, then the item shows the
     * new state and its progress and status fade back in.
     */
    @Override
    public void updateTaskItem(int index, int id, TaskItem task, TaskCenterItemView itemView) {
        if (hasTaskAdapterData()) {
            // The list entry is replaced first, so any redraw below already sees the new task.
            replaceTask(index, task);
            // When the item has no view, a full list refresh shows the new data without animation.
            if (itemView == null) {
                taskAdapter.notifyDataSetChanged();
                return;
            }
            // Status 2 runs the bar to the full need count, and any other status to the current
            // count. With need 5 and current 3, the target is 5 when the task is ready and 3
            // otherwise.
            int target = task.getStatus() == 2 ? task.getFinishNeedCount() : task.getCurrentCount();
            itemView.getProgressImage().setMax(task.getFinishNeedCount());
            // Starts from the progress the bar already shows, so the bar slides on from where it
            // stood.
            ValueAnimator progressAnimator = ValueAnimator.ofFloat(itemView.getProgressImage().getProgress(), target);
            progressAnimator.setDuration(500);
            progressAnimator.addUpdateListener(TaskItemSlideListener.of(itemView));
            ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0, 1);
            fadeAnimator.setDuration(500);
            fadeAnimator.addUpdateListener(TaskItemFadeListener.of(itemView));
            // The new data is applied when the fade-in starts, after the bar has finished, so the
            // changed text appears as it fades in.
            fadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationStart(Animator animation) {
                    itemView.setData(task);
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(progressAnimator, fadeAnimator);
            animatorSet.start();
        }
    }

    private void replaceTask(int index, TaskItem task) {
        // An index outside the current list is ignored. Otherwise the task's position is
        // overwritten with the index before the task is stored: index 2 of 3 items replaces the
        // third entry, and index 3 does nothing.
        if (index >= 0 && index < taskAdapter.getItems().size()) {
            task.setPosition(index);
            taskAdapter.getItems().set(index, task);
        }
    }

    /**
     * Uses the animator's current float as the alpha of the progress bar and the score text; a
     * null view is skipped.
     */
    static void fadeScoreAndProgress(TaskCenterItemView itemView, ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        if (itemView != null) {
            itemView.getProgressImage().setAlpha(alpha);
            itemView.getScoreText().setAlpha(alpha);
        }
    }

    /**
     * Same as above, but for the progress bar and the status text.
     */
    static void fadeProgressAndStatus(TaskCenterItemView itemView, ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        if (itemView != null) {
            itemView.getProgressImage().setAlpha(alpha);
            itemView.getTaskStatusText().setAlpha(alpha);
        }
    }

    /**
     * The float is truncated to an int, so 2.7 sets progress 2, and the bar reaches the target
     * only on the final frame.
     */
    static void updateProgressAnimation(TaskCenterItemView itemView, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (itemView != null) {
            itemView.getProgressImage().setProgress((int) value);
        }
    }

    /**
     * Both axes get the same value, so 1.1 makes the item 10% larger around its pivot.
     */
    static void scaleItemView(TaskCenterItemView itemView, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (itemView != null) {
            itemView.setScaleX(value);
            itemView.setScaleY(value);
        }
    }

    /**
     * Follows the grow step of a received task: restores the faded views when it starts and puts
     * the item back to its size, with the received state, when it ends.
     */
    class TaskAnimListener extends AnimatorListenerAdapter {
        /**
         * Captured for each receive, so the end step writes the right task at the right index.
         */
        private final int index;
        private final TaskItem task;
        private final TaskCenterItemView itemView;

        TaskAnimListener(int index, TaskItem task, TaskCenterItemView itemView) {
            this.index = index;
            this.task = task;
            this.itemView = itemView;
        }

        /**
         * Sets the progress bar and the score back to full alpha and switches to the blurred
         * background as the grow step begins.
         */
        @Override public void onAnimationStart(Animator animation) {
            if (itemView != null) {
                itemView.getProgressImage().setAlpha(1.0f);
                itemView.getScoreText().setAlpha(1.0f);
                itemView.getContent().setBackgroundResource(R.drawable.circle_white_10_and_blur);
            }
        }

        @Override public void onAnimationEnd(Animator animation) {
            // Posting with no delay moves the follow-up out of this animator callback to a later
            // pass of the main loop.
            handler.postDelayed(TaskItemRunnable.of(this, itemView), 0);
        }

        /**
         * Stores the task, undoes the 1.1 scale and the blur, then refreshes the whole list so the
         * item is redrawn with its new status. Its parameter hides the field of the same name.
         */
        final void resetItemView(TaskCenterItemView itemView) {
            replaceTask(index, task);
            if (itemView != null) {
                itemView.setScaleX(1.0f);
                itemView.setScaleY(1.0f);
                itemView.getContent().setBackgroundResource(R.drawable.circle_white_10);
            }
            if (taskAdapter != null) {
                taskAdapter.notifyDataSetChanged();
            }
        }
    }

    private boolean hasTaskAdapterData() {
        // Both the adapter and its item list must exist before any item update is applied.
        return taskAdapter != null && taskAdapter.getItems() != null;
    }

    /**
     * Example: getResolution() 120, an earlier bonus of 10 and exp 20 make pendingReward 30 and
     * currentExp 150, from which GradeHelper computes the bar's progress. Without levelInfo, the
     * progress comes from pendingReward alone. In every case the change view shows exp.
     */
    private void addExperience(int exp) {
        EventBus.getDefault().post(new UserUpdateBonusEvent(true));
        expericeLayout.setVisibility(View.VISIBLE);
        if (levelInfo != null) {
            int currentExp = levelInfo.getResolution();
            pendingReward += exp;
            currentExp = currentExp + pendingReward;
            if (levelInfo.isStalled()) {
                upgradeProgress.setType(new LevelProgressData(
                        levelInfo.getFrameRate(),
                        GradeHelper.getGradeProgress(currentExp, userGrade),
                        levelInfo.getBitrate() + 1));
                // In the isStalled case the type is set first, and then the same progress is
                // passed to updateProgress.
                upgradeProgress.updateProgress(GradeHelper.getGradeProgress(currentExp, userGrade));
            } else {
                upgradeProgress.setType(new LevelProgressData(
                        100,
                        100,
                        levelInfo.getBitrate()));
            }
        } else {
            upgradeProgress.updateProgress(GradeHelper.getGradeProgress(pendingReward, userGrade));
        }
        presentExperienceChangeView.showExperienceChangeWithHide(exp, 1, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserLevelUpgradeEvent event) {
        if (event.getUserLevelUpgradeResponse() != null) {
            UserDetailInfo userDetail = AppPreferences.getUserDetailInfo();
            // The new level is written to both the basic info and the account before the detail is
            // saved back.
            if (userDetail != null && userDetail.getUserBasicInfo() != null) {
                userDetail.getUserBasicInfo().setGrade(event.getUserLevelUpgradeResponse().getLevel());
                userDetail.getUserAccount().setGrade(event.getUserLevelUpgradeResponse().getLevel());
                AppPreferences.setUserDetailInfo(userDetail);
            }
            // levelInfo is read again after the new grade is stored, and userGrade follows the
            // event even when no detail was saved.
            levelInfo = GradeHelper.getGradeInfo();
            userGrade = event.getUserLevelUpgradeResponse().getLevel();
            if (levelInfo != null) {
                if (levelInfo.isStalled()) {
                    // Unlike setup, the progress here comes from pendingReward alone, not from the
                    // stored score.
                    upgradeProgress.setType(new LevelProgressData(
                            levelInfo.getFrameRate(),
                            GradeHelper.getGradeProgress(pendingReward, userGrade),
                            levelInfo.getBitrate() + 1));
                } else {
                    upgradeProgress.setType(new LevelProgressData(
                            100,
                            100,
                            levelInfo.getBitrate()));
                }
            }
        }
    }

    @Override
    public void showTaskLoading() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The presenter is detached together with the view; a new onCreateView injects and
        // registers again.
        presenter.detachView();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription made in initPage; it is tied to the fragment's
        // destruction rather than to its view's.
        EventBus.getDefault().unregister(this);
    }
}
