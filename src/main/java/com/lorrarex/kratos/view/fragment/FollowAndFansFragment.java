/*
 * Shows a user list for one of several page codes, with a search box, pull-to-refresh and
 * scroll-end paging, and for page 0 a sort toggle plus a letter side bar. onCreate reads the
 * arguments and settles targetUserId. onCreateView then binds the views and registers the
 * back-press callback, after which initViews injects the presenter and starts the page and
 * bindListeners wires the input. The presenter answers through the FollowView callbacks:
 * showFollowItems fills the main list, while showUsers and appendUsers fill the search results and
 * drop answers for a stale keyword. onDestroyView undoes the binding, the presenter attachment and
 * the back-press registration.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.di.component.FollowAndFansFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.FollowAndFansFragmentModule;
import com.lorrarex.kratos.event.BackToChatEvent;
import com.lorrarex.kratos.event.ContentEmptyEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.SearchActivity;
import com.lorrarex.kratos.view.adapter.FollowAdapter;
import com.lorrarex.kratos.view.adapter.FollowAndFansAdapter;
import com.lorrarex.kratos.view.contract.FollowView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SideBar;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.UserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class FollowAndFansFragment extends V4BaseFragment implements FollowView {

  @BindView(R.id.title_view)
  RelativeLayout titleView;
  @BindView(R.id.back_icon)
  ImageView backIcon;
  @BindView(R.id.textview_sort_chat)
  NormalTypeFaceTextView textviewSortChat;
  @BindView(R.id.textview_sort_time)
  NormalTypeFaceTextView textviewSortTime;
  @BindView(R.id.layout_sort)
  LinearLayout layoutSort;
  @BindView(R.id.imageview_add_friend)
  ImageView imageviewAddFriend;
  @BindView(R.id.root_view)
  RelativeLayout rootView;
  @BindView(R.id.recycler)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  RefreshFrameLayout refreshLayout;
  @BindView(R.id.header_bar_title_text)
  TextView headerBarTitle;
  @BindView(R.id.search_friend_cancel)
  TextView cancelTextView;
  @BindView(R.id.search_friend_input_ed)
  EditText searchEditText;
  @BindView(R.id.empty_view_img)
  ImageView emptyImg;
  @BindView(R.id.empty_view_des)
  NormalTypeFaceTextView emptyDes;
  @BindView(R.id.empty_view)
  LinearLayout emptyView;
  @BindView(R.id.side_bar)
  SideBar sideBar;
  @BindView(R.id.content_layout)
  RelativeLayout contentLayout;
  @BindView(R.id.search_result_recyclerview)
  RecyclerView searchResultRecyclerView;
  @BindView(R.id.search_parent_layout)
  RelativeLayout searchParentLayout;
  @BindView(R.id.to_search_layout)
  RelativeLayout toSearchLayout;
  @BindView(R.id.search_layout)
  LinearLayout searchLayout;
  @BindView(R.id.header_root_view)
  RelativeLayout headerRootView;
  @BindView(R.id.header_divider)
  ImageView dividerView;
  @BindView(R.id.v_placeholder)
  View vPlaceholder;

  private Unbinder unbinder;
  private FollowAdapter searchAdapter;
  private FollowAndFansAdapter adapter;
  private StickyHeaderDecoration stickyHeaderDecoration;
  @Inject
  FollowAndFansFragmentPresenter presenter;
  /**
   * Read from the requestPageCode argument; it picks the header setup, the empty state and the
   * paging call, and showFollowItems ignores any result whose code differs from it.
   */
  private int pageCode;
  /**
   * Stays true until the first showFollowItems result for this page code, so the ContentEmptyEvent
   * for codes 2 and 3 is posted at most once per fragment.
   */
  private boolean firstLoad = true;
  /**
   * Changed only by the two sort buttons, which get listeners on page 0 alone; on page 0, true
   * turns off scroll paging and turns on the letter side bar.
   */
  private boolean sortByChat = true;
  /**
   * Latest search box text; showUsers and appendUsers discard results carrying any other keyword.
   */
  private String searchKeyword = "";
  private User otherUser;
  /**
   * User whose lists are loaded: the other user for codes 2 and 3, otherwise the current user, and
   * left unset when there is no current user.
   */
  private int targetUserId;
  private String fromSource;
  private boolean liveMode;
  private boolean selectUserMode;
  private boolean shareLiveRoom;

  // Registered with the host activity while the view exists
  private final Validator activityCallback = this::handleLiveBack;

  /**
   * Back-press callback: when opened from liveFragment it posts BackToChatEvent(false) and returns
   * true; in every other case it posts nothing and returns false.
   */
  final boolean handleLiveBack() {
    boolean handled = false;
    if (!TextUtils.isEmpty(fromSource) && fromSource.equals("liveFragment")) {
      EventBus.getDefault().post(new BackToChatEvent(false));
      handled = true;
    }
    return handled;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Expects arguments to be set; newInstance supplies only requestPageCode and otherUserId, so
    // fromSource is then null and shareLiveRoom false.
    pageCode = args.getInt("requestPageCode");
    fromSource = args.getString("from");
    shareLiveRoom = args.getBoolean("share_live_room", false);
    if (pageCode == 2 || pageCode == 3) {
      // For codes 2 and 3 a serialized otherUser takes precedence over the plain otherUserId.
      if (args.getSerializable("otherUser") != null) {
        otherUser = (User) args.getSerializable("otherUser");
        targetUserId = otherUser.getUserId();
      } else {
        targetUserId = args.getInt("otherUserId");
      }

    } else {
      User user = UserManager.getInstance().getCurrentUser();
      if (user != null) {
        targetUserId = user.getUserId();
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.follow_fans_fragment, container, false);
    // Views must be bound before initViews and bindListeners, which both touch them; the
    // back-press registration below is undone in onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    ((BaseActivity) getActivity()).addBackPressListener(activityCallback);
    // initViews injects the presenter that every listener from bindListeners calls.
    initViews();
    bindListeners();
    return view;
  }

  private void bindListeners() {
    backIcon.setOnClickListener(this::onBackClicked);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Any scroll state change, not just idle, closes the keyboard.
        DisplayUtil.hideKeyboard(searchEditText);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // The chat-sorted follow list is loaded in one go
          if (pageCode != 0 || !sortByChat) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // Uses the last laid-out child to detect the end of the list; with no child laid out
            // there is nothing to page.
            if (layoutManager.getChildCount() == 0) return;
            // Paging fires when the last adapter item is laid out and its bottom is flush with the
            // list's bottom; for example, with 20 items a last visible position of 19 sitting at
            // the bottom sends a request with refresh false.
            int lastPosition = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
            if (lastPosition == layoutManager.getItemCount() - 1) {
              if (recyclerView.getChildAt(
                  recyclerView.getChildCount() - 1).getBottom() == recyclerView.getBottom()) {
                // Reaching this point on page 0 means sortByChat is false, so refreshPage is asked
                // for the time-sorted list; other codes go through requestPage.
                if (pageCode == 0) {
                  presenter.refreshPage(pageCode, targetUserId, false, sortByChat);
                } else {
                  presenter.requestPage(pageCode, targetUserId, false);
                }
              }
            }
          }
        }
      }
    });
    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // A keyword with visible characters hides the main list and searches; an empty or
        // whitespace-only one, such as three spaces whose trim is empty, restores the main list
        // and hides the results.
        searchKeyword = searchEditText.getText().toString();
        if (!TextUtils.isEmpty(searchKeyword) && !TextUtils.isEmpty(searchKeyword.trim())) {
          refreshLayout.setVisibility(View.GONE);
          presenter.search(searchKeyword);
        } else {
          refreshLayout.setVisibility(View.VISIBLE);
          contentLayout.setVisibility(View.VISIBLE);
          searchResultRecyclerView.setVisibility(View.GONE);
        }
      }
    });

    cancelTextView.setOnClickListener(this::onCancelSearchClicked);
    // The sort buttons react only on page 0; on other pages they never get listeners.
    if (pageCode == 0) {
      textviewSortChat.setOnClickListener(this::onSortChatClicked);
      textviewSortTime.setOnClickListener(this::onSortTimeClicked);
    }

    searchResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        DisplayUtil.hideKeyboard(searchEditText);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

          // Same end-of-list test as the main list, loading more results for the keyword currently
          // in the box.
          if (layoutManager.getChildCount() == 0) return;
          int lastPosition = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
          if (lastPosition == layoutManager.getItemCount() - 1) {
            if (recyclerView.getChildAt(
                recyclerView.getChildCount() - 1).getBottom() == recyclerView.getBottom()) {
              presenter.loadMoreSearch(searchKeyword);
            }
          }
        }
      }
    });
    toSearchLayout.setOnClickListener(this::showSearchBar);

  }

  /**
   * Same liveFragment test as handleLiveBack, but any other source finishes the host activity.
   */
  final void onBackClicked(View view) {
    DisplayUtil.hideKeyboard(searchEditText);
    if (!TextUtils.isEmpty(fromSource) && fromSource.equals("liveFragment")) {
      EventBus.getDefault().post(new BackToChatEvent(false));
    } else {
      getActivity().finish();
    }
  }

  final void onCancelSearchClicked(View view) {
    // Clearing the text fires afterTextChanged's blank branch, which makes the main list visible
    // again and hides the search results.
    searchEditText.setText("");
    DisplayUtil.hideKeyboard(searchEditText);
    toSearchLayout.setVisibility(View.VISIBLE);
    // The side bar belongs only to the chat-sorted page 0 list.
    sideBar.setVisibility(pageCode == 0 && sortByChat ? View.VISIBLE : View.GONE);
    searchLayout.setVisibility(View.GONE);
    refreshLayout.setVisibility(View.VISIBLE);
    titleView.setBackgroundColor(getActivity().getResources().getColor(R.color.translucent));
  }

  final void onSortChatClicked(View view) {
    // Ignored while the presenter is loading or chat sort is already active, so repeated taps send
    // no extra request.
    if (!presenter.isLoading() && !sortByChat) {
      // Closes any open search before switching lists.
      cancelTextView.callOnClick();
      // Dropping the adapter makes the next showFollowItems build a new adapter, layout manager
      // and sticky header instead of refilling the old one.
      adapter = null;
      sideBar.setVisibility(View.VISIBLE);
      sortByChat = true;
      textviewSortTime.setBackgroundResource(R.drawable.titlebar_unselect_bg_right);
      textviewSortChat.setBackgroundResource(R.drawable.titlebar_select_bg_left);
      textviewSortChat.setTextColor(getResources().getColor(R.color.white));
      textviewSortTime.setTextColor(getResources().getColor(R.color.main_pink));
      // Passes true for the refresh flag, as pull-to-refresh does, rather than false as scroll
      // paging does.
      presenter.refreshPage(pageCode, targetUserId, true, sortByChat);
    }

  }

  final void onSortTimeClicked(View view) {
    // Mirror of onSortChatClicked for time order; it also hides the side bar, which
    // showFollowItems fills only in chat order.
    if (!presenter.isLoading() && sortByChat) {
      cancelTextView.callOnClick();
      adapter = null;
      sideBar.setVisibility(View.GONE);
      sortByChat = false;
      textviewSortChat.setBackgroundResource(R.drawable.titlebar_unselect_bg_left);
      textviewSortTime.setBackgroundResource(R.drawable.titlebar_select_bg_right);
      textviewSortTime.setTextColor(getResources().getColor(R.color.white));
      textviewSortChat.setTextColor(getResources().getColor(R.color.main_pink));
      presenter.refreshPage(pageCode, targetUserId, true, sortByChat);
    }

  }

  private void showSearchBar(View view) {
    toSearchLayout.setVisibility(View.GONE);
    sideBar.setVisibility(View.GONE);
    searchLayout.setVisibility(View.VISIBLE);
    searchEditText.requestFocus();
    DisplayUtil.showKeyboard(searchEditText);
  }

  /**
   * The presenter is null until the component injects it here, so readArguments and initPage must
   * follow the injection.
   */
  private void initViews() {
    FollowAndFansFragmentComponentImpl.builder()
        .setModule(new FollowAndFansFragmentModule(this))
        .build()
        .inject(this);
    presenter.readArguments(getArguments());
    if (!TextUtils.isEmpty(fromSource)) {
      // liveMode is set only here; later it hides search, skips the sticky header and shrinks the
      // side bar text.
      if (fromSource.equals("liveFragment")) {
        liveMode = true;
        dividerView.setVisibility(View.VISIBLE);
        vPlaceholder.getLayoutParams().height =
            (int) getResources().getDimension(R.dimen.title_bar_height);
        vPlaceholder.requestLayout();
      }
    }
    presenter.initPage(pageCode, targetUserId, fromSource);
    // On page 0 the add button opens friend search and the sort toggle is shown; page 1 uses the
    // same button with a tinted header; other codes hide the button.
    if (pageCode == 0) {
      imageviewAddFriend.setVisibility(View.VISIBLE);
      imageviewAddFriend.setOnClickListener(this::onToSearchLayoutClicked);
      layoutSort.setVisibility(View.VISIBLE);
    } else if (pageCode == 1) {
      imageviewAddFriend.setVisibility(View.VISIBLE);
      imageviewAddFriend.setOnClickListener(this::onAddFriendClicked);
      headerRootView.setBackgroundColor(getResources().getColor(R.color.opacity_9_white));
      searchParentLayout.setBackgroundColor(getResources().getColor(R.color.opacity_9_white));
    } else {
      imageviewAddFriend.setVisibility(View.GONE);
    }
    searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    searchResultRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    // Search is offered only outside live mode and only when the loaded user is the current one.
    if (liveMode || targetUserId != KratosApplication.getCurrentUser().getUserId()) {
      searchParentLayout.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(fromSource)) {
      //直播列表的选择
      if (fromSource.equals("live_theme")) {
        selectUserMode = true;
        headerBarTitle.setText(R.string.select_user);
        layoutSort.setVisibility(View.GONE);
        searchParentLayout.setVisibility(View.GONE);
        imageviewAddFriend.setVisibility(View.GONE);
      }
    }
    // Codes 2 and 3 get the same title-bar-height placeholder as live mode.
    if (pageCode == 3 || pageCode == 2) {
      vPlaceholder.getLayoutParams().height =
          (int) getResources().getDimension(R.dimen.title_bar_height);
      vPlaceholder.requestLayout();

    }
  }

  /**
   * This and onAddFriendClicked both open the friend search screen.
   */
  private void onToSearchLayoutClicked(View view) {
    ((BaseActivity) getActivity()).getSessionManager();
    ActivityNavigator.startSearch(getActivity(), SearchActivity.Type.FRIEND);
  }

  private void onAddFriendClicked(View view) {
    ((BaseActivity) getActivity()).getSessionManager();
    ActivityNavigator.startSearch(getActivity(), SearchActivity.Type.FRIEND);
  }

  /**
   * Reverses onCreateView: unbinds the views, detaches the presenter and removes the back-press
   * callback registered there.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
    presenter.detachView();
    ((BaseActivity) getActivity()).removeBackPressListener(activityCallback);
  }

  /**
   * Stores only the page code and the other user id, so the from and share_live_room extras are
   * absent and codes 2 and 3 fall back to otherUserId.
   */
  public static FollowAndFansFragment newInstance(int requstPageCode, int otherUserId) {
    FollowAndFansFragment fragment = new FollowAndFansFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("requestPageCode", requstPageCode);
    bundle.putInt("otherUserId", otherUserId);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Titles the header as the own follow list and installs the pull-to-refresh handler; the list
   * stays hidden until showFollowItems gets items.
   */
  @Override
  public void showRefreshing() {
    headerBarTitle.setText(R.string.my_follows);
    initRefreshHandler();
  }

  /**
   * Titles the header as the own fans list and installs the same pull-to-refresh handler as
   * showRefreshing.
   */
  @Override
  public void showEmpty() {
    headerBarTitle.setText(R.string.my_fans);
    initRefreshHandler();
  }

  /**
   * Titles the header with the given name followed by the followed suffix.
   */
  @Override
  public void showError(String name) {
    headerBarTitle.setText(name + getString(R.string.followed_name_suffix));
  }

  /**
   * Titles the header with the given name followed by the fans suffix, and disables
   * pull-to-refresh.
   */
  @Override
  public void showToast(String name) {
    headerBarTitle.setText(name + getString(R.string.fans_name_suffix));
    refreshLayout.setEnabled(false);
  }

  /**
   * Pull-to-refresh reloads with refresh true; page 0 keeps its current sort, and other codes use
   * requestPage.
   */
  private void initRefreshHandler() {
    refreshLayout.setVisibility(View.GONE);
    refreshLayout.setPtrHandler(new RefreshHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame, RefreshLevel level) {
        if (pageCode == 0) {
          presenter.refreshPage(pageCode, targetUserId, true, sortByChat);
        } else {
          presenter.requestPage(pageCode, targetUserId, true);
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
   * Applies a list result from the presenter. Results for another page code are ignored, apart
   * from ending the pull-to-refresh spinner on codes 0 and 1. An empty list shows the empty view
   * with a code-specific image and text; a non-empty one shows the list, creating the adapter on
   * first use and refilling it afterwards.
   */
  @Override
  public void showFollowItems(final List<FollowAndFansFragmentPresenter.Item> items, int code,
      boolean hasMore) {
    if (pageCode == 0 || pageCode == 1) {
      refreshLayout.refreshComplete();
    }
    if (pageCode == code) {
      if (items.isEmpty()) {
        recyclerView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        switch (pageCode) {
          case 0:
            emptyImg.setImageResource(R.drawable.empty_fans_female);
            emptyDes.setText(R.string.empty_follow_des);
            break;
          case 3:
            // Code 3 posts ContentEmptyEvent(2, true) on first load, then shares code 1's image
            // and text.
            if (firstLoad) {
              EventBus.getDefault().post(new ContentEmptyEvent(2, true));
            }
            // falls through to the fans empty state
          case 1:
            emptyImg.setImageResource(R.drawable.empty_fans_male);
            emptyDes.setText(R.string.empty_fans_des);
            break;
          case 2:
            // Code 2 pairs with event id 1 and code 3 with id 2, in both the empty and the
            // non-empty branch.
            if (firstLoad) {
              EventBus.getDefault().post(new ContentEmptyEvent(1, true));
            }
            emptyImg.setImageResource(R.drawable.empty_fans_female);
            emptyDes.setText(R.string.empty_follow_des);
            break;
          default:
            break;
        }
      } else {
        refreshLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (code == 2 && firstLoad) {
          EventBus.getDefault().post(new ContentEmptyEvent(1, false));
        } else if (code == 3 && firstLoad) {
          EventBus.getDefault().post(new ContentEmptyEvent(2, false));
        }
        // Runs on the first result after creation or after a sort switch; the list is set up from
        // scratch, and share mode is applied only here.
        if (adapter == null) {
          adapter = new FollowAndFansAdapter(getActivity(), items, pageCode, hasMore, fromSource);
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
          recyclerView.setLayoutManager(linearLayoutManager);
          recyclerView.setHasFixedSize(true);
          recyclerView.setItemAnimator(new DefaultItemAnimator());
          if (pageCode == 0 && !liveMode) {
            addStickyHeader();
          }
          recyclerView.setAdapter(adapter);
          recyclerView.setItemAnimator(new DefaultItemAnimator());
          recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
          adapter.setShareMessage(shareLiveRoom);
        } else {
          adapter.setItems(items, hasMore);
          adapter.notifyDataSetChanged();
          // The sticky header decoration is replaced on every refresh of page 0.
          if (pageCode == 0 && !liveMode) {
            addStickyHeader();
          }
        }
        // The side bar letters are rebuilt from scratch on each chat-sorted page 0 result, with
        // 8dp text in live mode and 12dp otherwise.
        if (code == 0 && sortByChat) {
          sideBar.setVisibility(View.VISIBLE);
          sideBar.setTextColor(R.color.gray_ba);
          if (liveMode) {
            sideBar.setTextSize(DisplayUtil.dpToPx(8.0F));
          } else {
            sideBar.setTextSize(DisplayUtil.dpToPx(12.0F));
          }
          sideBar.setCompact(liveMode);
          sideBar.clearLetters();
          // One entry per titled item: the star-friend title is added whole, and any other title
          // by its first character, so "Bob" adds "B".
          for (FollowAndFansFragmentPresenter.Item item : items) {
            if (!TextUtils.isEmpty(item.getTitle())) {
              String title = item.getTitle();
              if (title.equals(getString(R.string.follows_star_friend))) {
                sideBar.addLetter(getString(R.string.follows_star_friend));
              } else {
                sideBar.addLetter(title.substring(0, 1));
              }
            }
          }
          sideBar.requestLayout();
          sideBar.invalidate();
          sideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
        }
      }
      // Cleared after any matching result, empty or not.
      firstLoad = false;
    }
  }

  /**
   * Removes the previous decoration first, so at most one sticky header decoration is attached at
   * a time.
   */
  private void addStickyHeader() {
    if (stickyHeaderDecoration != null) {
      recyclerView.removeItemDecoration(stickyHeaderDecoration);
    }
    stickyHeaderDecoration = new StickyHeaderDecoration();
    recyclerView.addItemDecoration(stickyHeaderDecoration);
  }

  /**
   * Side bar touch handler: findPinnedPosition returns -1 when no section matches, which leaves
   * the list where it is; otherwise that position is scrolled to the top with no offset.
   */
  private void scrollToLetter(String letter) {
    if (adapter == null || recyclerView == null) {
      return;
    }
    int position = adapter.findPinnedPosition(letter);
    if (position != -1) {
      LinearLayoutManager linearLayoutManager =
          (LinearLayoutManager) recyclerView.getLayoutManager();
      linearLayoutManager.scrollToPositionWithOffset(position, 0);
    }
  }

  /**
   * Finishes the host activity, and does nothing when the fragment is detached.
   */
  @Override
  public void finishLoading() {
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  /**
   * Expects showUsers to have created searchAdapter; results for a keyword that no longer matches
   * the box are dropped.
   */
  @Override
  public void appendUsers(List<User> users, String keyword, boolean hasMore) {
    if (searchKeyword.equals(keyword)) {
      searchAdapter.setUsers(users, hasMore);
      searchAdapter.notifyDataSetChanged();
      searchResultRecyclerView.setVisibility(View.VISIBLE);
      contentLayout.setVisibility(View.GONE);
    }
  }

  /**
   * The first matching result creates searchAdapter on the list whose layout manager initViews
   * set; later results refill it.
   */
  @Override
  public void showUsers(final List<User> users, String keyword, boolean hasMore) {
    if (searchKeyword.equals(keyword)) {
      if (searchAdapter == null) {
        searchAdapter = new FollowAdapter(getActivity(), users, hasMore);
        searchResultRecyclerView.setAdapter(searchAdapter);
      } else {
        searchAdapter.setUsers(users, hasMore);
        searchAdapter.notifyDataSetChanged();
      }
      // Like appendUsers, results are shown only when the keyword is still current.
      searchResultRecyclerView.setVisibility(View.VISIBLE);
      contentLayout.setVisibility(View.GONE);
    }
  }
}
