/*
 * Shows one story at a time on a swipeable card, with the author's avatar, nickname, time, unread
 * badge and like count, plus a praise button that opens a grid of attitude icons. The injected
 * StoryPresenter drives the screen through the StoryView callbacks. Click and swipe handlers call
 * back into the presenter to advance, delete, report or reload. Handlers and callbacks share the
 * current story and several flags: system story, panel open, icons ready and icon row count. Icons
 * are prepared in two stages: their image files are registered on a background thread through
 * TaskRunner, then the grid is built on the main thread, and the praise button ignores taps until
 * that is done.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Attitudes;
import com.lorrarex.kratos.data.api.response.StoryModle;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;
import com.lorrarex.kratos.data.lcoal.StoryApngSprite;
import com.lorrarex.kratos.di.component.DaggerStoryComponent;
import com.lorrarex.kratos.di.fragment.StoryFragmentModule;
import com.lorrarex.kratos.presenter.StoryPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.SoundManager;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.StoryApngManager;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.UiUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.AttitudeIconAdapter;
import com.lorrarex.kratos.view.contract.StoryView;
import com.lorrarex.kratos.view.customview.BottomTipLayout;
import com.lorrarex.kratos.view.customview.StoryCardView;
import com.lorrarex.kratos.view.customview.StoryPraiseView;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.realm.RealmResults;

public class StoryFragment extends BaseFragment implements StoryView {
    @Inject
    StoryPresenter presenter;
    @BindView(R.id.avatar_view)
    SimpleDraweeView avatarView;
    @BindView(R.id.story_move_view)
    ImageView storyMoreView;
    @BindView(R.id.nick_view)
    TextView nickView;
    @BindView(R.id.like_num)
    TextView likeNum;
    @BindView(R.id.unread_story_count_view)
    TextView countTextView;
    @BindView(R.id.empty_view_stub)
    ViewStub emptyViewStub;
    @BindView(R.id.message_tip_textview)
    TextView messageView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.story_card_view)
    StoryCardView storyCardView;
    @BindView(R.id.story_back_view)
    View backView;
    @BindView(R.id.next_layout)
    View nextLayout;
    @BindView(R.id.praise_view)
    TextView praiseView;
    @BindView(R.id.icon_recyclerview)
    RecyclerView iconRecyclerView;
    @BindView(R.id.reload_view)
    ImageView reloadView;
    @BindView(R.id.story_praise_view)
    StoryPraiseView storyPraiseView;
    @BindView(R.id.current_user_layout)
    BottomTipLayout currentUserLayout;
    @BindView(R.id.other_user_layout)
    BottomTipLayout otherUserLayout;
    @BindView(R.id.createtime_view)
    TextView createTimeView;

    @BindView(R.id.story_guide_1)
    View guideView1;
    @BindView(R.id.story_guide_2)
    View guideView2;
    @BindView(R.id.story_guide_3)
    View guideView3;
    /**
     * Created the first time showEmptyView runs and reused after that; null until then.
     */
    private EmptyView emptyView;
    /**
     * The story on screen, replaced by showStoryAt and showStory. It is null until the first one
     * arrives, and also when the presenter passes null.
     */
    private StoryModle story;
    /**
     * True when the story's system flag equals 1. Author details are then hidden, and
     * setStoryEnabled leaves every view alone.
     */
    private boolean isSystemStory = false;
    private AttitudeIconAdapter iconAdapter;
    /**
     * Toggled by onPraiseClick, and set back to false whenever a new story is shown.
     */
    private boolean isIconPanelOpen = false;
    /**
     * Set only in showIcons; onPraiseClick returns early until then.
     */
    private boolean isIconsReady = false;
    /**
     * Rows in the icon grid, 1 or 2 once icons are shown and 0 before. animateIcons uses it to
     * size the vertical travel.
     */
    private int iconSpanCount = 0;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.story_fragment, container, false);
        // Binding comes first so that the view fields are set before the tip setup and the
        // listeners touch them. Injection comes before the listeners so that presenter is non-null
        // when a handler fires.
        ButterKnife.bind(this, view);
        initInjection();
        setupBottomTips();
        bindListeners();
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time the fragment stops, the presenter is asked to refresh all of its data.
        presenter.refreshAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the views are torn down, so the presenter stops holding this view once its
        // layout is gone.
        presenter.detachView();
    }

    @Override
    public void showAttitudeIcons(RealmResults<RealmAttitudeIcon> icons) {
        // The callback can arrive after the fragment has left its activity; showIcons later needs
        // getActivity() to build the grid layout manager.
        if (getActivity() == null || isDetached()) return;
        loadIcons(icons);
    }

    @Override
    public void showStoryCount(int attitudeType) {
        User user = KratosApplication.getCurrentUser();
        Attitudes attitudes = new Attitudes(user.getUserId(), user.getNickName(),
                attitudeType);
        storyPraiseView.setIcon(attitudes);
        if (iconRecyclerView.getVisibility() == View.VISIBLE) {
            animateIcons(false);
        }
        praiseView.setBackgroundResource(R.drawable.story_next_shape);
        praiseView.setTextColor(getResources().getColor(R.color.opacity_5_white));
        praiseView.setText(R.string.already_praise);


        SoundManager.getInstance().playSound(R.raw.fly_to_screen);

        if (story != null) {
            // Mutates the held story, so the new count shows without a reload. For example, 9
            // becomes 10, which NumberFormatUtil then formats for likeNum.
            story.getStory().setAttitudeCount(story.getStory().getAttitudeCount() + 1);
            String countText = NumberFormatUtil.format((long) story.getStory().getAttitudeCount());
            likeNum.setText(countText);
            likeNum.setVisibility(View.VISIBLE);
        }
    }

    public void initInjection() {
        // The module wraps this fragment so the component can inject presenter. The presenter is
        // then initialised with the fragment arguments.
        DaggerStoryComponent.builder().
                initialize(new StoryFragmentModule(this))
                .build().inject(this);
        presenter.init(getArguments());
    }


    public void setupBottomTips() {
        // Labels and colours are parallel lists matched by index. Positions 0, 1 and 2 (save,
        // delete, cancel) are the cases handled in onCurrentTipSelected.
        List<Integer> bottomTips = Arrays.asList(R.string.save_to_album, R.string.delete_story, R.string.cancel_text);
        List<Integer> bottomTipsColor = Arrays.asList(R.color.mid_black,R.color.main_pink,R.color.mid_black);
        currentUserLayout.setTips(bottomTips,bottomTipsColor);

        // Two entries, report at 0 and cancel at 1, matching the cases in onOtherTipSelected.
        List<Integer> bottomTips2 = Arrays.asList(R.string.report_content, R.string.cancel_text);
        List<Integer> bottomTipsColor2= Arrays.asList(R.color.mid_black,R.color.mid_black);
        otherUserLayout.setTips(bottomTips2,bottomTipsColor2);
    }


    private void bindListeners() {
        nextLayout.setOnClickListener(this::onNextClick);
        backView.setOnClickListener(this::onBackClick);

        storyCardView.setMoveListener(new StoryCardView.MoveListener() {
            @Override
            public void onDismissed() {
                if (getActivity() == null) return;
                // The user's own stories always advance: the loading view is shown and the reload
                // button hidden while the presenter fetches the next story.
                if (presenter.isMine()) {
                    loadingView.setVisibility(View.VISIBLE);
                    reloadView.setVisibility(View.GONE);
                    storyPraiseView.reset(true);
                    presenter.showNextStory();
                    return;
                }
                // Another user's story advances only while more than one unread story remains, or
                // when it is a system story. With exactly 1 unread the viewer has reached the end,
                // and the empty view is shown instead.
                if (story.getUnread() > 1 || story.getStory().getSystem() == 1) {
                    loadingView.setVisibility(View.VISIBLE);
                    reloadView.setVisibility(View.GONE);
                    storyPraiseView.reset(true);
                    presenter.showNextStory();
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onMoved(float percent) {
                // The bottom controls slide down with the swipe. Percent 0.5 moves them 30dp and
                // percent 1 moves them the full 60dp, converted to pixels. refreshStoryInfo sets
                // the offset back to 0.
                nextLayout.setTranslationY(DisplayUtil.dpToPx(60) * percent);
                storyMoreView.setTranslationY(DisplayUtil.dpToPx(60) * percent);
            }
        });
        storyMoreView.setOnClickListener(this::updateTipLayouts);
        avatarView.setOnClickListener(this::onAvatarClick);
        nickView.setOnClickListener(this::onNickClick);
        reloadView.setOnClickListener(this::onReloadClick);
        currentUserLayout.setOnTipClickListener(this::onCurrentTipSelected);
        otherUserLayout.setOnTipClickListener(this::onOtherTipSelected);
        praiseView.setOnClickListener(this::onPraiseClick);
    }


    final void onNextClick(View view) {
        // Taps that UiUtils.isFastClick(1000) flags are dropped.
        if (UiUtils.isFastClick(1000)) {
            return;
        }
        storyCardView.resetItemPosition();
    }


    final void onBackClick(View view) {
        getActivity().finish();
    }


    final void updateTipLayouts(View view) {
        // Chooses the bottom sheet by comparing the story's author id with the current user id.
        // The author gets save, delete and cancel; anyone else gets report and cancel.
        if (story.getStory().getUserId() == KratosApplication.getCurrentUser().getUserId()) {
            currentUserLayout.setVisibility(View.VISIBLE);
            otherUserLayout.setVisibility(View.GONE);
        } else {
            currentUserLayout.setVisibility(View.GONE);
            otherUserLayout.setVisibility(View.VISIBLE);
        }
    }


    private void onAvatarClick(View view) {
        if (story == null) {
            return;
        }
        // Tapping your own avatar does nothing; any other author's profile opens through the
        // session manager. The host activity must be a BaseActivity for the cast to hold.
        if (story.getStory().getUserId() != KratosApplication.getCurrentUser().getUserId()) {
            ((BaseActivity) getActivity()).getSessionManager().startOtherUserProfileFrom(getActivity(), story.getStory().getUserId(), "");
        }
    }

    private void onNickClick(View view) {
        if (story == null) {
            return;
        }
        // Same rule as onAvatarClick: only another author's profile opens.
        if (story.getStory().getUserId() != KratosApplication.getCurrentUser().getUserId()) {
            ((BaseActivity) getActivity()).getSessionManager().startOtherUserProfileFrom(getActivity(), story.getStory().getUserId(), "");
        }
    }

    private void onReloadClick(View view) {
        // Without a network connection the tap is ignored and the reload button stays visible.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            reloadView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            presenter.showNextStory();
        }
    }

    private void onCurrentTipSelected(int position) {
        switch (position) {
            // Position 0, the save-to-album entry, is handled by presenter.onPause().
            case 0:
                presenter.onPause();
                break;
            case 1:
                presenter.deleteStory();
                break;
            case 2:
                currentUserLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void onOtherTipSelected(int position) {
        switch (position) {
            case 0:
                presenter.report();
                break;
            case 1:
                otherUserLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void onPraiseClick(View view) {
        // Taps are ignored until the icons have been shown, and also when UiUtils.isFastClick()
        // flags them.
        if (!isIconsReady || UiUtils.isFastClick()) {
            return;
        }
        // Once the story has been praised, the panel no longer opens.
        if (presenter.isPraised()) return;
        isIconPanelOpen = !isIconPanelOpen;
        // When the panel opens, the button is dimmed and the like count hidden. The icons animate
        // in only while story.isAttitudeStatus() is false. When it closes, the pink shape comes
        // back, the icons hide if they are visible, and the count returns only when it is above 0.
        if (isIconPanelOpen) {
            praiseView.setBackgroundResource(R.drawable.story_next_shape);
            praiseView.setTextColor(getResources().getColor(R.color.opacity_5_white));
            if (!story.isAttitudeStatus()) {
                animateIcons(true);
            } else {
                animateIcons(false);
            }
            likeNum.setVisibility(View.GONE);
        } else {
            praiseView.setBackgroundResource(R.drawable.praise_shape);
            praiseView.setTextColor(getResources().getColor(R.color.opacity_5_white));
            if (iconRecyclerView.getVisibility() == View.VISIBLE) {
                animateIcons(false);
            }
            if (story != null && story.getStory() != null && story.getStory().getAttitudeCount() > 0) {
                likeNum.setVisibility(View.VISIBLE);
            }
        }

        SoundManager.getInstance().playSound(R.raw.clickbutton);
    }


    private void animateIcons(final boolean show) {
        // The grid grows out of, or shrinks into, the praise button. Example: 1080px screen, 200px
        // button, 14dp = 42px gives toX = 100 + 42 = 142 and startX = -540 + 142 = -398. In startY
        // the multiplication by the row count happens before the integer division by 2.
        int toX = praiseView.getWidth() / 2 + DisplayUtil.dpToPx(14);
        int startX = (-DisplayUtil.getScreenWidth() / 2) + toX;
        int startY = DisplayUtil.dpToPx(14) + praiseView.getHeight() / 2
                + iconSpanCount * DisplayUtil.dpToPx(45) / 2;
        // Despite the names, these are scale values: 0 to 1 when showing and 1 to 0 when hiding.
        float alphaFrom = show ? 0f : 1f;
        float alphaTo = show ? 1f : 0f;
        // Showing moves the grid from the button offset to its resting place at 0, and hiding runs
        // the same path in reverse.
        int fromX = show ? startX : 0;
        int toX2 = show ? 0 : startX;
        int fromY = show ? startY : 0;
        int toY = show ? 0 : startY;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(iconRecyclerView, "scaleX", alphaFrom, alphaTo);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(iconRecyclerView, "scaleY", alphaFrom, alphaTo);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(iconRecyclerView, "translationX", fromX, toX2);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(iconRecyclerView, "translationY", fromY, toY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator);
        set.setDuration(200);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When showing, the grid becomes visible at the start so the growth can be seen.
                // When hiding, it turns GONE only at the end so the shrink can be seen. Both steps
                // are skipped once the fragment is detached.
                if (!isDetached()) {
                    if (show) {
                        iconRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isDetached()) {
                    if (!show) {
                        iconRecyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    @Override
    public void showStoryAt(StoryModle story, int guideIndex) {
        this.story = story;
        if (story != null) {
            iconRecyclerView.setVisibility(View.GONE);
            isSystemStory = story.getStory().getSystem() == 1;
            if (isSystemStory) {
                likeNum.setVisibility(View.GONE);
                praiseView.setVisibility(View.GONE);
                showGuide(guideIndex);
            } else {
                showGuide(guideIndex);
                likeNum.setVisibility(View.VISIBLE);
                praiseView.setVisibility(View.VISIBLE);
                if (presenter.isPraised()) {
                    praiseView.setBackgroundResource(R.drawable.story_next_shape);
                    praiseView.setTextColor(getResources().getColor(R.color.opacity_5_white));
                    praiseView.setText(R.string.already_praise);
                } else {
                    praiseView.setBackgroundResource(R.drawable.praise_shape);
                    praiseView.setTextColor(getResources().getColor(R.color.opacity_5_white));
                    praiseView.setText(R.string.praise);
                }
            }

            isIconPanelOpen = false;
            // updateVisibility makes likeNum visible for non-system stories, so refreshStoryInfo
            // must run after it to hide the count again when it is 0 or less.
            updateVisibility();
            refreshStoryInfo();
            storyPraiseView.setCurrentStoryId(story.getStory().getStoryId());
            storyPraiseView.setIcon(story.getAttitudesList());
        } else {
            showEmptyView();
        }
    }

    @Override
    public void showStory(StoryModle story) {
        this.story = story;
        if (story != null) {
            praiseView.setTextColor(getResources().getColor(R.color.opacity_5_white));
            iconRecyclerView.setVisibility(View.GONE);
            isSystemStory = story.getStory().getSystem()
                    == 1;
            praiseView.setVisibility(View.VISIBLE);
            if (presenter.isPraised()) {
                praiseView.setBackgroundResource(R.drawable.story_next_shape);
                praiseView.setText(R.string.already_praise);
            } else {
                praiseView.setBackgroundResource(R.drawable.praise_shape);
                praiseView.setText(R.string.praise);
            }
            isIconPanelOpen = false;
            refreshStoryInfo();
            storyPraiseView.setCurrentStoryId(story.getStory().getStoryId());
            storyPraiseView.setIcon(story.getAttitudesList());
        } else {
            showEmptyView();
        }
    }

    private void refreshStoryInfo() {
        // The card always receives the story; author details are filled in only for non-system
        // stories.
        storyCardView.setStory(story.getStory());
        if (!isSystemStory) {
            avatarView.setImageURI(Uri.parse(story.getStory().getUserAvatar()));
            // The unread badge shows the number, for example "3", only when it is above 0.
            if (story.getUnread() > 0) {
                countTextView.setText(String.valueOf(story.getUnread()));
                countTextView.setVisibility(View.VISIBLE);
            } else {
                countTextView.setVisibility(View.GONE);
            }
            String countText = NumberFormatUtil.format((long) story.getStory().getAttitudeCount());
            likeNum.setText(countText);
            if (story.getStory().getAttitudeCount() <= 0) {
                likeNum.setVisibility(View.GONE);
            } else {
                likeNum.setVisibility(View.VISIBLE);
            }
            nickView.setText(story.getStory().getUserNickName());

            createTimeView.setText(story.getStory().getDuration());

            // Resets the offset that onMoved applied during the previous swipe.
            nextLayout.setTranslationY(0);
            storyMoreView.setTranslationY(0);
        }
    }

    @Override
    public void showStoryLoading() {
        AppToast.showShortRes(R.string.net_connect_error_title);
        loadingView.setVisibility(View.GONE);
        reloadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStoryLoading() {
        // Resets the card and closes the author's bottom sheet.
        storyCardView.resetItemPosition();
        currentUserLayout.setVisibility(View.GONE);
    }

    @Override
    public void showStoryTime(long leftSecond) {
    }

    @Override
    public void showStoryError() {
        currentUserLayout.setVisibility(View.GONE);
    }


    @Override
    public void hideStoryError() {
        otherUserLayout.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        // Hides the next button, the more button and the loading view along with showing the empty
        // layout. Nothing here hides the empty layout again.
        ensureEmptyView();
        emptyView.emptyLayout.setVisibility(View.VISIBLE);
        nextLayout.setVisibility(View.GONE);
        storyMoreView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    private void ensureEmptyView() {
        // ViewStub.inflate works only once, because the stub replaces itself in its parent. The
        // holder is therefore cached and reused.
        if (emptyView == null) {
            emptyView = new EmptyView(emptyViewStub.inflate());
        }
    }

    @Override
    public void clearStory() {
        loadingView.setVisibility(View.GONE);
    }


    @Override
    public void setStoryEnabled(boolean doSetEnabled) {
        // true hides the story controls (GONE) and false shows them; system stories are left
        // untouched. With the panel open, the icon grid follows the change only while the story
        // has no attitude status. With it closed, the like count follows only when the count is
        // above 0.
        if (!isSystemStory) {
            int visibility = doSetEnabled ? View.GONE : View.VISIBLE;
            backView.setVisibility(visibility);
            avatarView.setVisibility(visibility);
            nickView.setVisibility(visibility);
            storyMoreView.setVisibility(visibility);
            createTimeView.setVisibility(visibility);
            nextLayout.setVisibility(visibility);
            storyPraiseView.setVisibility(visibility);
            praiseView.setVisibility(visibility);
            if (isIconPanelOpen) {
                if (story != null && !story.isAttitudeStatus())
                    iconRecyclerView.setVisibility(visibility);
                else iconRecyclerView.setVisibility(View.GONE);
            } else {
                if (story != null && story.getStory().getAttitudeCount() > 0) {
                    likeNum.setVisibility(visibility);
                } else {
                    likeNum.setVisibility(View.GONE);
                }
            }
        }

    }

    private void updateVisibility() {
        // System stories hide the author views, the next button, the like count and the praise
        // button. backView is not affected.
        int visibility = isSystemStory ? View.GONE : View.VISIBLE;
        avatarView.setVisibility(visibility);
        nickView.setVisibility(visibility);
        storyMoreView.setVisibility(visibility);
        createTimeView.setVisibility(visibility);
        nextLayout.setVisibility(visibility);
        likeNum.setVisibility(visibility);

        praiseView.setVisibility(visibility);
    }


    @Override
    public void refreshStory() {
        // Shows the message tip, bounces it down 20px over 2 seconds, then hides it when the
        // animation ends, unless the fragment is detached by then.
        messageView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(messageView, "translationY", 0, 20);
        animator.setDuration(2000);
        animator.setInterpolator(new BounceInterpolator());

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isDetached()) {
                    messageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void loadIcons(RealmResults<RealmAttitudeIcon> icons) {
        // The Attitudes list is built on the calling thread, one entry per Realm icon, before the
        // file work moves to the background.
        final List<Attitudes> attitudesList = new ArrayList<>();
        com.annimon.stream.Stream.of(icons).forEach(icon -> addIcon(attitudesList, icon));
        TaskRunner.execute(() -> cacheIcons(attitudesList, icons));
    }

    static void addIcon(List<Attitudes> attitudesList, RealmAttitudeIcon collect) {
        // Each entry uses user id 0, a null nickname and the icon id as its attitude.
        attitudesList.add(new Attitudes(0, null, collect.getIconId() ));
    }

    // runs off the main thread; registers each icon's image file, then shows the icons on the main thread
    private void cacheIcons(List<Attitudes> attitudesList, RealmResults<RealmAttitudeIcon> icons) {
        for (int i = 0; i < attitudesList.size(); i++) {
            // Once the fragment is detached, every remaining icon is skipped, but showIcons is
            // still posted and checks detachment again itself.
            if (isDetached()) continue;
            Attitudes attitudes = attitudesList.get(i);
            attitudes.setType(StoryApngManager.getInstance().getImageType(attitudes.getAttitude()));
            String suffix = null;
            // The manager gives the type as an int, used here as an ordinal index into ImageType.
            // Types other than PNG, GIF and APNG get no suffix and are skipped.
            StoryApngManager.ImageType type = StoryApngManager.ImageType.values()[attitudes.getType()];
            switch (type) {
                case PNG:
                    suffix = ".png";
                    break;
                case GIF:
                    suffix = ".gif";
                    break;
                case APNG:
                    suffix = ".apng";
                    break;
            }
            if (TextUtils.isEmpty(suffix))
                continue;
            // For example, attitude 7 of type PNG maps to the storage path followed by "/7.png".
            String path = StorageUtil.getStoragePath() + "/" + attitudes.getAttitude() + suffix;
            StoryApngSprite sprite = new StoryApngSprite(attitudes, path, type);
            // Frames are loaded only when the cache's materials do not already contain an equal
            // sprite, so repeated loads are avoided.
            if (!StoryApngManager.getInstance().getFrameCache().getMaterials().contains(sprite)) {
                StoryApngManager.getInstance().getFrameCache().loadFrames(sprite);
            }
        }
        // The views may only be touched on the main thread, so building the grid is posted to the
        // main looper.
        new Handler(Looper.getMainLooper()).post(() -> showIcons(icons));
    }

    private void showIcons(RealmResults<RealmAttitudeIcon> icons) {
        if (!isDetached()) {
            isIconsReady = true;
            // two rows once there are ten or more icons
            iconSpanCount = icons.size() >= 10 ? 2 : 1;
            final int gapCount = 5;
            GridLayoutManager manager = new GridLayoutManager(getActivity(), iconSpanCount);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            iconRecyclerView.setLayoutManager(manager);
            iconRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            iconRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // With gapCount 5, each item's right gap is (screenWidth − 314dp) / 5 in
                    // integer pixels. For example, a 1080px screen at 3x density gives (1080 −
                    // 942) / 5 = 27px.
                    outRect.right = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(
                            (158 + 156))) / gapCount;
                }
            });
            // The adapter shows the frame cache's materials list, which holds the sprites that
            // cacheIcons registered.
            iconAdapter = new AttitudeIconAdapter(getActivity(), StoryApngManager.getInstance().getFrameCache().getMaterials());
            iconRecyclerView.setAdapter(iconAdapter);
        }
    }

    private void showGuide(int i) {
        // Indices 0 to 2 show the matching guide and hide the other two; any other index hides all
        // three.
        if (i == 0) {
            guideView1.setVisibility(View.VISIBLE);
            guideView2.setVisibility(View.GONE);
            guideView3.setVisibility(View.GONE);
        } else if (i == 1) {
            guideView1.setVisibility(View.GONE);
            guideView2.setVisibility(View.VISIBLE);
            guideView3.setVisibility(View.GONE);
        } else if (i == 2) {
            guideView1.setVisibility(View.GONE);
            guideView2.setVisibility(View.GONE);
            guideView3.setVisibility(View.VISIBLE);
        } else {
            guideView1.setVisibility(View.GONE);
            guideView2.setVisibility(View.GONE);
            guideView3.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the layout inflated from the empty-view stub. It is bound through ButterKnife
     * when ensureEmptyView creates it.
     */
    class EmptyView {
        @BindView(R.id.empty_layout)
        View emptyLayout;

        public EmptyView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
