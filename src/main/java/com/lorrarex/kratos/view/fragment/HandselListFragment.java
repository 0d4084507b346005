/*
 * Shows users ranked by blue diamonds: the first three fill the header's podium slots, the rest go
 * in a RecyclerView, and an empty view replaces the list when there are none. The injected
 * HandselPresenter drives the screen through the HandselView callbacks showHandselCount,
 * showHandselUsers and the loading pair. In standalone mode onCreateView returns a bare
 * RelativeLayout and calls scheduleRefresh, and the real layout is inflated into it, bound and
 * loaded only in hideHandselLoading. Otherwise the layout is inflated, bound and loaded at once. A
 * scroll listener asks for the next page once the list comes to rest at its bottom.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.HandselCount;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.di.component.HandselListFragmentComponent;
import com.lorrarex.kratos.di.fragment.HandselListModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.HandselPresenter;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.HandselListAdapter;
import com.lorrarex.kratos.view.contract.HandselView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.RecyclerViewHeader;
import com.lorrarex.kratos.view.customview.StrokedNumTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HandselListFragment extends V4BaseFragment implements View.OnClickListener, HandselView {

    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_LIVE = 1;

    public static final int TYPE_ROOM = 2;

    @BindView(R.id.handsel_list)
    RecyclerView handselList;

    @Inject
    HandselPresenter presenter;

    @BindView(R.id.empty_view)
    ViewGroup emptyView;

    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;

    @BindView(R.id.empty_view_img)
    ImageView emptyImg;

    /**
     * Header text views, set by bindHeader. They stay null until the first non-empty user list
     * builds the header, which is why showHandselCount checks them for null.
     */
    private StrokedNumTextView blueDiamondText;

    private StrokedNumTextView roomCountText;

    private StrokedNumTextView userCountText;

    /**
     * Kept from onCreateView so that hideHandselLoading can inflate the real layout later in
     * standalone mode.
     */
    private LayoutInflater inflater;

    /**
     * Null until the first non-empty call to showHandselUsers. That call builds the adapter and
     * header, and later calls only update them.
     */
    private HandselListAdapter adapter;

    private static final String EXTRA_USER_ID = "extra_key_user_id";

    private static final String EXTRA_SOURCE = "extra_key_source";

    private static final String EXTRA_IN_LIVE = "extra_key_in_live";

    private static final String EXTRA_STANDALONE = "extra_key_standalone";

    /**
     * In standalone mode this stays null until hideHandselLoading binds, so onDestroyView checks
     * it before unbinding.
     */
    private Unbinder unbinder;

    private int source;

    private boolean inLive;

    private boolean standalone;

    /**
     * Header view whose height bindHeader forces to 0.
     */
    private View placeholderView;

    private View rootView;

    /**
     * The three podium slots for users 0, 1 and 2. bindTopUsers fills them and sets their
     * visibility.
     */
    private ViewGroup firstLayout;

    private ViewGroup secondLayout;

    private ViewGroup thirdLayout;

    /**
     * May be absent from a header layout. bindTopUsers checks it for null, unlike the other header
     * views.
     */
    private ViewGroup rechargeSplit;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved for the deferred inflate in hideHandselLoading.
        this.inflater = inflater;
        Bundle args = getArguments();
        // The current field values, already set by newInstance, serve as defaults for any missing
        // key. After the system recreates the fragment the fields are back to their defaults and
        // the arguments restore them.
        if (args != null) {
            source = args.getInt(EXTRA_SOURCE, source);
            inLive = args.getBoolean(EXTRA_IN_LIVE, inLive);
            standalone = args.getBoolean(EXTRA_STANDALONE, standalone);
        }
        // Nothing is bound yet in this branch, so only injection and scheduleRefresh run here.
        // handselList and the other views exist only after hideHandselLoading inflates into this
        // empty container.
        if (standalone) {
            rootView = new RelativeLayout(getContext());
            injectDependencies();
            presenter.scheduleRefresh();
        } else {
            rootView = inflater.inflate(R.layout.handsel_list_fragment, container, false);
            // Binding must come before setupViews and addScrollListener, because both use
            // handselList.
            unbinder = ButterKnife.bind(this, rootView);
            setupViews();
            addScrollListener();
        }
        return rootView;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void showHandselLoading() {
        // Closes the host activity, if there is one, and detaches the presenter from this view.
        if (getActivity() != null) getActivity().finish();
        presenter.detachView();
    }

    @Override
    public void hideHandselLoading() {
        // attachToRoot is true, so the layout becomes a child of the RelativeLayout created in the
        // standalone branch of onCreateView. Only then can ButterKnife find the bound views.
        inflater.inflate(R.layout.handsel_list_fragment, (ViewGroup) rootView, true);
        unbinder = ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        // Without arguments the user id is 0.
        presenter.load(arguments == null ? 0 : arguments.getInt(EXTRA_USER_ID, 0), source);
        addScrollListener();
    }

    private void injectDependencies() {
        // Builds a component around a HandselListModule that holds this fragment and fills the
        // @Inject presenter field. This must run before any use of presenter.
        HandselListFragmentComponent.builder()
                .module(new HandselListModule(this))
                .build()
                .inject(this);
    }

    private void setupViews() {
        injectDependencies();
        Bundle arguments = getArguments();
        // Same load as the standalone path, run straight away. The user id falls back to 0 when
        // there are no arguments.
        presenter.load(arguments != null ? arguments.getInt(EXTRA_USER_ID, 0) : 0, source);
        // The gray background is used only outside live.
        if (!inLive) handselList.setBackgroundColor(getResources().getColor(R.color.background_gray));
    }

    private void addScrollListener() {
        // Registered once per view setup, from onCreateView or from hideHandselLoading.
        handselList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checking only when scrolling stops gives at most one page request per scroll
                // that ends at the bottom, rather than one per scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // With no child laid out there is nothing to page.
                    if (layoutManager.getChildCount() == 0) return;
                    // Adapter position of the last child the layout manager has laid out.
                    int lastPosition = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                    // load the next page once the last item is fully visible at the bottom
                    if (lastPosition == layoutManager.getItemCount() - 1 && recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom() == recyclerView.getBottom()) {
                        presenter.loadPage(false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int placeholderTop = (int) placeholderView.getY();
                int totalHeight = placeholderView.getHeight();
            }
        });
    }

    @Override
    public void showHandselCount(HandselCount handselCount) {
        // Counts can arrive before any header exists; in that case the text views are null and the
        // values are dropped.
        if (blueDiamondText != null)
            blueDiamondText.setText(NumberFormatUtil.format(handselCount.getBlueDiamond()));
        // Room and user counts are set only when both views exist.
        if (roomCountText != null && userCountText != null) {
            roomCountText.setText(String.valueOf(handselCount.getRoomCount()));
            userCountText.setText(String.valueOf(handselCount.getUserCount()));
        }
    }

    @Override
    public void showHandselUsers(List<HandselUser> handselUsers, boolean isLast) {
        // For a null or empty list only the empty view changes. The adapter and header keep
        // whatever they showed before.
        if (handselUsers == null || handselUsers.isEmpty()) {
            handselList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(R.drawable.empty_contribution);
            emptyDes.setText(R.string.empty_handsel_des);
            return;
        } else {
            handselList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // the first three users are shown in the header, the rest in the list
        if (adapter == null) {
            // The adapter gets a copy of the users from index 3 onward. For example, 5 users give
            // it users 3 and 4, and 3 or fewer give it an empty list. The ArrayList copy keeps the
            // adapter from holding a subList view of the caller's list.
            adapter = new HandselListAdapter(getActivity(), handselUsers.size() > 3 ? new ArrayList<>(handselUsers.subList(3, handselUsers.size())) : new ArrayList<>(), isLast, inLive);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            handselList.setLayoutManager(layoutManager);
            handselList.setHasFixedSize(true);
            handselList.setAdapter(adapter);
            handselList.setItemAnimator(new DefaultItemAnimator());
            handselList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // The header layout is chosen by inLive.
            RecyclerViewHeader header = RecyclerViewHeader.fromLayout(getActivity(), inLive ? R.layout.handsel_header_inlive_layout : R.layout.handsel_header_layout);
            // The header must be attached and bindHeader must run before bindTopUsers, because
            // bindTopUsers uses the slot fields that bindHeader sets.
            header.attachTo(handselList);
            bindHeader(header);
            bindTopUsers(handselUsers);
        } else {
            // With three or fewer users the adapter is left as it was, and only the header slots
            // are refreshed.
            if (handselUsers.size() > 3) {
                adapter.updateData(new ArrayList<>(handselUsers.subList(3, handselUsers.size())), isLast);
                adapter.notifyDataSetChanged();
            }
            bindTopUsers(handselUsers);
        }
    }

    private void bindHeader(RecyclerViewHeader layout) {
        // Looks up the header views once and caches them in fields for bindTopUsers and
        // showHandselCount.
        firstLayout = (ViewGroup) layout.findViewById(R.id.first_layout);
        secondLayout = (ViewGroup) layout.findViewById(R.id.second_layout);
        thirdLayout = (ViewGroup) layout.findViewById(R.id.third_layout);
        blueDiamondText = (StrokedNumTextView) layout.findViewById(R.id.handsel_intro_title);
        roomCountText = (StrokedNumTextView) layout.findViewById(R.id.handsel_intro_des);
        userCountText = (StrokedNumTextView) layout.findViewById(R.id.handsel_intro_des_end);
        placeholderView = layout.findViewById(R.id.v_placeholder);
        rechargeSplit = (ViewGroup) layout.findViewById(R.id.recharge_split);
        // The cast requires the placeholder's parent in both header layouts to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) placeholderView.getLayoutParams();
        params.height = 0;
        placeholderView.setLayoutParams(params);
    }

    /**
     * Visibility by user count: 0 hides all three slots; 1 shows only the first and hides the
     * second and third; 2 shows two and makes the third INVISIBLE, so its space stays in the
     * layout; 3 or more shows all three. rechargeSplit shows only above 3, that is, when the list
     * below has entries.
     */
    private void bindTopUsers(List<HandselUser> handselUsers) {
        int size = handselUsers.size();
        if (size > 0) {
            firstLayout.setVisibility(View.VISIBLE);
            HandselUser handselUser = handselUsers.get(0);
            // Avatar, nickname and click are set only when basic info is present, but the diamond
            // count is always written.
            if (handselUser.getUserBasicInfo() != null) {
                SimpleDraweeView imageView = (SimpleDraweeView) firstLayout.findViewById(R.id.first_avatar);
                ImageLoader.loadAvatar(handselUser.getUserBasicInfo().getAvatar(), imageView);
                // Each call replaces the listener, so a click opens the user who holds the slot
                // now.
                firstLayout.setOnClickListener(view -> onFirstUserClick(handselUser, view));
                ((TextView) firstLayout.findViewById(R.id.first_title)).setText(handselUser.getUserBasicInfo().getNickName());
            }
            ((TextView) firstLayout.findViewById(R.id.first_num)).setText(NumberFormatUtil.format(handselUser.getBlueDiamond()));
        } else {
            firstLayout.setVisibility(View.GONE);
        }
        if (size > 1) {
            secondLayout.setVisibility(View.VISIBLE);
            HandselUser handselUser = handselUsers.get(1);
            if (handselUser.getUserBasicInfo() != null) {
                if (handselUser.getUserBasicInfo() != null) {
                    SimpleDraweeView imageView = (SimpleDraweeView) secondLayout.findViewById(R.id.second_avatar);
                    ImageLoader.loadAvatar(handselUser.getUserBasicInfo().getAvatar(), imageView);
                    secondLayout.setOnClickListener(view -> onSecondUserClick(handselUser, view));
                    ((TextView) secondLayout.findViewById(R.id.second_title)).setText(handselUser.getUserBasicInfo().getNickName());
                }
                ((TextView) secondLayout.findViewById(R.id.second_num)).setText(NumberFormatUtil.format(handselUser.getBlueDiamond()));
            }
            if (size > 2) {
                thirdLayout.setVisibility(View.VISIBLE);
                HandselUser handselUser2 = handselUsers.get(2);
                if (handselUser2.getUserBasicInfo() != null) {
                    SimpleDraweeView imageView = (SimpleDraweeView) thirdLayout.findViewById(R.id.third_avatar);
                    ImageLoader.loadAvatar(handselUser2.getUserBasicInfo().getAvatar(), imageView);
                    thirdLayout.setOnClickListener(view -> onThirdUserClick(handselUser2, view));
                    ((TextView) thirdLayout.findViewById(R.id.third_title)).setText(handselUser2.getUserBasicInfo().getNickName());
                }
                ((TextView) thirdLayout.findViewById(R.id.third_num)).setText(NumberFormatUtil.format(handselUser2.getBlueDiamond()));
            } else {
                // INVISIBLE rather than GONE keeps the third slot's space.
                thirdLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            // With fewer than two users both lower slots are removed from the layout.
            thirdLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.GONE);
        }
        if (rechargeSplit != null) {
            if (size > 3) {
                rechargeSplit.setVisibility(View.VISIBLE);
            } else {
                rechargeSplit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each slot's click handler casts the host to BaseActivity, so the host must be one, and opens
     * the profile from the user's basic info.
     */
    final void onThirdUserClick(HandselUser handselUser, View view) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.getSessionManager();
        ActivityNavigator.startUserProfile(getActivity(), handselUser.getUserBasicInfo());
    }

    final void onSecondUserClick(HandselUser handselUser, View view) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.getSessionManager();
        ActivityNavigator.startUserProfile(getActivity(), handselUser.getUserBasicInfo());

    }

    private void onFirstUserClick(HandselUser handselUser, View view) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.getSessionManager();
        ActivityNavigator.startUserProfile(getActivity(), handselUser.getUserBasicInfo());

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        // Detaches the presenter every time the view is destroyed, in both modes.
        presenter.detachView();
    }

    /**
     * userId, source, inLive and standalone all go into the arguments, so they survive if the
     * system recreates the fragment.
     */
    public static HandselListFragment newInstance(int userId, int source, boolean inLive, boolean standalone) {
        HandselListFragment handselListFragment = new HandselListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_USER_ID, userId);
        arguments.putInt(EXTRA_SOURCE, source);
        arguments.putBoolean(EXTRA_IN_LIVE, inLive);
        arguments.putBoolean(EXTRA_STANDALONE, standalone);
        handselListFragment.setArguments(arguments);
        // The fields are set as well, and onCreateView passes them as the defaults when it reads
        // the arguments.
        handselListFragment.source = source;
        handselListFragment.inLive = inLive;
        handselListFragment.standalone = standalone;
        return handselListFragment;
    }

}
