/*
 * Shows a group's members in a pull-to-zoom list with an introduction header. onCreateView
 * inflates the layout, swallows touches on the root, binds views and calls initView. initView
 * injects the presenter, configures the list, passes the activity's intent to the presenter and
 * loads two divider drawables. Through the GroupMembersView contract, the presenter calls
 * showGroupMembers. That method builds the adapter once, links header scroll callbacks to the
 * header view and adds a divider decoration. initView must run after binding, because it uses the
 * bound views.
 */
package com.lorrarex.kratos.view.fragment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.di.component.ApplyGroupFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.ApplyGroupModule;
import com.lorrarex.kratos.presenter.GroupMemberPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.GroupMemberAdapter;
import com.lorrarex.kratos.view.contract.GroupMembersView;
import com.lorrarex.kratos.view.customview.GroupIntroduceHeaderView;
import com.lorrarex.kratos.view.customview.PullZoomRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class ApplyGroupFragment extends BaseFragment implements GroupMembersView {
    @BindView(R.id.header_bar_title_text)
    TextView titleView;
    @BindView(R.id.back_icon)
    View backView;
    @BindView(R.id.group_recyclerview)
    PullZoomRecyclerView pullZoomRecyclerView;
    private Unbinder unbinder;
    @Inject
    GroupMemberPresenter presenter;
    private GroupMemberAdapter adapter;
    private Drawable alertDivider;
    private Drawable whiteDivider;


    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.apply_group_fragment, container, false);
        // Consume all touches on the root view
        rootView.setOnTouchListener(ApplyGroupFragment::consumeTouch);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        bindListeners();
        return rootView;
    }

    /**
     * Returning true marks every touch as handled, so taps on empty parts of the root do not reach
     * views behind this fragment.
     */
    static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    private void initView() {
        // Injection must come before presenter.initFromIntent below, because the presenter field
        // is null until inject fills it.
        ApplyGroupFragmentComponentImpl.builder()
                .module(new ApplyGroupModule(this))
                .build()
                .inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        pullZoomRecyclerView.setLayoutManager(layoutManager);
        pullZoomRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        presenter.initFromIntent(getActivity().getIntent());
        // The drawables are kept in fields because the item decoration reads them on every draw
        // pass.
        alertDivider = getResources().getDrawable(R.drawable.live_alert_divider);
        whiteDivider = getResources().getDrawable(R.drawable.group_white_divider);
        titleView.setText(getString(R.string.group_apply));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    //----------------------------------------------View Binding-------------------------------------------------------
    private void bindListeners() {
        backView.setOnClickListener(this::onBackClick);
    }

    @Override
    public void showGroupMembers(List<GroupMember> members, Group group) {
        // The method returns when the fragment has no activity or an adapter already exists. A
        // second call therefore keeps the first members list and ignores the new one.
        if (getActivity() == null || adapter != null) {
            return;
        }
        GroupIntroduceHeaderView headerView = new GroupIntroduceHeaderView(getActivity());
        adapter = new GroupMemberAdapter(getActivity(), members, headerView, group);
        // The adapter receives the list's header ratio so the header item is sized to match the
        // zoom view.
        adapter.setHeightRatio(pullZoomRecyclerView.getHeaderPrecent());
        pullZoomRecyclerView.setAdapter(adapter);
        // Header scroll progress moves the header content, and a reset returns it to its resting
        // position.
        pullZoomRecyclerView.setOnScrollListener(new PullZoomRecyclerView.PullZoomScrollListener() {
            @Override
            public void onHeaderScroll(float scrollPercent) {
                headerView.translateContent(scrollPercent);
            }

            @Override
            public void onHeaderReset() {
                headerView.resetContentTranslation();
            }
        });
        pullZoomRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item reserves 0.5 dp below itself, which is the strip the dividers are
                // drawn into.
                outRect.set(0, 0, 0, DisplayUtil.dpToPx(0.5f));
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                int childCount = parent.getChildCount();

                // Starting at 1 skips the first attached child, so no divider is drawn below it.
                for (int i = 1; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    int spaceTop = child.getBottom() + DisplayUtil.dpToPx(0.5f);
                    // For the last child and for index 5 the bounds are not changed, so the draw
                    // calls below reuse the bounds set on the previous iteration.
                    if (i != childCount - 1 && i != 5) {
                        // The white strip spans the whole screen width and the alert divider
                        // starts 73 dp in. Because the alert divider is drawn second, the left 73
                        // dp stays white. For example, if a child's bottom is 400 px and
                        // dpToPx(0.5f) gives 1 px, both drawables cover y 400 to 401.
                        whiteDivider.setBounds(0, child.getBottom(), DisplayUtil.screenWidth(), spaceTop);
                        alertDivider.setBounds(DisplayUtil.dpToPx(73.0f), child.getBottom(), DisplayUtil.screenWidth(), spaceTop);
                    }
                    whiteDivider.draw(c);
                    alertDivider.draw(c);
                }
            }
        });
    }

}
