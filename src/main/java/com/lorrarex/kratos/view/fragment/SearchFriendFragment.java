/*
 * Lets the user type a friend search, sends the trimmed text to an injected presenter, and shows
 * the returned users in a list or an empty state. Three buttons hand off to other search modes
 * through the same presenter. onCreateView inflates and binds the views, injects the presenter,
 * reports the page entry and focuses the input after a delay. It then wires the text watcher, the
 * load-more scroll check and a back-press hook. The presenter calls back through showUsers and
 * clearUsers, and clearUsers finishes the host activity. The intent extra "isFinishAnim" decides
 * whether closing suppresses the transition animation.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.di.component.DaggerSearchFriendComponent;
import com.lorrarex.kratos.di.fragment.SearchFriendModule;
import com.lorrarex.kratos.presenter.SearchFriendsPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.FollowAdapter;
import com.lorrarex.kratos.view.contract.UserListView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PopImageView;

import java.util.List;

import javax.inject.Inject;

public class SearchFriendFragment extends BaseFragment implements View.OnClickListener
        , UserListView {

    @BindView(R.id.address_content_layout)
    LinearLayout addressContentLayout;
    @BindView(R.id.search_friend_input_ed)
    KratosEditText edSearchFriendInput;
    @BindView(R.id.search_friend_cancel)
    KratosTextView tvSearchFriendCancel;
    @BindView(R.id.search_mode_change)
    LinearLayout searchModeChange;
    @BindView(R.id.search_friend_result_layout)
    RelativeLayout searchFriendResultLayout;
    @BindView(R.id.search_friend_result_recyclerview)
    RecyclerView searchFriendResultRecyclerview;
    @BindView(R.id.search_weibo_iv)
    PopImageView ivSearchWeibo;
    @BindView(R.id.search_address_book_iv)
    PopImageView ivSearchAddressBook;
    @BindView(R.id.search_nearby_iv)
    PopImageView ivSearchNearby;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;

    @Inject
    SearchFriendsPresenter presenter;
    private Unbinder unbinder;
    private boolean finishAnim;
    private FollowAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_friend_fragment, container, false);
        // 消费掉点击屏幕的touch事件
        view.setOnTouchListener((v, event) -> true);
        // The unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        // initData has to run after ButterKnife.bind because it posts on edSearchFriendInput, and
        // it injects the presenter that the listeners later call.
        initData();
        setupListeners();
        return view;
    }


    private void initData() {
        EventUtils.getInstance().reportEnterSearchPage(getContext());
        DaggerSearchFriendComponent.builder()
                .searchFriendModule(new SearchFriendModule(this))
                .build()
                .inject(this);
        // Read from the host activity's intent, this defaults to true when the extra is missing.
        // When it is false, each closing path calls overridePendingTransition(0, 0) so the
        // activity closes without animation.
        finishAnim = getActivity().getIntent().getBooleanExtra("isFinishAnim", true);
        // Called once, right after injection and before any text has been typed.
        presenter.onViewAttachedEmpty();
        // The delayed callback can run after onDestroyView has unbound the views, which is why
        // focusSearchInput checks for null.
        edSearchFriendInput.postDelayed(() -> focusSearchInput(), 350);
    }


    /**
     * 进入页面后将焦点切换到{@link KratosEditText} 然后显示软键盘
     */
    private void focusSearchInput() {
        // After the Butter Knife unbind in onDestroyView, this field can be null by the time the
        // delayed post runs.
        if (edSearchFriendInput != null) {
            edSearchFriendInput.requestFocus();
            DisplayUtil.showSoftInput(edSearchFriendInput);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupListeners() {
        // cancel btn
        tvSearchFriendCancel.setOnClickListener(this);
        ivSearchWeibo.setOnClickListener(this);
        ivSearchAddressBook.setOnClickListener(this);
        ivSearchNearby.setOnClickListener(this);
        // Every edit runs a new search or a clear, so the presenter receives one call per
        // keystroke.
        edSearchFriendInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty: "  " trims to "" and goes to clearSearch,
                // while " ann " searches for "ann".
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim())) {
                    presenter.search(s.toString().trim());
                } else {
                    presenter.clearSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchFriendResultRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard is hidden on every scroll state change, including the start of a
                // drag, not only when scrolling stops.
                DisplayUtil.hideSoftInput(edSearchFriendInput);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 停止滑动
                    // More users load only when both checks pass: the last attached child is the
                    // adapter's final item, and its bottom edge sits exactly at the padded bottom.
                    // For example, with height 1000 and paddingBottom 20 the child's bottom must
                    // be 980.
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // 判断是否滚动到底部
                    int lastVisibleItemPosition = layoutManager.getPosition
                            (layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        //加载更多功能的代码
                        View childAt = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        if (childAt.getBottom() == recyclerView.getHeight() - recyclerView.getPaddingBottom()) {
                            presenter.loadUsers(false);
                        }
                    }
                }
            }
        });


        // 处理一下点击物理back button的事件
        ((BaseActivity) getActivity()).addBackPressListener(() -> closeWithoutAnim());
    }

    /**
     * 不需要动画的情况下
     *
     * @return 是否是不做动画直接finish
     */
    private boolean closeWithoutAnim() {
        // Returning true tells the back-press listener that the press was handled here: the
        // activity is finished with no transition. Returning false leaves the press unhandled.
        if (!finishAnim) {
            clearUsers();
            getActivity().overridePendingTransition(0, 0);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateView never ran to bind the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    public static SearchFriendFragment newInstance() {
        return new SearchFriendFragment();
    }

    @Override
    public Context getContext() {
        // The host activity serves as the context, so this returns null once the fragment is
        // detached. It is used for event reporting and for the adapter.
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by comparing identity with the bound view fields.
        if (v == tvSearchFriendCancel) {
            DisplayUtil.hideSoftInput(edSearchFriendInput);
            // Cancel finishes the host activity through clearUsers, then suppresses the close
            // animation when finishAnim is false.
            clearUsers();
            if (!finishAnim) {
                getActivity().overridePendingTransition(0, 0);
            }
        } else if (v == ivSearchWeibo) {
            DisplayUtil.hideSoftInput(edSearchFriendInput);
            presenter.openWeiboSearch();

        } else if (v == ivSearchAddressBook) {
            DisplayUtil.hideSoftInput(edSearchFriendInput);
            presenter.openAddressBookSearch();

        } else if (v == ivSearchNearby) {
            DisplayUtil.hideSoftInput(edSearchFriendInput);
            presenter.openNearbySearch();
        }
    }


    @Override
    public void showUsers(List<User> users) {
        // The result area is shown first, and the null-or-empty branch below switches back to the
        // mode buttons.
        searchModeChange.setVisibility(View.GONE);
        searchFriendResultLayout.setVisibility(View.VISIBLE);
        if (users != null && !users.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            searchFriendResultRecyclerview.setVisibility(View.VISIBLE);
            // The adapter and its layout manager are set up on the first non-empty result. Later
            // results replace the data and trigger a full refresh.
            if (adapter == null) {
                adapter = new FollowAdapter(getContext(), users, false);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                searchFriendResultRecyclerview.setLayoutManager(manager);
                searchFriendResultRecyclerview.setItemAnimator(new DefaultItemAnimator());
                searchFriendResultRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
                searchFriendResultRecyclerview.setAdapter(adapter);
            } else {
                adapter.setUsers(users, false);
                adapter.notifyDataSetChanged();
            }
        } else {
            searchModeChange.setVisibility(View.VISIBLE);
            searchFriendResultLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(R.drawable.empty_search);
            emptyDes.setText(R.string.empty_search_des);
            searchFriendResultRecyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearUsers() {
        // Despite the method's name, this finishes the host activity, and it does nothing if the
        // fragment is already detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
