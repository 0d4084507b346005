/*
 * Lists users who applied to join a group, each row with a swipe menu. onCreateView registers a
 * back-press validator with the host BaseActivity, swallows touches on the root, binds views, then
 * runs initViews and bindListeners. The presenter drives the screen through showApplyUsers, which
 * switches between the list and the empty view. It also calls showLoading, which closes the
 * activity unless the screen was opened from "liveFragment". onStop asks the presenter to refresh.
 * onDestroyView detaches the presenter, unbinds the views and removes the same validator that was
 * added.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;
import com.lorrarex.kratos.di.component.ApplyGroupUserFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.ApplyGroupUserModule;
import com.lorrarex.kratos.presenter.ApplyGroupUserPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.SwipeMenuFactory;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.ApplyGroupUserAdapter;
import com.lorrarex.kratos.view.contract.ApplyGroupUsersView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuItemClickListener;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuRecyclerView;

import javax.inject.Inject;

public class ApplyGroupUserFragment extends BaseFragment implements ApplyGroupUsersView {

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_more_operation)
    TextView ignoreUnReadMessageView;
    @BindView(R.id.un_follow_session_recyclerview)
    SwipeMenuRecyclerView applyGroupUserRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout unFollowEmptyView;
    @BindView(R.id.empty_view_img)
    ImageView unFollowEmptyViewImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView unFollowEmptyViewDes;
    @BindView(R.id.header_divider)
    ImageView dividerView;
    @Inject
    ApplyGroupUserPresenter presenter;
    private ApplyGroupUserAdapter adapter;
    private Unbinder unbinder;
    private String sourceFrom;
    /**
     * The validator is stored in a final field so the same instance is passed to
     * addBackPressListener and removeBackPressListener; writing the method reference a second time
     * would create a distinct object.
     */
    private final Validator activityObserver = ApplyGroupUserFragment::isLiveMode;


    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_group_user_fragment, container, false);
        ((BaseActivity)getActivity()).addBackPressListener(activityObserver);
        // Consume all touches on the root view
        view.setOnTouchListener(ApplyGroupUserFragment::consumeTouch);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindListeners();
        return view;
    }

    static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    private void initViews() {
        // Without arguments, sourceFrom stays null, the divider keeps its layout visibility, and
        // showLoading will finish the activity.
        if (getArguments() != null) {
            sourceFrom = getArguments().getString("from");
            // The header divider is shown only when the "from" argument is exactly "liveFragment".
            if (!TextUtils.isEmpty(sourceFrom) && sourceFrom.equals("liveFragment")) {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
        // Injection must happen here, because onStop, onDestroyView and the swipe handler all call
        // the presenter.
        ApplyGroupUserFragmentComponentImpl.builder()
                .module(new ApplyGroupUserModule(this))
                .build()
                .inject(this);
        headerBarTitleText.setText(R.string.apply_group);
        ignoreUnReadMessageView.setVisibility(View.GONE);
        applyGroupUserRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        applyGroupUserRecyclerView.setHasFixedSize(true);
        applyGroupUserRecyclerView.setSwipeMenuCreator(
                SwipeMenuFactory.create(getActivity(),
                        DisplayUtil.dpToPx(80.0f),
                        DisplayUtil.dpToPx(61.0f)));
        applyGroupUserRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void bindListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        applyGroupUserRecyclerView.setSwipeMenuItemClickListener(this::onSwipeMenuItemClick);
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * The menu is closed first, then only the row's adapter position is forwarded. menuPosition
     * and direction are ignored, so every menu item leads to the same presenter call.
     */
    final void onSwipeMenuItemClick(SwipeMenuItemClickListener closeable, int adapterPosition, int menuPosition, int direction) {
        closeable.closeMenu(0);
        presenter.onAgreeOrRefuse(adapterPosition);
    }

    /**
     * Always returns false; it is the body of the back-press validator registered with the
     * activity.
     */
    static boolean isLiveMode() {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // This runs on every stop, so the applicant list is refreshed each time the screen leaves
        // the foreground.
        presenter.refreshApplyUsers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before the views are unbound, and the back-press validator is
        // removed last, which ends the registration made in onCreateView.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ((BaseActivity)getActivity()).removeBackPressListener(activityObserver);
    }

    @Override
    public void showApplyUsers(io.realm.RealmResults<RealmApplyGroupUser> users) {
        // For an empty result the list is hidden and the empty view is filled with its image and
        // text; otherwise the list is shown again.
        if (users.isEmpty()) {
            applyGroupUserRecyclerView.setVisibility(View.GONE);
            unFollowEmptyView.setVisibility(View.VISIBLE);
            unFollowEmptyViewImg.setImageResource(R.drawable.empty_message);
            unFollowEmptyViewDes.setText(R.string.empty_session_list_des);
        } else {
            applyGroupUserRecyclerView.setVisibility(View.VISIBLE);
            unFollowEmptyView.setVisibility(View.GONE);
            // The adapter is created and attached only once; later results are swapped in through
            // setUsers.
            if (adapter == null) {
                adapter = new ApplyGroupUserAdapter(getActivity(), users);
                applyGroupUserRecyclerView.setAdapter(adapter);
            } else {
                adapter.setUsers(users);
            }
        }
    }

    @Override
    public void showLoading() {
        // The activity is closed unless sourceFrom is "liveFragment". For example, a null, empty
        // or "groupFragment" value all finish the activity, while "liveFragment" keeps it open.
        if (TextUtils.isEmpty(sourceFrom) || !sourceFrom.equals("liveFragment")) {
            getActivity().finish();
        }
    }
}
