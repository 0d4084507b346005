/*
 * Shows a list of users (the signed-in user's own list when requestPageCode is 0, another user's
 * list when it is 2), with pull-to-refresh, paging when scrolled to the end, a keyword search and,
 * for code 0, two sort modes with a letter side bar. onCreate resolves userId from the arguments;
 * onCreateView binds views, registers a back-press listener, then initViews injects the presenter
 * and calls reload, and bindListeners wires scrolling, search and sort controls. The presenter
 * answers through the FansView callbacks (showRefreshing, showFanItems, showUsers, appendUsers,
 * showError, showEmpty). Those callbacks and the listeners share sortByChat, searchKeyword and
 * firstLoad, and each sort mode keeps its own RecyclerView, refresh layout and lazily created
 * adapter.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.di.component.FollowFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.FollowFragmentModule;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.event.BackToChatEvent;
import com.lorrarex.kratos.event.ContentEmptyEvent;
import com.lorrarex.kratos.event.RemoveFragmentEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.presenter.FollowListPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.SearchActivity;
import com.lorrarex.kratos.view.adapter.FollowAdapter;
import com.lorrarex.kratos.view.adapter.FollowAndFansAdapter;
import com.lorrarex.kratos.view.contract.FansView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SideBar;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * 关注列表 搜索用户 粉丝列表的fragment
 */

public class FollowFragment extends BaseFragment implements FansView {

    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.header_divider)
    ImageView dividerView;
    @BindView(R.id.title_view)
    RelativeLayout titleView;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.v_placeholder)
    View vPlaceholder;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;
    @BindView(R.id.imageview_add_friend)
    ImageView imageviewAddFriend;
    @BindView(R.id.header_root_view)
    RelativeLayout headerRootView;
    @BindView(R.id.search_friend_input_ed)
    EditText searchEditText;
    @BindView(R.id.search_friend_cancel)
    TextView cancelTextView;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_sort_time)
    RecyclerView recyclerViewSortTime;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.textview_sort_time)
    NormalTypeFaceTextView textviewSortTime;
    @BindView(R.id.textview_sort_chat)
    NormalTypeFaceTextView textviewSortChat;
    @BindView(R.id.layout_sort)
    LinearLayout layoutSort;
    @BindView(R.id.to_search_layout)
    RelativeLayout toSearchLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.refresh_layout)
    RefreshFrameLayout refreshLayout;
    @BindView(R.id.refresh_layout_sort_time)
    RefreshFrameLayout refreshLayoutSortTime;
    @BindView(R.id.search_parent_layout)
    RelativeLayout searchParentLayout;
    @BindView(R.id.search_result_recyclerview)
    RecyclerView searchResultRecyclerView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;

    /**
     * Null until initViews runs the injector, so every presenter call in this class must come
     * after onCreateView has started.
     */
    @Inject
    FollowListPresenter presenter;

    private Unbinder unbinder;

    /**
     * identify the action,follow or fans
     */
    private int requestPageCode;
    /**
     * 标记是否第一次加载，只在第一次时发送 ContentEmptyEvent
     */
    private boolean firstLoad = true;

    /**
     * Owner of the shown list; stays 0 for codes other than 2 when no user is signed in.
     */
    private int userId;

    /**
     * Adapter for the chat-sorted list in recyclerView; created on the first non-empty result in
     * that mode.
     */
    private FollowAndFansAdapter chatAdapter;
    /**
     * Adapter for the time-sorted list in recyclerViewSortTime; created on the first non-empty
     * result in that mode.
     */
    private FollowAndFansAdapter timeAdapter;
    /**
     * Created by showUsers on the first search result; appendUsers uses it without a null check,
     * so it relies on showUsers having run first.
     */
    private FollowAdapter searchAdapter;

    /**
     * Selects which of the two list/refresh-layout pairs is active; results tagged with the other
     * mode are dropped in showFanItems.
     */
    private boolean sortByChat = true;
    /**
     * Latest trimmed-or-not text of the search box; search callbacks compare their key against it
     * to drop results for an older query.
     */
    private String searchKeyword = "";

    /*****liveRoom 参数*****/
    private User otherUser;
    /**
     * Host marker read from the "from" argument; "liveFragment" and "live_theme" change layout and
     * back handling, any other value or null keeps the defaults.
     */
    private String fromPage;
    private boolean isLiveRoom;
    private boolean shareLiveRoom;
    private boolean isLiveTheme;

    /**
     * Kept in a final field so the very same instance added in onCreateView is the one removed in
     * onDestroyView.
     */
    private final Validator lifecycleCallback = this::handleBackToLive;

    /**
     * Back-press hook: only when opened from "liveFragment" does it remove this fragment, post
     * RemoveFragmentEvent (sharing) or BackToChatEvent(false) unless in live-theme mode, and
     * return true; in every other case it returns false and does nothing.
     */
    final boolean handleBackToLive() {
        if (!TextUtils.isEmpty(fromPage)) {
            if (fromPage.equals("liveFragment")) {
                // commitAllowingStateLoss lets the removal go through even if the activity has
                // already saved its state, where a plain commit would throw.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                if (!isLiveTheme) {
                    if (shareLiveRoom) {
                        EventBus.getDefault().post(new RemoveFragmentEvent());
                    } else {
                        EventBus.getDefault().post(new BackToChatEvent(false));
                    }
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Reads the arguments; getArguments() must be non-null, which newInstance guarantees,
     * otherwise the first getInt throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        requestPageCode = bundle.getInt("requestPageCode");
        fromPage = bundle.getString("from");
        shareLiveRoom = bundle.getBoolean("share_live_room", false);
        // For code 2 a serialized otherUser wins over otherUserId; for example newInstance(2, 42)
        // puts no otherUser, so userId becomes 42.
        if (requestPageCode == 2) {
            if (bundle.getSerializable("otherUser") != null) {
                otherUser = (User) bundle.getSerializable("otherUser");
                userId = otherUser.getUserId();
            } else {
                userId = bundle.getInt("otherUserId");
            }
        } else {
            // Any other code lists the signed-in user's own entries.
            User currentUser = UserManager.getInstance().getUser();
            if (currentUser != null) userId = currentUser.getUserId();
        }
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.follow_fragment, container, false);
        // Binding must come before initViews and bindListeners, which both touch the bound views.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).addBackPressListener(lifecycleCallback);
        initViews();
        bindListeners();
        return view;
    }

    /**
     * Attaches every view listener; it reads requestPageCode, so it must run after onCreate has
     * parsed the arguments.
     */
    private void bindListeners() {
        backIcon.setOnClickListener(this::onBackClicked);

        // Paging for the time-sorted list: when scrolling stops with the last adapter item visible
        // and its bottom edge matching the list's bottom value, the next page is asked for; the
        // chat-sorted own list (code 0) never pages.
        recyclerViewSortTime.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll on this list dismisses the keyboard.
                DisplayUtil.hideKeyboard(searchEditText);
                //my follows list sorted by chat doesn't need to load more
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !(requestPageCode == 0 && sortByChat)) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // With no laid-out children there is nothing to measure, and getChildAt(-1)
                    // would return null.
                    if (layoutManager.getChildCount() == 0) return;
                    int lastVisibleItemPosition = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                    // Example: with 20 items the request fires only when the last laid-out child
                    // is position 19.
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        int bottom = recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom();
                        if (bottom == recyclerView.getBottom()) {
                            // Code 0 goes through refreshPage with false and the current sort
                            // flag; other codes use requestPage.
                            if (requestPageCode == 0) {
                                presenter.refreshPage(requestPageCode, userId, false, sortByChat);
                            } else {
                                presenter.requestPage(requestPageCode, userId, false);
                            }
                        }
                    }
                }
            }


        });

        // Only another user's list (code 2) pages the main recyclerView; code 0 in chat sort
        // relies on the full list from refreshPage.
        if (requestPageCode == 2) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager.getChildCount() == 0) return;
                        int lastVisibleItemPosition = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                        if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                            int bottom = recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom();
                            if (bottom == recyclerView.getBottom()) {
                                presenter.requestPage(requestPageCode, userId, false);
                            }
                        }
                    }
                }
            });
        }


        searchEditText.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Empty or whitespace-only text restores the active sort's list and hides search
            // results; any other text hides both lists and starts a search whose results come back
            // through showUsers.
            public void afterTextChanged(Editable s) {
                searchKeyword = searchEditText.getText()
                        .toString();
                // The trim check means a box holding only spaces, such as "  ", counts as no
                // search.
                if (TextUtils.isEmpty(searchKeyword) || TextUtils.isEmpty(searchKeyword.trim())) {
                    if (sortByChat) {
                        refreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayoutSortTime.setVisibility(View.VISIBLE);
                    }
                    searchResultRecyclerView.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    refreshLayoutSortTime.setVisibility(View.GONE);
                    // contentLayout stays visible here; showUsers hides it once results for this
                    // same keyword arrive.
                    presenter.startSearch(searchKeyword);
                }
            }
        });

        cancelTextView.setOnClickListener(this::onCancelSearchClicked);

        /**
         * no need to sort for other user
         */
        if (requestPageCode == 0) {
            // Sort buttons are wired only for code 0, so for other codes tapping them does
            // nothing.
            textviewSortChat.setOnClickListener(this::onSortChatClicked);
            textviewSortTime.setOnClickListener(this::onSortTimeClicked);
        }
        // Paging for search results using the same end-of-list test; loadMoreSearch passes the
        // current keyword so appendUsers can discard pages from an older query.
        searchResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                DisplayUtil.hideKeyboard(searchEditText);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager.getChildCount() == 0) return;
                    int lastVisibleItemPosition = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        int bottom = recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom();
                        if (bottom == recyclerView.getBottom()) {
                            presenter.loadMoreSearch(searchKeyword);
                        }
                    }
                }
            }
        });
        toSearchLayout.setOnClickListener(this::onOpenSearchClicked);

    }

    /**
     * Like handleBackToLive, but here the events are posted even in live-theme mode; outside a
     * live room the whole activity is finished.
     */
    final void onBackClicked(View view) {
        DisplayUtil.hideKeyboard(searchEditText);
        if (!TextUtils.isEmpty(fromPage)) {
            if (fromPage.equals("liveFragment")) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                if (shareLiveRoom) {
                    EventBus.getDefault().post(new RemoveFragmentEvent());
                } else {
                    EventBus.getDefault().post(new BackToChatEvent(false));
                }
                return;
            }
        }
        getActivity().finish();
    }

    /**
     * Clearing the text fires afterTextChanged, which restores the active list; the rest resets
     * the search bar, side bar and refresh layouts to match sortByChat.
     */
    final void onCancelSearchClicked(View view) {
        searchEditText.setText("");
        DisplayUtil.hideKeyboard(searchEditText);
        toSearchLayout.setVisibility(View.VISIBLE);
        // The side bar is only meaningful for the chat-sorted own list (code 0).
        sideBar.setVisibility(requestPageCode == 0 && sortByChat ? View.VISIBLE : View.GONE);
        searchLayout.setVisibility(View.GONE);
        if (sortByChat) {
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayoutSortTime.setVisibility(View.GONE);
        } else {
            refreshLayoutSortTime.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

        titleView.setBackgroundColor(getActivity().getResources().getColor(R.color.translucent));
    }

    /**
     * Does nothing if chat sort is already active. The flag is flipped before
     * cancelTextView.callOnClick so the reset search shows the chat layout, then the presenter is
     * told the mode and a refresh is started only if the chat adapter has no items yet.
     */
    final void onSortChatClicked(View view) {
        if (!sortByChat) {
            sortByChat = true;
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayoutSortTime.setVisibility(View.GONE);
            recyclerView.scrollToPosition(0);
            /**
             * reset search status
             */
            cancelTextView.callOnClick();
            sideBar.setVisibility(View.VISIBLE);
            textviewSortTime.setBackgroundResource(R.drawable.titlebar_unselect_bg_right);
            textviewSortChat.setBackgroundResource(R.drawable.titlebar_select_bg_left);
            textviewSortChat.setTextColor(getResources().getColor(R.color.white));//white
            textviewSortTime.setTextColor(getResources().getColor(R.color.main_pink));//main_pink
            presenter.setFollowList(sortByChat);
            presenter.showItems(requestPageCode);
            if (chatAdapter == null || chatAdapter.getItemCount() == 0) {
                presenter.refreshPage(requestPageCode, userId, true, sortByChat);
            } else {
                // An empty view left over from the other sort mode is hidden when cached chat
                // items can be shown at once.
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirror of onSortChatClicked for time sort; the side bar is hidden because letters only apply
     * to the chat-sorted list.
     */
    final void onSortTimeClicked(View view) {
        if (sortByChat) {
            sortByChat = false;
            refreshLayoutSortTime.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            recyclerViewSortTime.scrollToPosition(0);
            /**
             * reset search status
             */
            cancelTextView.callOnClick();
            sideBar.setVisibility(View.GONE);
            textviewSortChat.setBackgroundResource(R.drawable.titlebar_unselect_bg_left);
            textviewSortTime.setBackgroundResource(R.drawable.titlebar_select_bg_right);
            textviewSortTime.setTextColor(getResources().getColor(R.color.white));//white
            textviewSortChat.setTextColor(getResources().getColor(R.color.main_pink));//main_pink
            presenter.setFollowList(sortByChat);
            presenter.showItems(requestPageCode);
            // A refresh is requested only when the time adapter has never been filled or holds no
            // items.
            if (timeAdapter == null || timeAdapter.getItemCount() == 0) {
                presenter.refreshPage(requestPageCode, userId, true, sortByChat);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enters search mode.
     */
    private void onOpenSearchClicked(View view) {
        // The keyboard is shown only after the edit text has taken focus.
        toSearchLayout.setVisibility(View.GONE);
        sideBar.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
        DisplayUtil.showKeyboard(searchEditText);
    }

    /**
     * Injection must happen first, since the presenter is null until then; reload starts the first
     * load whose result later arrives in showFanItems.
     */
    private void initViews() {
        FollowFragmentComponentImpl.builder()
                .setModule(new FollowFragmentModule(this))
                .build()
                .inject(this);
        presenter.parseArguments(getArguments());
        if (!TextUtils.isEmpty(fromPage)) {
            if (fromPage.equals("liveFragment")) {
                isLiveRoom = true;
                dividerView.setVisibility(View.VISIBLE);
                // In a live room the placeholder is sized to the title bar height to make room for
                // the header.
                vPlaceholder.getLayoutParams().height = (int) getResources().getDimension(R.dimen.title_bar_height);
                vPlaceholder.requestLayout();
            }
        }
        // Triggers the first load; results arrive asynchronously through the FansView callbacks.
        presenter.reload(requestPageCode, userId);
        if (requestPageCode == 0) {
            imageviewAddFriend.setVisibility(View.VISIBLE);
            imageviewAddFriend.setOnClickListener(this::onAddFriendClicked);
            layoutSort.setVisibility(View.VISIBLE);
        } else {
            imageviewAddFriend.setVisibility(View.GONE);
        }
        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchResultRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        /**
         * hide search parent layout
         * when to show liveRoom,
         * or show other user
         */
        if (isLiveRoom || userId != KratosApplication.getCurrentUser().getUserId()) {
            searchParentLayout.setVisibility(View.GONE);
        }

        /**
         * 选择直播主题主播时隐藏排序和搜索框，并改变标题
         */
        if (!TextUtils.isEmpty(fromPage)) {
            // In live-theme selection mode the sort bar, search and add-friend button are hidden,
            // and isLiveTheme makes handleBackToLive skip its events.
            if (fromPage.equals("live_theme")) {
                isLiveTheme = true;
                headerBarTitle.setText(R.string.select_user);
                layoutSort.setVisibility(View.GONE);
                searchParentLayout.setVisibility(View.GONE);
                imageviewAddFriend.setVisibility(View.GONE);
            }
        }

        if (requestPageCode == 2) {
            vPlaceholder.getLayoutParams().height = (int) getResources().getDimension(R.dimen.title_bar_height);
            vPlaceholder.requestLayout();
        }
    }

    /**
     * Opens the friend search screen in the host activity.
     */
    private void onAddFriendClicked(View view) {
        ((BaseActivity) getActivity()).getSessionManager();
        ActivityNavigator.startSearch(getActivity(), SearchActivity.Type.FRIEND);
    }

    /**
     * Unbinds views, detaches the presenter and removes the back-press listener; the listener must
     * be removed because the activity outlives this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
        ((BaseActivity) getActivity())
                .removeBackPressListener(lifecycleCallback);
    }

    /**
     * Sets only requestPageCode and otherUserId, so fromPage is null and shareLiveRoom is false
     * for fragments made here.
     */
    public static FollowFragment newInstance(int requestPageCode, int otherUserId) {
        FollowFragment followFragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requestPageCode", requestPageCode);
        bundle.putInt("otherUserId", otherUserId);
        followFragment.setArguments(bundle);
        return followFragment;
    }

    /**
     * Installs pull handlers on both refresh layouts; setupRefreshLayout hides each one, and
     * showFanItems makes the active one visible again.
     */
    @Override
    public void showRefreshing() {
        headerBarTitle.setText(R.string.my_follows);
        setupRefreshLayout(refreshLayout);
        setupRefreshLayout(refreshLayoutSortTime);
    }

    /**
     * Puts the given name plus a suffix into the title and turns off pulling on the chat-sorted
     * layout only.
     */
    @Override
    public void showError(String name) {
        headerBarTitle.setText(name + getString(R.string.followed_name_suffix));
        refreshLayout.setEnabled(false);
    }

    /**
     * The parameter hides the field of the same name; pulling starts a forced refresh only for
     * code 0 and is ignored for other codes.
     */
    private void setupRefreshLayout(RefreshFrameLayout refreshLayout) {
        refreshLayout.setVisibility(View.GONE);
        refreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout, RefreshLevel level) {
                if (requestPageCode == 0) {
                    presenter.refreshPage(requestPageCode, userId, true, sortByChat);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("resume test time=" + System.currentTimeMillis());
    }

    /**
     * Completes the refresh animation on the layout of the result's mode before any checks, then
     * drops results for another page code or for the sort mode not currently shown. Example: with
     * chat sort active, a time-sorted result stops the time layout's spinner and is then ignored.
     */
    @Override
    public void showFanItems(List<FollowAndFansFragmentPresenter.Item> fanItems, int actionCode, boolean hasMore, boolean isSortByChat) {
        if (requestPageCode == 0) {
            if (isSortByChat) {
                refreshLayout.refreshComplete();
            } else {
                refreshLayoutSortTime.refreshComplete();
            }
        }
        if (requestPageCode != actionCode) return;
        if (sortByChat != isSortByChat) return;
        // An empty list hides both lists and the side bar and shows the empty view; codes other
        // than 0 and 2 show the empty view without setting its image or text.
        if (fanItems.isEmpty()) {
            sideBar.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayoutSortTime.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            switch (requestPageCode) {
                case 0:
                    emptyImg.setImageResource(R.drawable.empty_fans_female);
                    emptyDes.setText(R.string.empty_follow_des);
                    break;
                case 2:
                    // ContentEmptyEvent(1, true) is posted only for the first result this fragment
                    // handles.
                    if (firstLoad) {
                        EventBus.getDefault().post(new ContentEmptyEvent(1, true));
                    }
                    emptyImg.setImageResource(R.drawable.empty_fans_female);
                    emptyDes.setText(R.string.empty_follow_des);
                    break;
            }
        } else {
            if (sortByChat) {
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                refreshLayoutSortTime.setVisibility(View.VISIBLE);
            }
            emptyView.setVisibility(View.GONE);
            // On the first non-empty result code 2 posts ContentEmptyEvent(1, false) and every
            // other code posts ContentEmptyEvent(2, false).
            if (actionCode == 2 && firstLoad) {
                EventBus.getDefault().post(new ContentEmptyEvent(1, false));
            } else if (firstLoad) {
                EventBus.getDefault().post(new ContentEmptyEvent(2, false));
            }
            updateListAdapter(fanItems, hasMore);
            updateSideBar(fanItems, actionCode);
        }
        // Cleared after the first result that passes the filters above, empty or not, so events
        // are posted once per fragment.
        firstLoad = false;
    }


    /**
     * The first result for a sort mode creates its adapter and configures that mode's
     * RecyclerView; later results replace the items in the existing adapter and notify a full data
     * change.
     */
    private void updateListAdapter(List<FollowAndFansFragmentPresenter.Item> fanItems, boolean hasMore) {
        if ((sortByChat && chatAdapter == null) || (!sortByChat && timeAdapter == null)) {
            if (sortByChat) {
                chatAdapter = new FollowAndFansAdapter(getActivity(), fanItems, requestPageCode, hasMore, fromPage);
            } else {
                timeAdapter = new FollowAndFansAdapter(getActivity(), fanItems, requestPageCode, hasMore, fromPage);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            if (sortByChat) {
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // Sticky headers are used only for the own list (code 0) outside a live room.
                if (requestPageCode == 0 && !isLiveRoom) {
                    recyclerView.addItemDecoration(new StickyHeaderDecoration());
                }
                recyclerView.setAdapter(chatAdapter);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // Passes the share flag from the arguments on to the adapter.
                chatAdapter.setShareMessage(shareLiveRoom);
            } else {
                recyclerViewSortTime.setLayoutManager(linearLayoutManager);
                recyclerViewSortTime.setHasFixedSize(true);
                recyclerViewSortTime.setItemAnimator(new DefaultItemAnimator());
                if (requestPageCode == 0 && !isLiveRoom) {
                    recyclerViewSortTime.addItemDecoration(new StickyHeaderDecoration());
                }
                recyclerViewSortTime.setAdapter(timeAdapter);
                recyclerViewSortTime.setItemAnimator(new DefaultItemAnimator());
                recyclerViewSortTime.setOverScrollMode(View.OVER_SCROLL_NEVER);
                timeAdapter.setShareMessage(shareLiveRoom);
            }
        } else {
            if (sortByChat) {
                chatAdapter.setItems(fanItems, hasMore);
                chatAdapter.notifyDataSetChanged();
            } else {
                timeAdapter.setItems(fanItems, hasMore);
                timeAdapter.notifyDataSetChanged();
            }
            if (requestPageCode == 0 && !isLiveRoom) {
                if (sortByChat) {
                    recyclerView.addItemDecoration(new StickyHeaderDecoration());
                } else {
                    recyclerViewSortTime.addItemDecoration(new StickyHeaderDecoration());
                }
            }
        }
    }

    /**
     * Only the chat-sorted own list gets a side bar: letters are rebuilt from item titles,
     * skipping empty ones, with the star-friend title added whole and any other title reduced to
     * its first character, e.g. titles "Anna" and "Ben" give "A" and "B".
     */
    private void updateSideBar(List<FollowAndFansFragmentPresenter.Item> fanItems, int actionCode) {
        if (actionCode == 0 && sortByChat) {
            sideBar.setVisibility(View.VISIBLE);
            sideBar.setTextColor(R.color.gray_ba);
            if (isLiveRoom) {
                // Live-room mode uses an 8 unit font and compact spacing, otherwise 12, both
                // converted to pixels.
                sideBar.setTextSize(DisplayUtil.toPx(8.0F));
            } else {
                sideBar.setTextSize(DisplayUtil.toPx(12.0F));
            }
            sideBar.setCompact(isLiveRoom);
            sideBar.clearLetters();
            for (FollowAndFansFragmentPresenter.Item fanItem : fanItems) {
                if (!TextUtils.isEmpty(fanItem.getTitle())) {
                    String itemTitle = fanItem.getTitle();
                    if (itemTitle.equals(getString(R.string.follows_star_friend))) {
                        sideBar.addLetter(getString(R.string.follows_star_friend));
                    } else {
                        // substring(0, 1) takes the first UTF-16 char of the title.
                        sideBar.addLetter(itemTitle.substring(0, 1));
                    }
                }
            }
            sideBar.requestLayout();
            sideBar.invalidate();
            sideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
        }
    }

    /**
     * Scrolls the chat-sorted list so the section for the touched letter sits at the top;
     * findPinnedPosition returning -1 means no such section and nothing moves.
     */
    private void scrollToLetter(String letter) {
        if (chatAdapter == null || recyclerView == null) {
            return;
        }
        int pos = chatAdapter.findPinnedPosition(letter);
        if (pos != -1) {
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            // The cast holds because updateListAdapter always gives recyclerView a
            // LinearLayoutManager.
            mLayoutManager.scrollToPositionWithOffset(pos, 0);
        }
    }

    /**
     * Closes the host activity, if still attached, instead of showing an empty state.
     */
    @Override
    public void showEmpty() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Adds a further page of search results, but only if the search box still holds the key the
     * page was fetched for.
     */
    @Override
    public void appendUsers(List<User> users, String key, boolean hasMore) {
        if (searchKeyword.equals(key)) {
            searchAdapter.setUsers(users, hasMore);
            searchAdapter.notifyDataSetChanged();
            searchResultRecyclerView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the first page of search results for key, creating the adapter on the first call;
     * results for a key that no longer matches the search box are dropped.
     */
    @Override
    public void showUsers(List<User> users, String key, boolean hasMore) {
        if (searchKeyword.equals(key)) {
            if (searchAdapter == null) {
                searchAdapter = new FollowAdapter(getActivity(), users, hasMore);
                searchResultRecyclerView.setAdapter(searchAdapter);
            } else {
                searchAdapter.setUsers(users, hasMore);
                searchAdapter.notifyDataSetChanged();
            }
            // Results are shown only when the key is still current.
            searchResultRecyclerView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

}
