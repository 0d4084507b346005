/*
 * Shows a swipeable list of session records (RealmSessionDetail) supplied by
 * UnfollowSessionPresenter. onCreateView registers a back-press listener, binds views, reads the
 * "from" and "liveUser" arguments, injects the presenter and asks it to load. The presenter's
 * results arrive through the SessionListView methods showSessionListLoading, showSessionListItem
 * and clearSessionList. When "from" is "liveFragment", back actions post a BackToChatEvent instead
 * of finishing the activity, and an emptied list leaves the panel open. onDestroyView detaches the
 * presenter and removes the back-press listener that onCreateView added.
 */
package com.lorrarex.kratos.view.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.realm.RealmResults;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.di.component.DaggerUnFollowSessionListComponent;
import com.lorrarex.kratos.di.fragment.UnFollowSessionListModule;
import com.lorrarex.kratos.event.BackToChatEvent;
import com.lorrarex.kratos.presenter.UnfollowSessionPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.SwipeMenuFactory;
import com.lorrarex.kratos.util.UiUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.UnFollowSessionListAdapter;
import android.support.v7.util.DiffUtil;
import com.lorrarex.kratos.view.contract.SessionListView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuRecyclerView;

public class UnFollowSessionListFragment extends V4BaseFragment implements SessionListView {

    @BindView(R.id.un_follow_session_recyclerview)
    SwipeMenuRecyclerView unFollowSessionRecyclerview;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView unFollowEmptyViewDes;
    @BindView(R.id.empty_view_img)
    ImageView unFollowEmptyViewImg;
    @BindView(R.id.empty_view)
    LinearLayout unFollowEmptyView;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_more_operation)
    TextView ignoreUnReadMessageView;
    @BindView(R.id.header_divider)
    ImageView dividerView;
    /**
     * Kept as one final instance because onDestroyView must pass removeBackPressListener the same
     * object that onCreateView added; writing this::handleBackToChat again would create a
     * different object.
     */
    private final Validator activityListener = this::handleBackToChat;
    @Inject
    UnfollowSessionPresenter presenter;
    private UnFollowSessionListAdapter adapter;
    private Paint darkGrayPaint;
    private Paint whitePaint;
    private int dividerStart;
    private int dividerEnd;
    private Unbinder unbinder;
    /**
     * Set from the "from" argument; the value "liveFragment" changes how back, back-press and
     * clear behave, and it is also passed to the presenter and the adapter.
     */
    private String fromPage;
    private User liveUser;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.un_follow_session_list_fragment, container, false);
        ((BaseActivity) getActivity()).addBackPressListener(activityListener);
        // 消费所有触摸事件
        layoutView.setOnTouchListener((v, event) -> true);
        unbinder = ButterKnife.bind(this, layoutView);
        initViews();
        bindListeners();
        return layoutView;
    }

    private void initViews() {
        if (getArguments() != null) {
            fromPage = getArguments().getString("from");
            liveUser = (User) getArguments().getSerializable("liveUser");
            if (!TextUtils.isEmpty(fromPage) && fromPage.equals("liveFragment")) {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
        // Injection must come before presenter.load, since the @Inject field stays null until
        // then. The arguments are read above first so that load receives fromPage and liveUser.
        DaggerUnFollowSessionListComponent.builder().initialize(new UnFollowSessionListModule(this)).build()
                .inject(this);
        presenter.load(fromPage, liveUser);
        headerBarTitleText.setText(R.string.unfollow_session_title);
        ignoreUnReadMessageView.setVisibility(View.VISIBLE);
        ignoreUnReadMessageView.setText(R.string.ignore_chat_message);
        unFollowSessionRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        unFollowSessionRecyclerview.setHasFixedSize(true);
        unFollowSessionRecyclerview.setSwipeMenuCreator(SwipeMenuFactory.createSwipeMenuCreator(
                getActivity(),
                DisplayUtil.dpToPx(80f),
                DisplayUtil.dpToPx(61f)));
        unFollowSessionRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Rows are inset 73dp from the left, and that strip is painted white. Dividers end 50px
        // past the screen width so the dark line runs past the right edge.
        dividerStart = DisplayUtil.dpToPx(73f);
        dividerEnd = DisplayUtil.screenWidth() + 50;
        darkGrayPaint = new Paint();
        darkGrayPaint.setColor(getResources().getColor(R.color.dark_gray));
        whitePaint = new Paint();
        whitePaint.setColor(getResources().getColor(R.color.white));
    }

    private void bindListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        ignoreUnReadMessageView.setOnClickListener(this::onIgnoreMessageClick);
        // 自定义分割线
        unFollowSessionRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Draws a 0.5dp band at each child's bottom, inside the gap that getItemOffsets
            // reserves. Every row but the last gets dark gray from dividerStart onward and white
            // from 0 to dividerStart; the last row gets a dark gray line. Only attached children
            // are visited, so off-screen rows are skipped.
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    final int top = child.getBottom();
                    final int bottom = top + DisplayUtil.dpToPx(0.5f);
                    if (i != childCount - 1) {
                        // 左侧留白，右侧画深灰分割线
                        c.drawRect(new Rect(dividerStart,
                                top,
                                dividerEnd,
                                bottom), darkGrayPaint);
                        c.drawRect(new Rect(0, top, dividerStart, bottom), whitePaint);
                    } else {
                        c.drawLine(0, top, dividerEnd, bottom, darkGrayPaint);
                    }
                }
            }

            // Reserves 0.5dp under every item, the same height onDraw paints, so the divider does
            // not overlap the next row.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, DisplayUtil.dpToPx(0.5f));
            }
        });
    }

    /**
     * Back-press callback held by the activity. From the live page it posts BackToChatEvent(false)
     * and returns true; otherwise it posts nothing and returns false.
     */
    final boolean handleBackToChat() {
        boolean backToChat = false;
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("liveFragment")) {
            EventBus.getDefault().post(new BackToChatEvent(false));
            backToChat = true;
        }
        return backToChat;
    }

    /**
     * Header back arrow: on the live page it does the same as handleBackToChat; elsewhere it
     * finishes the whole host activity.
     */
    final void onBackClick(@SuppressWarnings("unused") View view) {
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("liveFragment")) {
            EventBus.getDefault().post(new BackToChatEvent(false));
        } else {
            getActivity().finish();
        }
    }

    /**
     * Calls presenter.markAllRead, but skips the call when UiUtils.isFastClick returns true, so a
     * rapid second tap sends nothing.
     */
    void onIgnoreMessageClick(@SuppressWarnings("unused") View view) {
        if (!UiUtils.isFastClick()) {
            presenter.markAllRead();
        }
    }

    /**
     * Detaching the presenter stops its callbacks from reaching views that are about to be
     * unbound. Removing activityListener means back presses no longer reach this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        if (unbinder != null) unbinder.unbind();
        ((BaseActivity) getActivity()).removeBackPressListener(activityListener);
    }

    @Override
    public void showSessionListLoading() {
        unFollowSessionRecyclerview.showLoading();
    }

    /**
     * Sets no arguments, so fromPage stays null and both back and an emptied list finish the
     * activity.
     */
    public static UnFollowSessionListFragment newInstance() {
        return new UnFollowSessionListFragment();
    }

    /**
     * An empty result replaces the list with the empty-state image and text. The first call builds
     * the adapter over data and ignores callback. Later calls give the adapter the new results
     * before dispatching the diff, because the inserts and removals being dispatched must match
     * the item count the adapter now reports.
     */
    @Override
    public void showSessionListItem(DiffUtil.DiffResult callback, RealmResults<RealmSessionDetail> data) {
        if (data.isEmpty()) {
            unFollowSessionRecyclerview.setVisibility(View.GONE);
            unFollowEmptyView.setVisibility(View.VISIBLE);
            unFollowEmptyViewImg.setImageResource(R.drawable.empty_message);
            unFollowEmptyViewDes.setText(R.string.empty_session_list_des);
        } else {
            unFollowSessionRecyclerview.setVisibility(View.VISIBLE);
            unFollowEmptyView.setVisibility(View.GONE);
        }
        if (adapter == null) {
            adapter = new UnFollowSessionListAdapter(getActivity(), data, fromPage);
            unFollowSessionRecyclerview.setAdapter(adapter);
        } else {
            adapter.setSessions(data);
            callback.dispatchUpdatesTo(adapter);
        }
    }

    /**
     * Finishes the activity when the list is cleared, except on the live page, where the panel
     * stays open.
     */
    @Override
    public void clearSessionList() {
        if (TextUtils.isEmpty(fromPage) || !fromPage.equals("liveFragment")) {
            getActivity().finish();
        }
    }
}
