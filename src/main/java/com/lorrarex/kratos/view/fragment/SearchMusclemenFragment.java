/*
 * Shows a user search screen whose input box drives the injected presenter: each edit either
 * clears the search or sends the trimmed text, and the UserSelectView callbacks below then fill or
 * empty the result list. Views are bound before initData runs, because initData posts work on the
 * input box and injects the presenter before calling it. The selection state stored by
 * showSelectedUsers is read only when the result adapter is first built. Scrolling to the bottom
 * of the list asks the presenter for more users.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.lorrarex.kratos.di.component.DaggerSearchMusclemenComponent;
import com.lorrarex.kratos.di.fragment.SearchMusclemenFragmentModule;
import com.lorrarex.kratos.presenter.MuscleManPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.view.adapter.SearchMusclemenAdapter;
import com.lorrarex.kratos.view.contract.UserSelectView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SearchMusclemenFragment extends BaseFragment implements UserSelectView {
    @BindView(R.id.search_friend_cancel)
    KratosTextView tvSearchFriendCancel;
    @BindView(R.id.search_friend_input_ed)
    KratosEditText edSearchFriendInput;
    @BindView(R.id.search_friend_result_recyclerview)
    RecyclerView searchFriendResultRecyclerview;
    @BindView(R.id.search_friend_result_layout)
    RelativeLayout searchFriendResultLayout;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;

    /**
     * Set by the Dagger component in initData; it is null until then, so no presenter call may
     * come earlier.
     */
    @Inject
    MuscleManPresenter presenter;
    private Unbinder unbinder;
    /**
     * Ids handed in by showSelectedUsers; they are copied into the adapter only once, when it is
     * first created.
     */
    private ArrayList<String> selectedIds;
    /**
     * Passed to the adapter constructor, so changing it after the first non-empty result has no
     * effect on the list.
     */
    private boolean multiSelect;
    /**
     * Stays null until the first non-empty result arrives; later results reuse it through setData.
     */
    private SearchMusclemenAdapter resultAdapter;

    @Override
    @android.support.annotation.Nullable
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_musclemen_fragment, container, false);
        // The root view swallows every touch, so taps on empty space do not fall through to
        // whatever lies beneath this fragment.
        view.setOnTouchListener(SearchMusclemenFragment::consumeTouch);
        unbinder = ButterKnife.bind(this, view);
        // Must follow the bind call, since initData uses the bound input box.
        initData();
        setListeners();
        return view;
    }

    private void initData() {
        EventUtils.getInstance().reportEnterSearchPage(getContext());
        // Injection comes before loadFromIntent so that presenter is not null when it is used.
        DaggerSearchMusclemenComponent.builder()
                .searchMusclemenFragmentModule(new SearchMusclemenFragmentModule(this))
                .build().inject(this);

        presenter.loadFromIntent(getActivity());
        // Focus and keyboard are deferred by 350 ms rather than requested while the view is still
        // being created.
        edSearchFriendInput.postDelayed(this::focusInput, 350);
    }

    final void focusInput() {
        // The delayed call can run after the fragment has left its activity, so it does nothing
        // without one.
        if (getActivity() != null) {
            edSearchFriendInput.requestFocus();
            DisplayUtil.showSoftInput(edSearchFriendInput);
        }
    }

    private void setListeners() {
        tvSearchFriendCancel.setOnClickListener(this::onCancelClick);
        edSearchFriendInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty: "   " clears the search, while "  bob "
                // searches for "bob".
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
                    presenter.clearSearch();
                } else {
                    presenter.search(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Asks for the next page only when scrolling stops with the list's last item pinned to the
        // bottom edge.
        searchFriendResultRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Adapter position of the last laid-out child, e.g. 19 when the final row of a
                    // 20-item list is on screen.
                    int lastVisibleItem = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                    int totalItemCount = layoutManager.getItemCount();
                    // 判断是否滚动到底部
                    View lastVisibleView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    int lastVisibleViewBottom = lastVisibleView.getBottom();
                    // The last child's bottom must equal the height minus the bottom padding, so a
                    // partly visible last row does not count.
                    if (lastVisibleViewBottom == recyclerView.getHeight() - recyclerView.getPaddingBottom()) {
                        // With 20 items this passes only for position 19; false asks the presenter
                        // for more rather than a fresh load.
                        if (lastVisibleItem == (totalItemCount - 1)) {
                            presenter.loadUsers(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Hides the keyboard and then leaves the screen through clearSelection.
     */
    final void onCancelClick(View view) {
        DisplayUtil.hideSoftInput(edSearchFriendInput);
        clearSelection();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Views are unbound first, then the presenter is detached from this view.
        presenter.detachView();
    }

    public static SearchMusclemenFragment newInstance() {
        return new SearchMusclemenFragment();
    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached; the adapter and
     * event report receive this value.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * The result area is shown for every call; a null or empty list shows the search empty state
     * instead of the list.
     */
    @Override
    public void showSelectUsers(List<User> users) {
        searchFriendResultLayout.setVisibility(View.VISIBLE);
        if (users == null || users.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(R.drawable.empty_search);
            emptyDes.setText(R.string.empty_search_des);
            searchFriendResultRecyclerview.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            searchFriendResultRecyclerview.setVisibility(View.VISIBLE);
            // The first non-empty result builds the adapter and list setup, using the stored
            // multiSelect flag.
            if (resultAdapter == null) {
                resultAdapter = new SearchMusclemenAdapter(getContext(),users,false,multiSelect);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                searchFriendResultRecyclerview.setLayoutManager(layoutManager);
                searchFriendResultRecyclerview.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
                searchFriendResultRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
                searchFriendResultRecyclerview.setAdapter(resultAdapter);
                // Only on this first build are pending presenter requests cancelled and the stored
                // ids copied into a set and marked as selected.
                presenter.cancelRequests();
                if (selectedIds != null && selectedIds.size() > 0) {
                    Set<String> ss = new HashSet<>();
                    ss.addAll(selectedIds);
                    resultAdapter.addSelectedIds(ss);
                }
            } else {
                // Later results replace the adapter's data and redraw the whole list.
                resultAdapter.setData(users,false);
                resultAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Leaves the screen by finishing the activity when one is attached; the keyboard is hidden
     * either way.
     */
    @Override
    public void clearSelection() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        DisplayUtil.hideSoftInput(edSearchFriendInput);
    }

    /**
     * resultAdapter is created only by showSelectUsers with a non-empty list, so this call must
     * come after one.
     */
    @Override
    public void showSelectedIds(Set<String> uids) {
        resultAdapter.addSelectedIds(uids);
    }

    /**
     * Only stores the values; they take effect when the first non-empty result creates the
     * adapter.
     */
    @Override
    public void showSelectedUsers(ArrayList<String> uids, boolean multiSelect) {
        this.selectedIds = uids;
        this.multiSelect = multiSelect;
    }

    // Consumes every touch so it does not reach the views below the fragment.
    static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }
}
