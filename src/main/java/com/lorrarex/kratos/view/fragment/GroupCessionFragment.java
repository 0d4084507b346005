/*
 * Shows a searchable list of items from an injected GroupCessionPresenter, with a SideBar of
 * letters for jumping to sections. initData injects the presenter, passes the hosting activity to
 * loadGroupFromIntent and then calls loadMembers. Lists come back through showCessionItems, which
 * sets up the RecyclerView on the first non-empty list and only updates the adapter after that.
 * Each edit of the search field goes to presenter.search, or to refreshView when the text is
 * blank. The tap-to-search bar and the search row swap visibility.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.GroupCessionFragmentComponent;
import com.lorrarex.kratos.di.fragment.GroupCessionModule;
import com.lorrarex.kratos.presenter.GroupCessionPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.GroupCessionAdapter;
import com.lorrarex.kratos.view.contract.GroupCessionView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SideBar;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

import javax.inject.Inject;

public class GroupCessionFragment extends BaseFragment implements GroupCessionView {

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyViewDes;
    @Inject
    GroupCessionPresenter presenter;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.to_search_layout)
    RelativeLayout toSearchLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_friend_input_ed)
    KratosEditText searchEditText;
    @BindView(R.id.search_friend_cancel)
    KratosTextView cancelTextView;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_textview)
    TextView searchTextview;
    @BindView(R.id.search_parent_layout)
    RelativeLayout searchParentLayout;
    @BindView(R.id.setting_recyclerview)
    RecyclerView friendsRecyclerview;
    @BindView(R.id.empty_view_img)
    ImageView emptyViewImg;

    private Unbinder unbinder;
    private GroupCessionAdapter adapter;
    /**
     * Last text read from the search field in afterTextChanged; starts empty.
     */
    private String searchKeyword = "";
    /**
     * The StickyHeaderDecoration created in showCessionItems, kept so it can be removed later or
     * added back by resetDecoration.
     */
    private StickyHeaderDecoration itemDecoration;

    public static GroupCessionFragment newInstance() {
        return new GroupCessionFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.group_cession_fragment, container, false);
        // Binding must come before initData, which writes to headerBarTitleText and starts
        // presenter calls that can reach bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initListeners();
        return view;
    }

    private void initData() {
        // The presenter field is null until this injection runs, so the presenter calls below
        // depend on it running first.
        GroupCessionFragmentComponent.builder()
                .groupCessionFragmentModule(new GroupCessionModule(this))
                .build()
                .inject(this);
        headerBarTitleText.setText(R.string.cession_group);
        presenter.loadGroupFromIntent(getActivity());
        presenter.loadMembers();
    }

    private void initListeners() {
        // Closes the whole hosting activity, not just this fragment.
        backIcon.setOnClickListener(v -> getActivity().finish());
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field again rather than using s; both hold the same text here.
                searchKeyword = searchEditText.getText().toString();
                // The trim check sends whitespace-only input to refreshView: "  " is not empty,
                // but it trims to "". Text that is searched is passed untrimmed, so " ab" reaches
                // search with its leading space.
                if (TextUtils.isEmpty(searchKeyword)
                        || TextUtils.isEmpty(searchKeyword.trim())) {
                    presenter.refreshView();
                } else {
                    presenter.search(searchKeyword);
                }
            }
        });

        cancelTextView.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged with "", which resets the list through
            // refreshView before the search row is hidden.
            searchEditText.setText("");
            DisplayUtil.hideKeyboard(searchEditText);
            toSearchLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
        });

        toSearchLayout.setOnClickListener(v -> {
            toSearchLayout.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            searchEditText.requestFocus();
            DisplayUtil.showKeyboard(searchEditText);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
        // Detaches the presenter after unbinding, so later presenter callbacks are not delivered
        // to this fragment.
        presenter.detachView();
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void hideCessionLoading() {
        // The null check skips finishing when the fragment is no longer attached.
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void showCessionItems(List<GroupCessionPresenter.Item> itemList, boolean refresh) {
        // An empty list only switches to the empty-state image and text. The adapter and side bar
        // are left as they were.
        if (itemList.isEmpty()) {
            friendsRecyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyViewImg.setImageResource(R.drawable.empty_fans_male);
            emptyViewDes.setText(R.string.empty_fans_des);
        } else {
            emptyView.setVisibility(View.GONE);
            friendsRecyclerview.setVisibility(View.VISIBLE);
            // The first non-empty list creates the adapter from that list, and the refresh flag is
            // not used on that call.
            if (adapter == null) {
                adapter = new GroupCessionAdapter(getActivity(), itemList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                friendsRecyclerview.setLayoutManager(layoutManager);
                friendsRecyclerview.setHasFixedSize(true);
                friendsRecyclerview.setItemAnimator(new DefaultItemAnimator());
                itemDecoration = new StickyHeaderDecoration();
                friendsRecyclerview.addItemDecoration(itemDecoration);
                friendsRecyclerview.setAdapter(adapter);
                friendsRecyclerview.setItemAnimator(new DefaultItemAnimator());
                friendsRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            } else {
                // Later lists go through updateItems with the refresh flag, followed by a full
                // notifyDataSetChanged.
                adapter.updateItems(itemList, refresh);
                adapter.notifyDataSetChanged();
                // A refresh drops the sticky header decoration and other updates replace it with a
                // new one; resetDecoration puts the stored one back.
                if (refresh)
                    friendsRecyclerview.removeItemDecoration(itemDecoration);
                else {
                    friendsRecyclerview.removeItemDecoration(itemDecoration);
                    itemDecoration = new StickyHeaderDecoration();
                    friendsRecyclerview.addItemDecoration(itemDecoration);
                }
            }
            // The side bar is rebuilt on each non-empty list: clearLetters, then one addLetter per
            // item with a non-empty key, in list order. For example, keys "Ann", "Amy", "Bob" add
            // "A", "A", "B".
            sideBar.setVisibility(View.VISIBLE);
            sideBar.setTextColor(R.color.gray_ba);
            // A 12 dp size, converted to pixels.
            sideBar.setTextSize(DisplayUtil.dpToPx(12.0F));
            sideBar.clearLetters();
            for (GroupCessionPresenter.Item member : itemList) {
                if (!TextUtils.isEmpty(member.getKey())) {
                    String key = member.getKey();
                    // The "selected" section gets its own marker instead of a first letter
                    if (key.equals(getString(R.string.selected)))
                        sideBar.addLetter(getString(R.string.select_char));
                    else sideBar.addLetter(key.substring(0, 1));
                }
            }
            // Asks the bar to re-measure and redraw, so the new letter set is shown.
            sideBar.requestLayout();
            sideBar.invalidate();
            // Touching a letter scrolls through scrollToSection. The listener is replaced on every
            // non-empty list.
            sideBar.setOnTouchingLetterChangedListener(s -> scrollToSection(s));

        }
    }

    /**
     * Asks the adapter for the pinned position of the section and scrolls there. The adapter check
     * covers the time before the first non-empty list; -1 means the section was not found, and
     * nothing happens.
     */
    void scrollToSection(String section) {
        if (adapter != null && friendsRecyclerview != null) {
            int position = adapter.findPinnedPosition(section);
            if (position != -1) {
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) friendsRecyclerview.getLayoutManager();
                // An offset of 0 puts the section's row at the top edge rather than just scrolling
                // it into view.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    public void resetDecoration() {
        // Depends on itemDecoration having been created by a non-empty showCessionItems call.
        friendsRecyclerview.addItemDecoration(itemDecoration);
    }
}
