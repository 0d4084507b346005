/*
 * Builds the screen for setting up a private live broadcast: a password field, a searchable list
 * of invitable items with a letter side bar, a count of selected users and groups, and a help
 * popup. onCreateView binds the views, has Dagger inject the presenter, asks it to reload and then
 * wires the listeners. The presenter drives the display through the PrivateLiveSettingView
 * callbacks: showSettingItemsWithState fills or refreshes the list, adapter and side bar, and
 * showSettingItems shows the selection counts. Typing in the search field asks the presenter
 * either to search or to restore the full list. Submit hands the adapter's selected items and the
 * password to the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DaggerPrivateLiveSettingComponent;
import com.lorrarex.kratos.di.fragment.PrivateLiveSettingFragmentModule;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ScreenUtil;
import com.lorrarex.kratos.view.adapter.PrivateLiveSettingAdapter;
import com.lorrarex.kratos.view.contract.PrivateLiveSettingView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceEditText;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumTextView;
import com.lorrarex.kratos.view.customview.SideBar;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 创建私密直播 的 Fragment
 */

public class PrivateLiveSettingFragment extends BaseFragment implements PrivateLiveSettingView {

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.add_friend_layout)
    LinearLayout addFriendLayout;
    @BindView(R.id.private_live_setting_pw_title)
    NormalTypeFaceTextView privateLiveSettingPwTitle;
    @BindView(R.id.private_live_setting_pw_des)
    NormalTypeFaceTextView privateLiveSettingPwDes;
    @BindView(R.id.pw_setting_edit)
    NormalTypeFaceEditText pwSettingEdit;
    @BindView(R.id.pw_setting_layout)
    LinearLayout pwSettingLayout;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_friend_input_ed)
    KratosEditText searchFriendInputEd;
    @BindView(R.id.search_friend_cancel)
    KratosTextView searchFriendCancel;
    @BindView(R.id.search_textview)
    TextView searchTextview;
    @BindView(R.id.to_search_layout)
    RelativeLayout toSearchLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.invite_person_num)
    NumTextView invitePersonNum;
    @BindView(R.id.invite_person_su)
    NormalTypeFaceTextView invitePersonSu;
    @BindView(R.id.invite_group_num)
    NumTextView inviteGroupNum;
    @BindView(R.id.invite_group_su)
    NormalTypeFaceTextView inviteGroupSu;
    @BindView(R.id.private_live_setting_invite_des)
    NormalTypeFaceTextView privateLiveSettingInviteDes;
    @BindView(R.id.invite_num_layout)
    LinearLayout inviteNumLayout;
    @BindView(R.id.search_parent_layout)
    RelativeLayout searchParentLayout;
    @Inject
    PrivateLiveSettingPresenter presenter;
    @BindView(R.id.private_live_setting_recycler_view)
    RecyclerView privateLiveSettingRecyclerView;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.help_button)
    View helpButton;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.list_layout)
    RelativeLayout listLayout;

    /**
     * Created on the first non-empty item list and reused after that; while it is still null,
     * submit passes a null selection.
     */
    private PrivateLiveSettingAdapter adapter;
    /**
     * The sticky header decoration currently attached to the list; it is removed or replaced on
     * each later refresh.
     */
    private StickyHeaderDecoration itemDecoration;
    /**
     * The popup and its view are created on the first help click and reused for every later one.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.private_live_setting_layout, container, false);
        // Views must be bound before setupPresenter hides the description texts and before any
        // listener is attached.
        unbinder = ButterKnife.bind(this, view);
        setupPresenter();
        setupListeners();
        return view;
    }

    private void setupPresenter() {
        // The component is given a module that holds this fragment as the view, and injection
        // fills presenter; presenter is null until this runs.
        DaggerPrivateLiveSettingComponent.builder()
                .privateLiveSettingFragmentModule(new PrivateLiveSettingFragmentModule(this))
                .build()
                .inject(this);
        // Reload runs only after injection, and its results come back through the view callbacks
        // below.
        presenter.reload();
        privateLiveSettingPwDes.setVisibility(View.GONE);
        privateLiveSettingInviteDes.setVisibility(View.GONE);
    }

    private void setupListeners() {
        backIcon.setOnClickListener(this::onCancelClick);
        pwSettingEdit.setOnFocusChangeListener(PrivateLiveSettingFragment::hideKeyboardOnFocusLost);

        searchFriendInputEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = searchFriendInputEd.getText().toString();
                // Input made only of spaces counts as empty. For example, "  " trims to "", so the
                // unfiltered list is restored instead of running a search.
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key.trim())) {
                    presenter.refreshView();
                } else {
                    // The key is passed untrimmed, so leading and trailing spaces reach the
                    // search.
                    presenter.searchItems(key);
                }
            }
        });

        searchFriendInputEd.setOnEditorActionListener(PrivateLiveSettingFragment::hideKeyboardOnEditorAction);
        searchFriendCancel.setOnClickListener(this::onClearSearchClick);
        toSearchLayout.setOnClickListener(this::onSearchClick);
        headerBarMoreOperation.setOnClickListener(this::onSubmitClick);
        helpButton.setOnClickListener(this::onHelpClick);
    }

    /**
     * Hides the keyboard for both text fields before finishing the host activity.
     */
    final void onCancelClick(final View view) {
        DisplayUtil.hideKeyboard(searchFriendInputEd);
        DisplayUtil.hideKeyboard(pwSettingEdit);
        getActivity().finish();
    }

    static void hideKeyboardOnFocusLost(final View v, boolean hasFocus) {
        if (!hasFocus) {
            DisplayUtil.hideKeyboard(v);
        }
    }

    /**
     * Returning false leaves the editor action unconsumed, so the field's default action handling
     * still runs after the keyboard is hidden.
     */
    static boolean hideKeyboardOnEditorAction(TextView v, int actionId, KeyEvent event) {
        DisplayUtil.hideKeyboard(v);
        return false;
    }

    /**
     * Setting empty text fires afterTextChanged with an empty key, which calls refreshView to
     * restore the full list. The search input is then swapped back for the tap-to-search bar.
     */
    final void onClearSearchClick(final View view) {
        searchFriendInputEd.setText("");
        DisplayUtil.hideKeyboard(searchFriendInputEd);
        toSearchLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps the tap-to-search bar for the real input, then focuses it and opens the keyboard.
     */
    final void onSearchClick(final View view) {
        toSearchLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchFriendInputEd.requestFocus();
        DisplayUtil.showKeyboard(searchFriendInputEd);
    }

    private void onSubmitClick(final View view) {
        // Before any list has been shown the adapter is null, so the selection is passed as null.
        // The password is passed exactly as typed and may be empty.
        presenter.submitCreateEvent(adapter != null ? adapter.getSelectedItems() : null, pwSettingEdit.getText().toString());
        DisplayUtil.hideKeyboard(searchFriendInputEd);
        DisplayUtil.hideKeyboard(pwSettingEdit);
    }

    private void onHelpClick(final View view) {
        showPopup(view, R.layout.help_dialog_popwindow);
    }

    /**
     * 显示弹窗
     */
    private void showPopup(@NonNull final View view, int layoutId) {
        // The popup view is inflated only on the first call and reused afterwards, so the layout
        // from that first call is the one shown every time.
        if (popupView == null) {
            popupView = LayoutInflater.from(getActivity()).inflate(layoutId, null);
        }
        if (popupWindow == null && popupView != null) {
            // A focusable popup sized to its content.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            popupWindow.setBackgroundDrawable(dw); //该技巧，用以使用外界点击时消失
        }
        // The offset is made negative, so the popup drops down 146 dp, converted to pixels, to the
        // left of the anchor's left edge.
        int distance = ScreenUtil.dpToPx(getActivity(), 146);
        popupWindow.showAsDropDown(view, -distance, 0);
        popupWindow.update();
        // The mask is shown while the popup is open; the dismiss listener set next hides it again
        // through hideMask.
        mask.setVisibility(View.VISIBLE);
        popupWindow.setOnDismissListener(this::hideMask);
    }

    final void hideMask() {
        mask.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Besides the view bindings, the presenter's link to this view is released here.
        presenter.detachView();
    }

    public static PrivateLiveSettingFragment newInstance() {
        final PrivateLiveSettingFragment fragment = new PrivateLiveSettingFragment();
        // The fragment is given an empty arguments Bundle.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void showSettingLoading() {
        // This callback closes the host activity. The null check covers a fragment that is no
        // longer attached, where getActivity returns null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showSettingTitle(String title) {

    }

    /**
     * For an empty or null list the recycler view is always hidden. With preserve true,
     * addFriendLayout is left as it was; with preserve false it is hidden as well.
     */
    @Override
    public void showSettingItemsWithState(List<PrivateLiveSettingPresenter.Item> items, boolean preserve) {
        if (items == null || items.isEmpty()) {
            if (!preserve) {
                addFriendLayout.setVisibility(View.GONE);
            }
            privateLiveSettingRecyclerView.setVisibility(View.GONE);
        } else {
            addFriendLayout.setVisibility(View.VISIBLE);
            privateLiveSettingRecyclerView.setVisibility(View.VISIBLE);
            // On the first non-empty list the RecyclerView is set up once, with a layout manager,
            // an animator, the sticky header decoration, no overscroll effect and the new adapter.
            if (adapter == null) {
                adapter = new PrivateLiveSettingAdapter(getContext(), items);
                final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                privateLiveSettingRecyclerView.setLayoutManager(manager);
                privateLiveSettingRecyclerView.setHasFixedSize(true);
                privateLiveSettingRecyclerView.setItemAnimator(new DefaultItemAnimator());

                itemDecoration = new StickyHeaderDecoration();
                privateLiveSettingRecyclerView.addItemDecoration(itemDecoration);
                privateLiveSettingRecyclerView.setItemAnimator(new DefaultItemAnimator());
                privateLiveSettingRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                privateLiveSettingRecyclerView.setAdapter(adapter);
            } else {
                // Later lists reuse the adapter. When preserve is true the decoration is removed
                // and not added back, so the sticky headers go away; otherwise a fresh decoration
                // replaces the old one. Removing a decoration that is already gone changes
                // nothing.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                if (preserve) {
                    privateLiveSettingRecyclerView.removeItemDecoration(itemDecoration);
                } else {
                    privateLiveSettingRecyclerView.removeItemDecoration(itemDecoration);
                    itemDecoration = new StickyHeaderDecoration();
                    privateLiveSettingRecyclerView.addItemDecoration(itemDecoration);
                }
            }
            // The side bar is rebuilt for every non-empty list.
            setupSideBar(items);
        }
    }

    /**
     * Shows how many users and groups are selected, counted only among ARROW items. For example, 3
     * users and 2 groups show "3" and ",2", each followed by its suffix text. With 0 users the
     * user views are hidden and the group count shows "2" without the comma. A null or empty list
     * hides the whole count row.
     */
    @Override
    public void showSettingItems(List<PrivateLiveSettingPresenter.Item> items) {
        if (items == null || items.isEmpty()) {
            inviteNumLayout.setVisibility(View.GONE);
        } else {
            final List<PrivateLiveSettingPresenter.Item> userSelectedItems = new ArrayList<>();
            final List<PrivateLiveSettingPresenter.Item> groupSelectedItems = new ArrayList<>();
            com.annimon.stream.Stream.of(items).forEach(item -> classifyItem(userSelectedItems, groupSelectedItems, item));
            if (userSelectedItems.isEmpty()) {
                invitePersonNum.setVisibility(View.GONE);
                invitePersonSu.setVisibility(View.GONE);
            } else {
                invitePersonNum.setVisibility(View.VISIBLE);
                invitePersonNum.setText(String.valueOf(userSelectedItems.size()));
                invitePersonSu.setVisibility(View.VISIBLE);
            }
            if (groupSelectedItems.isEmpty()) {
                inviteGroupNum.setVisibility(View.GONE);
                inviteGroupSu.setVisibility(View.GONE);
            } else {
                inviteGroupNum.setVisibility(View.VISIBLE);
                // The comma is added only when the user count is shown in front of it.
                inviteGroupNum.setText((userSelectedItems.isEmpty() ? "" : ",") + String.valueOf(groupSelectedItems.size()));
                inviteGroupSu.setVisibility(View.VISIBLE);
            }
            inviteNumLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only items of type ARROW are counted. Among them, USER items go to the user list and every
     * other content type goes to the group list.
     */
    static void classifyItem(
            List<PrivateLiveSettingPresenter.Item> userSelectedItems,
            List<PrivateLiveSettingPresenter.Item> groupSelectedItems,
            PrivateLiveSettingPresenter.Item item) {
        if (item.getType() == PrivateLiveSettingPresenter.Item.Type.ARROW) {
            if (item.getContentType() == PrivateLiveSettingPresenter.Item.ContentType.USER) {
                userSelectedItems.add(item);
            } else {
                groupSelectedItems.add(item);
            }
        }
    }

    /**
     * Each item with a non-empty key calls addLetter once. A key equal to the "selected" string
     * adds the select character; any other key adds its first character.
     */
    private void setupSideBar(List<PrivateLiveSettingPresenter.Item> items) {
        sideBar.setVisibility(View.VISIBLE);
        sideBar.setIsGroup(true);
        sideBar.setTextColor(R.color.gray_ba);
        sideBar.setTextSize(DisplayUtil.spToPx(8.0F));
        // Letters from the previous list are cleared before new ones are added.
        sideBar.clearLetters();
        for (PrivateLiveSettingPresenter.Item item : items) {
            if (!TextUtils.isEmpty(item.getKey())) {
                final String keyValue = item.getKey();
                if (keyValue.equals(getString(R.string.selected))) {
                    sideBar.addLetter(getString(R.string.select_char));
                } else {
                    sideBar.addLetter(keyValue.substring(0,1));
                }

            }
        }
        // Layout and redraw are requested so the changed letters are shown.
        sideBar.requestLayout();
        sideBar.invalidate();
        sideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
    }

    /**
     * Scrolls so that the position the adapter reports for the letter sits at the top of the list.
     * A result of -1 means no match, and then nothing scrolls.
     */
    final void scrollToLetter(String letter) {
        if (adapter != null && privateLiveSettingRecyclerView != null) {
            final int position = adapter.findPosition(letter);
            if (position != -1) {
                ((LinearLayoutManager) privateLiveSettingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /**
     * Returns the host activity, which the adapter is built with; this is null while the fragment
     * is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }
}
