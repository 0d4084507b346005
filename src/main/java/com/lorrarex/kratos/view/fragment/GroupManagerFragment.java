/*
 * Lists group members in a swipe-menu RecyclerView and lets the user ask the presenter to open
 * settings for adding a manager, but only while fewer than three are counted. initView injects the
 * presenter, sets up the list, reads a Group from the activity intent and passes it to
 * loadMembers. showGroupMembers creates the adapter on the first call. On later calls it shows
 * loading and posts a notify. It also updates the count label and managerCount, which the add
 * button checks.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
import com.lorrarex.kratos.di.component.GroupManagerFragmentComponent;
import com.lorrarex.kratos.di.fragment.GroupManagerModule;
import com.lorrarex.kratos.presenter.GroupMemberListPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.SwipeMenuFactory;
import com.lorrarex.kratos.view.adapter.GroupManagerAdapter;
import com.lorrarex.kratos.view.contract.GroupMemberListView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuRecyclerView;

import io.realm.RealmResults;

import javax.inject.Inject;

public class GroupManagerFragment extends BaseFragment implements GroupMemberListView {

    @Inject
    GroupMemberListPresenter presenter;
    @BindView(R.id.back_icon)
    View backView;
    @BindView(R.id.header_bar_title_text)
    TextView titleView;
    @BindView(R.id.set_manager_view)
    TextView setManagerView;
    @BindView(R.id.group_member_recyclerview)
    SwipeMenuRecyclerView memberRecyclerView;
    @BindView(R.id.add_manager_container)
    View addManagerView;

    private GroupManagerAdapter memberAdapter;
    private Unbinder unbinder;
    /**
     * Size of the last list passed to showGroupMembers; 0 until the first call.
     */
    private int managerCount = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment;
     * refreshMembers is posted to it.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.group_manager_fragment, container, false);
        // Consumes touches that reach the root and aren't taken by a child.
        view.setOnTouchListener((v, event) -> true);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListeners();
        return view;
    }

    private void initView() {
        GroupManagerFragmentComponent.builder()
                .groupManagerFragmentModule(new GroupManagerModule(this))
                .build()
                .inject(this);
        titleView.setText(R.string.group_manager);
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        memberRecyclerView.setHasFixedSize(true);
        // The two size arguments are given in dp and converted to pixels before being passed.
        memberRecyclerView.setSwipeMenuCreator(SwipeMenuFactory.createSwipeMenuCreator(
                getActivity(),
                DisplayUtil.dpToPx(80.0F),
                DisplayUtil.dpToPx(47.0F)
        ));
        memberRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The intent extra "group" must hold a Serializable Group. Another type makes the cast
        // throw a ClassCastException, and a missing extra passes null to loadMembers.
        final Group group = (Group) getActivity().getIntent().getSerializableExtra("group");
        presenter.loadMembers(group);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter, so later results are not delivered to this fragment.
        presenter.detachView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showGroupMembers(RealmResults<RealmGroupMember> groupMemberList) {
        // The first list goes to the adapter. Later calls do not pass their list to it and only
        // refresh it.
        if (memberAdapter == null) {
            memberAdapter = new GroupManagerAdapter(getActivity(), groupMemberList);
            memberRecyclerView.setAdapter(memberAdapter);
        } else {
            // An empty list is also cleared before any open menu is closed.
            if (groupMemberList.size() <= 0) memberRecyclerView.clearItems();
            memberRecyclerView.showLoading();
            // Posted rather than called inline, so notifyDataSetChanged runs after this method
            // returns and after showLoading.
            handler.post(this::refreshMembers);
        }
        // The member count fills the format argument of set_group_manager_1. It is set on every
        // call, the first one included.
        setManagerView.setText(getString(R.string.set_group_manager_1, groupMemberList.size()));
        managerCount = groupMemberList.size();
    }

    /**
     * memberAdapter is non-null here, because this is only posted from the branch where the
     * adapter already exists.
     */
    final void refreshMembers() {
        memberAdapter.notifyDataSetChanged();
    }

    private void initListeners() {
        backView.setOnClickListener(view -> getActivity().finish());
        addManagerView.setOnClickListener(v -> {
            // With managerCount at 3 or more, the tap does nothing; for example, three members
            // block it and two allow it.
            if (managerCount < 3)
                presenter.openSettings();
        });
    }
}
