/*
 * Shows an overlay fragment for private live settings: a password field, counts of invited users
 * and other entries, and a searchable, letter-indexed list of selectable items. onCreateView
 * inflates and binds the views, registers a back-press callback on the host BaseActivity, injects
 * the presenter and hands it the arguments from newInstance, then wires the listeners. The
 * presenter drives the screen through the PrivateLiveSettingView callbacks, and search text and
 * the confirm tap go back to it through searchItems, refreshView and submitUpdateEvent. Several
 * paths close the screen by removing the fragment in a transaction. onDestroyView undoes the
 * presenter attachment, the back-press registration and the view binding.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.di.component.PrivateLiveSettingDialogComponentImpl;
import com.lorrarex.kratos.di.fragment.PrivateLiveSettingDialogModule;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.PrivateLiveSettingAdapter;
import com.lorrarex.kratos.view.contract.PrivateLiveSettingView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceEditText;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumTextView;
import com.lorrarex.kratos.view.customview.SideBar;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrivateLiveSettingDialog extends BaseFragment implements PrivateLiveSettingView {
    @BindView(R.id.mask) View mask;
    @BindView(R.id.content_layout) RelativeLayout contentLayout;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.header_bar_title_text) TextView headerBarTitleText;
    @BindView(R.id.header_bar_more_operation) NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.help_button) View helpButton;
    @BindView(R.id.private_live_setting_pw_des) NormalTypeFaceTextView privateLiveSettingPwDes;
    @BindView(R.id.pw_setting_edit) NormalTypeFaceEditText pwSettingEdit;
    @BindView(R.id.private_live_setting_pw_title) NormalTypeFaceTextView
            privateLiveSettingPwTitle;
    @BindView(R.id.header_background_view) View headerBackgroundView;
    @BindView(R.id.pw_setting_layout) LinearLayout pwSettingLayout;
    @BindView(R.id.invite_person_num) NumTextView invitePersonNum;
    @BindView(R.id.invite_person_su) NormalTypeFaceTextView invitePersonSu;
    @BindView(R.id.invite_group_num) NumTextView inviteGroupNum;
    @BindView(R.id.invite_group_su) NormalTypeFaceTextView inviteGroupSu;
    @BindView(R.id.invite_num_layout) LinearLayout inviteNumLayout;
    @BindView(R.id.private_live_setting_invite_des) NormalTypeFaceTextView
            privateLiveSettingInviteDes;
    @BindView(R.id.private_live_setting_recycler_view)
    RecyclerView privateLiveSettingRecyclerView;
    @BindView(R.id.list_layout) RelativeLayout listLayout;
    @BindView(R.id.side_bar) SideBar sideBar;
    @BindView(R.id.search_iv) ImageView searchIv;
    @BindView(R.id.search_textview) TextView searchTextview;
    @BindView(R.id.to_search_layout) RelativeLayout toSearchLayout;
    @BindView(R.id.search_friend_input_ed) KratosEditText searchFriendInputEd;
    @BindView(R.id.search_friend_cancel) KratosTextView searchFriendCancel;
    @BindView(R.id.search_layout) LinearLayout searchLayout;
    @BindView(R.id.search_parent_layout) RelativeLayout searchParentLayout;
    @BindView(R.id.add_friend_layout) LinearLayout addFriendLayout;

    /**
     * Argument keys: newInstance writes the room id and room name under these, and initViews
     * passes the whole bundle to presenter.init.
     */
    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_PASSWORD = "password";
    /**
     * The inflated root is kept so that setListeners can attach the outside-touch handler to it.
     */
    private View rootView;
    /**
     * A single Validator built from this fragment. The same reference is added as a back-press
     * listener in onCreateView and removed in onDestroyView, so it must not be recreated in
     * between.
     */
    private final Validator activityCallback = PrivateLiveSettingConditionFactory.create(this);
    /**
     * Null until initViews runs the component's inject, so any presenter call before that fails.
     */
    @Inject PrivateLiveSettingPresenter presenter;
    /**
     * Created lazily on the first non-empty item list and null until then, which onConfirmClick
     * and scrollToLetter both check for.
     */
    private PrivateLiveSettingAdapter adapter;
    /**
     * Sticky header decoration on the list. showSettingItemsWithState replaces it with a fresh
     * instance when it gets state false.
     */
    private StickyHeaderDecoration decoration;
    private Unbinder unbinder;

    /**
     * Removes this fragment. commitAllowingStateLoss lets the removal run even after the activity
     * has saved its state, where commit would throw. Returns true in every case.
     */
    final boolean closeDialog() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.private_live_setting_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).addBackPressListener(activityCallback);
        // initViews must run before setListeners, because the text watcher and the confirm handler
        // call the presenter, which exists only after injection.
        initViews();
        setListeners();
        return rootView;
    }

    private void initViews() {
        // Injection comes first because the next line uses the presenter field it fills.
        PrivateLiveSettingDialogComponentImpl
                .builder()
                .initialize(new PrivateLiveSettingDialogModule(this))
                .build()
                .inject(this);
        // Gives the presenter the bundle built by newInstance. getArguments returns null if the
        // fragment was created without that factory.
        presenter.init(getArguments());
        // Hides the back arrow, the help button and both description texts, and turns the header's
        // right action into a confirm button.
        backIcon.setVisibility(View.GONE);
        helpButton.setVisibility(View.GONE);
        privateLiveSettingPwDes.setVisibility(View.GONE);
        privateLiveSettingInviteDes.setVisibility(View.GONE);
        headerBackgroundView.setBackgroundResource(R.color.translucent);
        headerBarMoreOperation.setText(R.string.sure_text);
        headerBarTitleText.setText(R.string.private_setting_live_setting);
        privateLiveSettingPwTitle.setText(R.string.change_private_live_setting_pw_title);
        headerBarTitleText.setTextColor(getResources().getColor(R.color.black));
    }

    private void setListeners() {
        pwSettingEdit.setOnFocusChangeListener(PrivateLiveSettingFocusListener.getInstance());
        searchFriendInputEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only input restores the full list through refreshView. Any
                // other input is passed untrimmed, so "  ab " is searched as "  ab ".
                String trim = searchFriendInputEd.getText().toString();
                if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim.trim())) {
                    presenter.refreshView();
                    return;
                }
                presenter.searchItems(trim);
            }
        });
        searchFriendInputEd.setOnFocusChangeListener(PrivateLiveSettingSecondFocusListener.getInstance());
        searchFriendCancel.setOnClickListener(PrivateLiveSettingClickListener.create(this));
        toSearchLayout.setOnClickListener(PrivateLiveSettingOtherClickListener.create(this));
        headerBarMoreOperation.setOnClickListener(PrivateLiveSettingThirdClickListener
                .create(this));
        // rootView covers the whole overlay and contentLayout sits inside it. A child that
        // consumes a touch keeps that touch from reaching the root's listener.
        rootView.setOnTouchListener(PrivateLiveSettingTouchListener.create(this));
        contentLayout.setOnTouchListener(PrivateLiveSettingSingletonTouchListener.getInstance());
    }

    /**
     * Hides the soft keyboard once the given view loses focus. Gaining focus does nothing here.
     */
    static void hideKeyboardOnFocusLost(View v, boolean hasFocus) {
        if (!hasFocus) {
            DisplayUtil.hideKeyboard(v);
        }
    }

    static void hideKeyboardOnFocusLostCopy(View v, boolean hasFocus) {
        if (!hasFocus) {
            DisplayUtil.hideKeyboard(v);
        }
    }

    /**
     * Clearing the text fires the search watcher, which sees empty input and calls
     * presenter.refreshView. The full list therefore comes back before the search bar collapses to
     * its entry button.
     */
    final void clearSearch(View view) {
        searchFriendInputEd.setText("");
        DisplayUtil.hideKeyboard(searchFriendInputEd);
        toSearchLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps the entry button for the search bar. The field takes focus before the keyboard is
     * shown so that the keyboard targets it.
     */
    final void onSearchClick(View v) {
        toSearchLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchFriendInputEd.requestFocus();
        DisplayUtil.showKeyboard(searchFriendInputEd);
    }

    /**
     * Until a non-empty list has been shown, the adapter is null and the presenter receives null
     * instead of a selection. The password field's current text is passed in either case.
     */
    void onConfirmClick(View v) {
        List<PrivateLiveSettingPresenter.Item> selectedItems =
                adapter != null ?
                        adapter.getSelectedItems() :
                        null;
        presenter.submitUpdateEvent(selectedItems,
                pwSettingEdit.getText().toString());
    }

    /**
     * Closes the screen on the first finger-down by hiding the search keyboard and then removing
     * the fragment. It returns true for every action, which consumes the whole gesture, so the
     * later move and up events are also delivered here.
     */
    final boolean onOverlayTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                DisplayUtil.hideKeyboard(searchFriendInputEd);
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Consumes every event and does nothing else. A view whose touch listener returns true keeps
     * the touch from reaching its parents' handlers.
     */
    static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * Removes this fragment with the same transaction that closeDialog uses.
     */
    @Override
    public void showSettingLoading() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * A null or empty list only hides the list. The adapter, side bar and decoration are left as
     * they were.
     */
    @Override
    public void showSettingItemsWithState(List<PrivateLiveSettingPresenter.Item> items,
                                          boolean state) {
        if (items == null || items.isEmpty()) {
            privateLiveSettingRecyclerView.setVisibility(View.GONE);
        } else {
            privateLiveSettingRecyclerView.setVisibility(View.VISIBLE);
            // On the first non-empty list this builds the adapter and configures the RecyclerView
            // once; later lists reuse it. setHasFixedSize tells the RecyclerView that content
            // changes don't alter its own size.
            if (adapter == null) {
                adapter = new PrivateLiveSettingAdapter(getContext(), items);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext
                        ());
                privateLiveSettingRecyclerView.setLayoutManager(linearLayoutManager);
                privateLiveSettingRecyclerView.setHasFixedSize(true);
                privateLiveSettingRecyclerView.setItemAnimator(new DefaultItemAnimator());
                decoration = new StickyHeaderDecoration();
                privateLiveSettingRecyclerView.addItemDecoration(decoration);
                privateLiveSettingRecyclerView.setItemAnimator(new DefaultItemAnimator());
                privateLiveSettingRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                privateLiveSettingRecyclerView.setAdapter(adapter);
            } else {
                // Replaces the data and rebinds every row. notifyDataSetChanged gives no per-item
                // animations.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                if (state) {
                    // The existing decoration is detached and attached again, so when state is
                    // true the list keeps its sticky headers.
                    privateLiveSettingRecyclerView.removeItemDecoration(decoration);
                    privateLiveSettingRecyclerView.addItemDecoration(decoration);
                } else {
                    // A new decoration instance replaces the old one, so nothing held in the
                    // previous instance carries over to the new list.
                    privateLiveSettingRecyclerView.removeItemDecoration(decoration);
                    decoration = new StickyHeaderDecoration();
                    privateLiveSettingRecyclerView.addItemDecoration(decoration);
                }
            }
            // The side bar index is rebuilt from this list on every non-empty update.
            setupSideBar(items);
        }
    }

    @Override
    public void showSettingItems(List<PrivateLiveSettingPresenter.Item> items) {
        // Null or empty input hides the whole count row and leaves the old numbers in the hidden
        // views.
        if (items == null || items.isEmpty()) {
            inviteNumLayout.setVisibility(View.GONE);
        } else {
            List<PrivateLiveSettingPresenter.Item> openedItemList = new ArrayList<>();
            List<PrivateLiveSettingPresenter.Item> closeItemList = new ArrayList<>();
            // Splits the items with classifyItem: arrow-type USER entries land in openedItemList
            // and other arrow-type entries land in closeItemList.
            com.annimon.stream.Stream.of(items)
                    .forEach(PrivateLiveSettingItemConsumer.create(openedItemList, closeItemList));
            if (openedItemList.isEmpty()) {
                invitePersonNum.setVisibility(View.GONE);
                invitePersonSu.setVisibility(View.GONE);
            } else {
                invitePersonNum.setVisibility(View.VISIBLE);
                invitePersonNum.setText(String.valueOf(openedItemList.size()));
                invitePersonSu.setVisibility(View.VISIBLE);
            }
            if (closeItemList.isEmpty()) {
                inviteGroupNum.setVisibility(View.GONE);
                inviteGroupSu.setVisibility(View.GONE);
            } else {
                inviteGroupNum.setVisibility(View.VISIBLE);
                // A comma separates the two counts only when both are shown. With 3 users and 2
                // others the views read "3" and ",2"; with 0 users and 2 others the group view
                // reads "2".
                inviteGroupNum.setText(((openedItemList.isEmpty() ? "" : ",")) + String.valueOf
                        (closeItemList.size()));
                inviteGroupSu.setVisibility(View.VISIBLE);
            }
            inviteNumLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only items of type ARROW are counted. USER content goes to the first list and every other
     * content type goes to the second; non-arrow items go to neither list.
     */
    static void classifyItem(List<PrivateLiveSettingPresenter.Item> openedItemList,
                             List<PrivateLiveSettingPresenter.Item> closeItemList,
                             PrivateLiveSettingPresenter.Item item) {
        if (item.getType() == PrivateLiveSettingPresenter.Item.Type.ARROW) {
            if (item.getContentType() == PrivateLiveSettingPresenter.Item.ContentType.USER) {
                openedItemList.add(item);
            } else {
                closeItemList.add(item);
            }
        }
    }

    @Override
    public void showSettingTitle(String roomName) {
        // Fills the password field with roomName and moves the cursor to its end. A null or empty
        // value leaves whatever the field already holds.
        if (!TextUtils.isEmpty(roomName)) {
            pwSettingEdit.setText(roomName);
            pwSettingEdit.setSelection(roomName.length());
        }
    }

    /**
     * Rebuilds the side bar's letters in list order. Items with an empty key are skipped, and a
     * key equal to the localized selected string becomes the select_char marker. Any other key
     * contributes its first character, so "Bob" gives "B". addLetter is called once per remaining
     * item, duplicates included.
     */
    private void setupSideBar(List<PrivateLiveSettingPresenter.Item> items) {
        sideBar.setVisibility(View.VISIBLE);
        sideBar.setIsGroup(true);
        sideBar.setTextColor(R.color.gray_ba);
        sideBar.setTextSize(DisplayUtil.dpToPx(6));
        sideBar.clearLetters();
        for (PrivateLiveSettingPresenter.Item i : items) {
            if (TextUtils.isEmpty(i.getKey())) {
                continue;
            }
            String l = i.getKey();
            if (l.equals(getContext().getString(R.string.selected))) {
                sideBar.addLetter(getContext().getString(R.string.select_char));
                continue;
            }
            sideBar.addLetter(String.valueOf(l.substring(0, 1)));
        }
        // requestLayout and invalidate make the bar measure and draw again with the new letters.
        sideBar.requestLayout();
        sideBar.invalidate();
        sideBar.setOnTouchingLetterChangedListener(PrivateLiveSettingLetterListener.create(this));
    }

    /**
     * When findPosition returns -1, nothing scrolls. Otherwise the matching row is placed at the
     * top with zero offset. The cast holds because showSettingItemsWithState installs a
     * LinearLayoutManager together with the adapter.
     */
    final void scrollToLetter(String s) {
        if (adapter == null || privateLiveSettingRecyclerView == null) {
            return;
        }
        int i = adapter.findPosition(s);
        if (i != -1) {
            ((LinearLayoutManager) privateLiveSettingRecyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(i, 0);
        }
    }

    /**
     * Returns the host activity, so every getContext call here yields null once the fragment is
     * detached.
     */
    @Override public Context getContext() {
        return getActivity();
    }

    /**
     * Reverses onCreateView: it detaches the presenter, removes the same back-press Validator and
     * clears Butter Knife's view references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        ((BaseActivity) getActivity()).removeBackPressListener(activityCallback);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Builds the fragment with its arguments. roomName is stored under KEY_PASSWORD, not under a
     * separate name key.
     */
    public static PrivateLiveSettingDialog newInstance(String roomId, String roomName) {
        PrivateLiveSettingDialog result = new PrivateLiveSettingDialog();
        final Bundle arguments = new Bundle();
        arguments.putString(KEY_ROOM_ID, roomId);
        arguments.putString(KEY_PASSWORD, roomName);
        result.setArguments(arguments);
        return result;
    }
}
