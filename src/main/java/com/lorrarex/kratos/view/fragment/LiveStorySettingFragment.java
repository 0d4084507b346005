/*
 * Shows a settings screen with a header holding two mutually exclusive options and a swipeable
 * list of blocked users below it. onCreateView inflates the header, binds views, injects the
 * presenter and asks it to load the setting. The presenter answers through showStorySetting, which
 * marks one option and fills the list. Taps on the options, on list rows and on the swipe delete
 * button are passed to the presenter. The visibility of the two check images records which option
 * is currently selected.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveBlacklistUser;
import com.lorrarex.kratos.data.api.response.LiveStorySetting;
import com.lorrarex.kratos.di.component.LiveStorySettingFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.LiveStorySettingModule;
import com.lorrarex.kratos.presenter.LiveBlacklistPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.LiveBlacklistAdapter;
import com.lorrarex.kratos.view.contract.LiveStoryView;
import com.lorrarex.kratos.view.customview.SwipeListview.SwipeMenu;
import com.lorrarex.kratos.view.customview.SwipeListview.SwipeMenuItem;
import com.lorrarex.kratos.view.customview.SwipeListview.SwipeMenuListView;

import java.util.ArrayList;

public class LiveStorySettingFragment extends BaseFragment implements LiveStoryView {

    @Inject LiveBlacklistPresenter presenter;

    @BindView(R.id.header_background_view) View headerBackgroundView;
    @BindView(R.id.header_bar_more_operation) TextView headerBarMoreOperation;
    @BindView(R.id.header_bar_title_text) TextView headerBarTitleText;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.swipeMenuListView) SwipeMenuListView swipeMenuListView;

    private View headerView;
    private View layoutAddUser;
    private View layoutFollowMe;
    private View imageviewFollowMe;
    private View layoutBothFollow;
    private View imageviewBothFollow;
    private Unbinder unbinder;

    private LiveBlacklistAdapter<LiveBlacklistUser> adapter;

    public static LiveStorySettingFragment newInstance() {
        return new LiveStorySettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View liveStorySettingView = inflater.inflate(R.layout.live_story_setting_fragment, container, false);
        // The header must exist before setupListView, which adds it to the list, and before
        // setupClickListeners, which attaches listeners to its rows.
        initHeaderViews();
        // Binding comes before setupListView because that method writes the title and uses the
        // bound list view.
        unbinder = ButterKnife.bind(this, liveStorySettingView);
        setupListView();
        setupSwipeMenu();
        setupClickListeners();
        return liveStorySettingView;
    }

    private void initHeaderViews() {
        // Inflated with no parent so it can be handed to the list as a header view, where it takes
        // list position 0.
        headerView = View.inflate(getActivity(), R.layout.live_story_setting_header, null);
        layoutAddUser = headerView.findViewById(R.id.layout_add_user);
        layoutFollowMe = headerView.findViewById(R.id.layout_follow_me);
        imageviewFollowMe = headerView.findViewById(R.id.imageview_follow_me);
        layoutBothFollow = headerView.findViewById(R.id.layout_both_follow);
        imageviewBothFollow = headerView.findViewById(R.id.imageview_both_follow);
    }

    private void setupListView() {
        // Injection runs before any presenter call; the module is built with this fragment.
        LiveStorySettingFragmentComponentImpl.builder().liveStorySettingModule(new LiveStorySettingModule(this)).build().inject(this);
        headerBarTitleText.setText(R.string.live_story_setting);
        // Loading is requested before the adapter below exists; showStorySetting creates an
        // adapter itself when none is set.
        presenter.loadStorySetting();
        swipeMenuListView.addHeaderView(headerView);
        // Starts empty; the loaded block list arrives later through showStorySetting.
        adapter = new LiveBlacklistAdapter<>(getActivity(), new ArrayList<>(), false);
        swipeMenuListView.setAdapter(adapter);
    }

    private void setupSwipeMenu() {
        swipeMenuListView.setMenuCreator(this::createMenu);
        swipeMenuListView.setOnMenuItemClickListener(this::onMenuItemClick);
        swipeMenuListView.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Each row's swipe menu gets one delete button, 50 dp wide (converted to pixels), with a white
     * 14-size title on the pink background.
     */
    final void createMenu(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
        deleteItem.setBackground(R.color.main_pink);
        deleteItem.setWidth(DisplayUtil.dpToPx(50.0F));
        deleteItem.setTitle(R.string.delete);
        deleteItem.setTitleSize(14);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);
    }


    final boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The position of the swiped row is passed straight to the presenter to unblock that user.
        presenter.unblockUser(position);
        return false;
    }

    final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header view, which has no user behind it; for later positions
        // getItemAtPosition accounts for the header offset.
        if (position != 0) {
            LiveBlacklistUser user = (LiveBlacklistUser) parent.getItemAtPosition(position);
            presenter.onUserClicked(user);
        }
    }

    private void setupClickListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        // The add-user row is wired to onMoreOperationClick, which asks the presenter to open the
        // blocked user list.
        layoutAddUser.setOnClickListener(this::onMoreOperationClick);
        layoutFollowMe.setOnClickListener(this::onFollowMeClick);
        layoutBothFollow.setOnClickListener(this::onBothFollowClick);
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    final void onMoreOperationClick(View view) {
        presenter.openBlockedUserList();
    }

    final void onFollowMeClick(View original) {
        // Acts only when this option isn't already marked, so a repeated tap sends nothing; it
        // then marks this option, unmarks the other and sends value 0.
        if (imageviewFollowMe.getVisibility() != View.VISIBLE) {
            imageviewFollowMe.setVisibility(View.VISIBLE);
            imageviewBothFollow.setVisibility(View.GONE);
            presenter.blockUser(0);
        }
    }

    private void onBothFollowClick(View view) {
        // Mirror of onFollowMeClick: marks the both-follow option and sends value 1, again only
        // when the selection changes.
        if (imageviewBothFollow.getVisibility() != View.VISIBLE) {
            imageviewFollowMe.setVisibility(View.GONE);
            imageviewBothFollow.setVisibility(View.VISIBLE);
            presenter.blockUser(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The presenter is detached along with the view, not with the fragment.
        presenter.detachView();
    }

    @Override
    public void hideStoryLoading() {
        // Closes the host activity, guarded because getActivity returns null once the fragment is
        // detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showStorySetting(LiveStorySetting storySetting) {
        // Watch flag 1 marks the both-follow option and any other value, such as 0, marks
        // follow-me, matching the values the two click handlers send.
        if (storySetting.getWatchFlag() == 1) {
            imageviewFollowMe.setVisibility(View.GONE);
            imageviewBothFollow.setVisibility(View.VISIBLE);
        } else {
            imageviewFollowMe.setVisibility(View.VISIBLE);
            imageviewBothFollow.setVisibility(View.GONE);
        }
        // Normally the adapter from setupListView exists and only its items are replaced; the null
        // branch builds and attaches one from the block list.
        if (adapter == null) {
            adapter = new LiveBlacklistAdapter<>(getActivity(), storySetting.getBlockList(), false);
            swipeMenuListView.setAdapter(adapter);
        } else {
            adapter.setItems(storySetting.getBlockList());
        }
    }

    @Override
    public Context getContext() {
        // The context is the host activity, and is null while detached.
        return getActivity();
    }
}
