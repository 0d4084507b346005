/*
 * Shows a user's past live streams in a two-column staggered grid, with pull-to-refresh, load-more
 * on reaching the bottom, and a manage mode for deleting several items at once. onCreateView binds
 * views, then initData injects the LiveListPresenter and reads the arguments. The presenter
 * delivers pages through showLiveList, which creates the adapter once and afterwards replaces or
 * appends its data. The managing and allSelected flags are kept both here and in the presenter:
 * showLiveList overwrites them from the presenter, and local toggles are pushed back through
 * presenter.setSelectState. A back-press listener registered on the host BaseActivity leaves
 * manage mode first, and onDestroyView removes it again.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.di.component.LiveDetailListFragmentComponent;
import com.lorrarex.kratos.di.fragment.LiveDetailListModule;
import com.lorrarex.kratos.event.ContentEmptyEvent;
import com.lorrarex.kratos.presenter.LiveListPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.LiveDetailAdapter;
import com.lorrarex.kratos.view.contract.LiveListView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LiveDetailListFragment extends V4BaseFragment implements LiveListView {
    /**
     * Argument keys read in initData; EXTRA_KEY_USER is written only when the list belongs to
     * another user.
     */
    public static final String EXTRA_KEY_USER = "extra_key_user";
    public static final String EXTRA_KEY_IS_CURRENT_USER = "extra_key_is_current_user";
    @BindView(R.id.live_detail_recyclerview)
    RecyclerView liveDetailRecyclerview;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.select_all)
    ImageView selectAll;
    @BindView(R.id.delete_content)
    RelativeLayout deleteContent;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.his_live_manager)
    NormalTypeFaceTextView hisLiveManager;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    RefreshFrameLayout refreshLayout;


    /**
     * True while the delete bar is shown; also overwritten by each showLiveList call with the
     * presenter's value.
     */
    private boolean managing;
    private boolean isCurrentUser;
    private boolean allSelected;
    private AnimatorSet animatorSet;
    /**
     * Last list handed over by showLiveList; onDestroyView evicts its cover images from Fresco's
     * memory cache.
     */
    private List<LiveDetail> liveDetails;
    private String userNickName;
    private Unbinder unbinder;
    private User user;//非当前用户时 显示其他用户信息用
    private int balance;//蓝钻余额
    private LiveDetailAdapter adapter;
    /**
     * Kept so onDestroyView can remove the very instance that was added to the activity.
     */
    private Validator backListener;
    /**
     * Counts empty deliveries, capped at 2; the empty-content event waits for the second one.
     */
    private int emptyCount;
    /**
     * Cleared once a ContentEmptyEvent has been posted, so this fragment posts at most one.
     */
    private boolean firstLoad = true;

    @Inject
    LiveListPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_detail_list_fragment, container, false);
        // 消费掉触摸事件(避免点击穿透)
        view.setOnTouchListener((v, event) -> true);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initListeners();
        return view;
    }

    private void initListeners() {
        BaseActivity activity = (BaseActivity) getActivity();
        // The Validator answers whether the back press was consumed. The lambda is stored in
        // backListener at the same time so it can be removed later.
        activity.addBackPressListener(backListener = this::exitManageMode);
        backIcon.setOnClickListener(this::onBackClick);
        hisLiveManager.setOnClickListener(this::onManageClick);
        selectAll.setOnClickListener(this::onSelectAllClick);
        delete.setOnClickListener(this::onDeleteClick);
    }

    /**
     * @return boolean 是否消费掉了事件
     */
    boolean exitManageMode() {
        if (managing) {//如果正在多选删除，点击返回，退出删除状态
            allSelected = false;
            // Resetting through showLiveListLoading clears managing, hides the delete bar and
            // sends the cleared flags to the presenter and adapter, which is why allSelected is
            // set to false first.
            showLiveListLoading();
            return true;
        }
        return false;
    }

    void onBackClick(View view) {
        getActivity().finish();
    }

    void onManageClick(View view) {
        // Toggling only swaps the bar and the presenter's state; allSelected is left as it was.
        managing = !managing;
        updateManageUi();
    }

    void onSelectAllClick(View view) {
        allSelected = !allSelected;
        refreshManageState();
    }

    void onDeleteClick(View view) {
        // Before the first non-empty list there is no adapter, so the click does nothing.
        if (adapter != null) {
            presenter.deleteLives(adapter.getSelectedItems());
        }
    }

    /**
     * Sends the current flags to the presenter, then to the adapter, then updates the icon, so all
     * three agree after a select-all toggle.
     */
    private void refreshManageState() {
        presenter.setSelectState(managing, allSelected);
        if (adapter != null) {
            adapter.setSelectAll(allSelected);
        }
        updateSelectAllIcon();
    }

    private void updateManageUi() {
        // A running show or hide animation is cancelled first so two animators never drive the
        // same bar's alpha and translationY at once.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        if (managing) {//管理
            hisLiveManager.setText(R.string.complete);
            showDeleteBar(deleteContent);
        } else {//管理完成
            hisLiveManager.setText(R.string.manager_live_his);
            hideDeleteBar(deleteContent);
        }
        presenter.setSelectState(managing, allSelected);
    }


    @Override
    public void showLiveListLoading() {
        // managing is cleared before both updates so that updateManageUi hides the bar and
        // refreshManageState sends managing as false; allSelected keeps whatever value the caller
        // left.
        managing = false;
        updateManageUi();
        refreshManageState();
        // Reports through EventUtils with the activity returned by the getContext override below.
        EventUtils.getInstance().reportDeleteSteaming(getContext());
    }

    private void initRefresh() {
        refreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame, RefreshLevel refreshLevel) {
                // A pull refresh passes true, whereas the scroll listener's load-more passes
                // false.
                presenter.requestLives(true);
            }
        });
    }


    private void updateSelectAllIcon() {
        if (allSelected) {//全部选中
            selectAll.setBackgroundResource(R.drawable.btn_selected_w);
        } else {
            selectAll.setBackgroundResource(R.drawable.btn_selected_pre_w);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Each cover URL of the last shown list is parsed and evicted from Fresco's memory cache
        // once the view is gone.
        if (liveDetails != null) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            for (int i = liveDetails.size() - 1; i >= 0; i--) {
                imagePipeline.evictFromMemoryCache(Uri.parse(liveDetails.get(i).getRoomCoverUrl()));
            }
        }
        presenter.detachView();
        // backListener stays null if initListeners never ran.
        if (backListener != null) {
            ((BaseActivity) getActivity()).removeBackPressListener(backListener);
        }
    }

    private void initData() {
        LiveDetailListFragmentComponent.builder()
                .liveDetailListModule(new LiveDetailListModule(this))
                .build()
                .inject(this);
        // Defaults to true, so a missing flag is treated as the current user's own list.
        isCurrentUser = getArguments().getBoolean(EXTRA_KEY_IS_CURRENT_USER, true);
        // The manage button stays hidden until showLiveList receives a non-empty list for the
        // current user.
        hisLiveManager.setVisibility(View.GONE);
        initRefresh();
        if (!isCurrentUser) {
            header.setVisibility(View.VISIBLE);
            user = (User) getArguments().getSerializable(EXTRA_KEY_USER);
            // Set only by newInstanceWithBalance; getInt returns 0 when plain newInstance was
            // used.
            balance = getArguments().getInt("extra_live_user_blance");
            if (user != null) {
                userNickName = user.getNickName();
                // The title is the nickname followed by the suffix string; with no user in the
                // arguments the title is left as inflated.
                headerBarTitleText.setText(String.format(Locale.CHINA, "%s%s", user.getNickName(),
                        getResources().getText(R.string.live_name_suffix)));
            }
        } else {
            UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
            if (userDetailInfo != null && userDetailInfo.getUserAccount() != null) {
                // For the current user the balance is the stored blue diamond count, or stays 0
                // when no account info is cached.
                balance = userDetailInfo.getUserAccount().getBlueDiamondCurrNum();
            }
            headerBarTitleText.setText(String.format(Locale.CHINA, "%s%s", getResources()
                    .getText(R.string.me), getResources().getText(R.string.live_name_suffix)));
        }
        // The presenter takes its own values from the same argument bundle.
        presenter.initialize(getArguments());
        liveDetailRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动，视图呈静止状态
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // The last laid-out child is checked against the adapter's last position: with
                    // 20 items, load-more is only considered when that child is at position 19.
                    View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                    int position = layoutManager.getPosition(lastChild);
                    if (position == layoutManager.getItemCount() - 1) {
                        // 最后一个子 View 的底部与列表底部对齐时加载更多
                        View endView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        // Even at the last position, the next page is requested only if that
                        // child's bottom edge lines up exactly with the list's bottom.
                        if (endView.getBottom() == recyclerView.getBottom()) {
                            presenter.requestLives(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * The user is stored only for another user's list; for the current user it is ignored, and the
     * stored user is read from AppPreferences when the adapter is built.
     */
    public static LiveDetailListFragment newInstance(boolean isCurrentUser,
                                                     User user) {
        LiveDetailListFragment fragment = new LiveDetailListFragment();
        Bundle args = new Bundle();
        if (!isCurrentUser) {
            args.putSerializable(EXTRA_KEY_USER, user);
        }
        args.putBoolean(EXTRA_KEY_IS_CURRENT_USER, isCurrentUser);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance plus the balance, which initData reads only when isCurrentUser is false.
     */
    public static LiveDetailListFragment newInstanceWithBalance(boolean isCurrentUser,
                                                                User user, int blance) {
        LiveDetailListFragment fragment = new LiveDetailListFragment();
        Bundle args = new Bundle();
        if (!isCurrentUser) {
            args.putSerializable(EXTRA_KEY_USER, user);
        }
        args.putBoolean(EXTRA_KEY_IS_CURRENT_USER, isCurrentUser);
        args.putInt("extra_live_user_blance", blance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLiveList(boolean managing, boolean allSelected, List<LiveDetail> liveDetails,
                             boolean firstLoadData) {
        LogUtil.info("reportIsEmpty liveDetail=" + (liveDetails == null || liveDetails.isEmpty()));
        // The presenter's flags and list replace the local ones on every delivery.
        this.managing = managing;
        this.allSelected = allSelected;
        this.liveDetails = liveDetails;
        if (liveDetails != null && !liveDetails.isEmpty()) {
            //简单的判断用户是否有直播记录
            if (firstLoad) {
                // Posted once, on the first delivery that has items, telling listeners content
                // exists.
                EventBus.getDefault().post(new ContentEmptyEvent(0, false));
                firstLoad = false;
            }
            refreshLayout.refreshComplete();
            liveDetailRecyclerview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            liveDetailRecyclerview.setVisibility(View.VISIBLE);
            if (isCurrentUser) {
                hisLiveManager.setVisibility(View.VISIBLE);
            }
            emptyView.setVisibility(View.GONE);
            if (adapter != null) {
                // Example: with 10 items shown and 20 after setData, items from position 10
                // onward, 10 of them, are announced as inserted; when firstLoadData is true the
                // whole list is redrawn instead.
                int oldCount = adapter.getItemCount();
                adapter.setData(liveDetails, managing);
                if (firstLoadData) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Appends from the item count before setData; the count passed is the number
                    // of items setData added.
                    adapter.notifyItemRangeInserted(oldCount, adapter.getItemCount() - oldCount);
                }
                // Selection changes made in the adapter update allSelected and the icon only,
                // without calling the presenter.
                adapter.setSelectStateListener(this::setSelectAll);
            } else {
                // Built once, on the first non-empty list. The user shown is the stored current
                // user or the one from the arguments.
                adapter = new LiveDetailAdapter(getActivity(), liveDetails, userNickName,
                        isCurrentUser, isCurrentUser ? AppPreferences.getUser() : user, balance);
                // Adds 5 dp of side padding and sets a vertical staggered grid with two columns.
                int pixelSize = DisplayUtil.dpToPx(5.0F);
                liveDetailRecyclerview.setPadding(pixelSize, 0, pixelSize, 0);
                liveDetailRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                liveDetailRecyclerview.setItemAnimator(new DefaultItemAnimator());
                liveDetailRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
                liveDetailRecyclerview.setAdapter(adapter);
            }
        } else {
            // emptyCount stops at 2. While firstLoad is true, the first empty delivery sets it to
            // 1 and posts nothing; the second sets it to 2 and posts ContentEmptyEvent(0, true).
            // If a non-empty list came first, firstLoad is already false and this event is never
            // posted.
            if (emptyCount < 2) {
                emptyCount += 1;
            }
            refreshLayout.refreshComplete();
            liveDetailRecyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(R.drawable.empty_live);
            emptyDes.setText(R.string.empty_my_live_des);
            // Hidden because there is nothing to manage.
            hisLiveManager.setVisibility(View.GONE);
            if (firstLoad && emptyCount == 2) {
                EventBus.getDefault().post(new ContentEmptyEvent(0, true));
                firstLoad = false;
            }
        }
    }

    private void setSelectAll(boolean selectAll) {
        allSelected = selectAll;
        updateSelectAllIcon();
    }

    /**
     * Slides the bar up from one bar-height below into place while raising alpha from 0.8 to 1
     * over 200 ms. The bar is made visible when the animation starts.
     */
    private void showDeleteBar(final View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        int height = getActivity().getResources().getDimensionPixelOffset(R.dimen
                .delete_his_live_content_height);
        animatorSet = new AnimatorSet();

        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0.8f, 1f);
        anim.setDuration(200);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "translationY", height, 0.0f);
        anim1.setDuration(200);
        anim1.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(anim, anim1);

        // The listener sits on the alpha animator only; both animators play together, so its start
        // matches the set's start.
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();

    }

    /**
     * Reverse of showDeleteBar: fades alpha to 0 and slides the bar down by its height over 200
     * ms. When the fade ends the bar is made INVISIBLE, so it still takes its layout space.
     */
    private void hideDeleteBar(final View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int height = getActivity().getResources().getDimensionPixelOffset(R.dimen
                .delete_his_live_content_height);

        animatorSet = new AnimatorSet();
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        anim.setDuration(200);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "translationY", 0.0f, height);
        anim1.setDuration(200);
        anim1.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(anim, anim1);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Returns the host activity, which showLiveListLoading hands to EventUtils.
     */
    @Override
    public Context getContext() {
        return super.getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
