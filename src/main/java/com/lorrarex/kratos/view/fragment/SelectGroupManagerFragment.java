/*
 * Lists group members for choosing group managers and sends the choice to the injected presenter
 * when the header button is tapped. initData injects the presenter, reads the group from the
 * activity's intent and loads the members. showManagers then fills the list, rebuilds the letter
 * side bar and manages the sticky headers. A search mode swaps the search entry row for an input
 * box whose text goes to the presenter. showManagerCount keeps the confirm label in step with the
 * number chosen.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DaggerSelectGroupManagerComponent;
import com.lorrarex.kratos.di.fragment.SelectGroupManagerFragmentModule;
import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.SelectGroupManagerAdapter;
import com.lorrarex.kratos.view.contract.SelectGroupManagerView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SideBar;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

import javax.inject.Inject;

public class SelectGroupManagerFragment extends BaseFragment implements SelectGroupManagerView {
    @Inject
    SelectGroupManagerPresenter presenter;
    private Unbinder unbinder;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.setting_recyclerview)
    RecyclerView friendsRecyclerview;
    @BindView(R.id.empty_view_img)
    ImageView emptyViewImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyViewDes;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_textview)
    TextView searchTextview;
    @BindView(R.id.to_search_layout)
    RelativeLayout toSearchLayout;
    @BindView(R.id.search_friend_input_ed)
    KratosEditText searchEditText;
    @BindView(R.id.search_friend_cancel)
    KratosTextView cancelTextView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_parent_layout)
    RelativeLayout searchParentLayout;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    /**
     * Created on the first non-empty member list and reused afterwards; scrollToLetter does
     * nothing while it is null.
     */
    private SelectGroupManagerAdapter friendsAdapter;
    /**
     * Holds the raw text of the box, untrimmed, as last read in afterTextChanged.
     */
    private String searchKeyword = "";
    /**
     * The one sticky-header decoration on the list; it is replaced or removed in showManagers.
     */
    private StickyHeaderDecoration itemDecoration;

    public static SelectGroupManagerFragment newInstance() {
        return new SelectGroupManagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_cession_fragment, container, false);
        // Binding must come before initData, which sets text and visibility on the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        setListeners();
        return view;
    }

    private void initData() {
        DaggerSelectGroupManagerComponent.builder()
                .selectGroupManagerFragmentModule(new SelectGroupManagerFragmentModule(this))
                .build().inject(this);
        headerBarTitleText.setText(R.string.set_group_manager);
        // The group is read before loadMembers is called, and the search box stays hidden until
        // the search entry is tapped.
        presenter.readGroupFromIntent(getActivity());
        presenter.loadMembers();
        searchParentLayout.setVisibility(View.GONE);
        headerBarMoreOperation.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Reads the edit text itself, not the Editable argument, and stores it in
            // searchKeyword.
            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = searchEditText.getText().toString();
                // Empty or whitespace-only text restores the full list through refreshView.
                if (TextUtils.isEmpty(searchKeyword)
                        || TextUtils.isEmpty(searchKeyword.trim())) {
                    presenter.refreshView();
                } else {
                    // The keyword is sent untrimmed, so "  ann" reaches the presenter with its
                    // leading spaces.
                    presenter.searchMembers(searchKeyword);
                }
            }
        });
        cancelTextView.setOnClickListener(this::onClearSearchClick);
        toSearchLayout.setOnClickListener(this::onSearchClick);
        headerBarMoreOperation.setOnClickListener(this::onConfirmClick);
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * Emptying the box fires afterTextChanged, which restores the full list, before the search row
     * is swapped back.
     */
    final void onClearSearchClick(View view) {
        searchEditText.setText("");
        DisplayUtil.hideSoftInput(searchEditText);
        toSearchLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the input box in place of the search entry and gives it focus with the keyboard.
     */
    final void onSearchClick(View view) {
        toSearchLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
        DisplayUtil.showSoftInput(searchEditText);
    }

    private void onConfirmClick(View view) {
        presenter.submitManagers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Leaves the screen by finishing the activity, if one is attached.
     */
    @Override
    public void clearManagers() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Expects a non-null list. An empty one shows the manager tip and hides the list, but leaves
     * the side bar as it was.
     */
    @Override
    public void showManagers(List<SelectGroupManagerPresenter.Item> managers, boolean refresh) {
        if (managers.isEmpty()) {
            friendsRecyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyViewImg.setImageResource(R.drawable.empty_fans_male);
            emptyViewDes.setText(R.string.set_manager_tip);
        } else {
            emptyView.setVisibility(View.GONE);
            friendsRecyclerview.setVisibility(View.VISIBLE);
            // The first non-empty list creates the adapter, layout manager and the first
            // sticky-header decoration.
            if (friendsAdapter == null) {
                friendsAdapter = new SelectGroupManagerAdapter(getActivity(), managers);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                friendsRecyclerview.setLayoutManager(layoutManager);
                friendsRecyclerview.setHasFixedSize(true);
                friendsRecyclerview.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
                itemDecoration = new StickyHeaderDecoration();
                friendsRecyclerview.addItemDecoration(itemDecoration);
                friendsRecyclerview.setAdapter(friendsAdapter);
                friendsRecyclerview.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
                friendsRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            } else {
                friendsAdapter.setData(managers,refresh);
                friendsAdapter.notifyDataSetChanged();
                // A refresh (a search result, which has no headers) removes the sticky-header
                // decoration; otherwise the old one is replaced by a new one, so at most one is
                // attached.
                if (refresh) {
                    friendsRecyclerview.removeItemDecoration(itemDecoration);
                } else {
                    friendsRecyclerview.removeItemDecoration(itemDecoration);
                    itemDecoration = new StickyHeaderDecoration();
                    friendsRecyclerview.addItemDecoration(itemDecoration);
                }
            }
            // The side bar is rebuilt from scratch each time, so its letters always match the list
            // just shown.
            sideBar.setVisibility(View.VISIBLE);
            sideBar.setTextColor(R.color.gray_ba);
            sideBar.setTextSize(DisplayUtil.dpToPx(12.0F));
            sideBar.clearLetters();
            // Items with an empty title add no letter, so only items with a title get an entry.
            for (SelectGroupManagerPresenter.Item manager : managers) {
                if (!TextUtils.isEmpty(manager.getTitle())) {
                    String letter = manager.getTitle();
                    // The title that equals the "selected" string gets the select_char mark
                    // instead of its first character.
                    if (letter.equals(getString(R.string.selected))) {
                        sideBar.addLetter(getString(R.string.select_char));
                    } else {
                        // Other titles give their first character, e.g. a title "B" adds "B".
                        sideBar.addLetter(letter.substring(0, 1));
                    }
                }
            }
            sideBar.requestLayout();
            sideBar.invalidate();
            // The listener is set again on each call and scrolls the list to the touched letter.
            sideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
        }
    }

    private void scrollToLetter(String letter) {
        if (friendsAdapter == null || friendsRecyclerview == null) {
            return;
        }
        // -1 means no item matches the letter, and then the list stays where it is.
        int position = friendsAdapter.findPositionByName(letter);
        // An offset of 0 places the matching item at the top of the list.
        if (position != -1) {
            ((LinearLayoutManager) friendsRecyclerview.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * max is not read here; only count chooses the label.
     */
    @Override
    public void showManagerCount(int count, int max) {
        // With no managers chosen the button reads confirm_ok; otherwise the count is formatted
        // into select_count_sure, e.g. 3 gives the text with 3 in it.
        if (count == 0) {
            headerBarMoreOperation.setText(getResources().getString(R.string.confirm_ok));
        } else {
            headerBarMoreOperation.setText(getResources().getString(R.string.select_count_sure, count));
        }
    }
}
