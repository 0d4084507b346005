/*
 * Drives the screen for choosing contacts, either to create a chat group or to invite members into
 * an existing one. onCreateView binds views, injects the presenter, lets it read the launching
 * intent and wires the listeners. The presenter then calls back through the GroupCreateView
 * methods to set the mode, show the contact list, update the confirm label and set the group
 * image. Search text, the filter toggle, the group image picker and the confirm button all send
 * requests back to the presenter, and activity results are routed by request code. The adapter and
 * the sticky header decoration are kept in fields so that later contact lists reuse them.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.lorrarex.kratos.di.component.ChatGroupCreateFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.ChatGroupCreateFragmentModule;
import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.view.adapter.ChatGroupCreateAdapter;
import com.lorrarex.kratos.view.contract.GroupCreateView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SideBar;
import com.lorrarex.kratos.view.customview.ToggleButton;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;

public class ChatGroupCreateFragment extends BaseFragment implements GroupCreateView {
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.search_textview)
    TextView searchTextview;
    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarMoreOperation;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_friend_input_ed)
    KratosEditText searchEditText;
    @BindView(R.id.search_friend_cancel)
    KratosTextView cancelTextView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.to_search_layout)
    RelativeLayout toSearchLayout;
    @BindView(R.id.search_parent_layout)
    RelativeLayout searchParentLayout;
    @BindView(R.id.edittext_group_name)
    KratosEditText edittextGroupName;
    @BindView(R.id.imageview_group)
    SimpleDraweeView imageviewGroup;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.invate_visible_button)
    ToggleButton invateButton;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyViewDes;
    @BindView(R.id.empty_view_img)
    ImageView emptyViewImg;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    @BindView(R.id.setting_recyclerview)
    RecyclerView friendsRecyclerview;

    @BindView(R.id.layout_group_info)
    View groupInfoView;
    @BindView(R.id.invate_visible_layout)
    View invateLayout;

    @BindView(R.id.view_line)
    View lineView;
    @BindView(R.id.side_bar)
    SideBar sideBar;

    /**
     * Created by onCreateSuccess and dismissed by showCreating, but only if it is still showing;
     * it is null until onCreateSuccess first runs.
     */
    private ProgressDialog progressDialog;

    private Unbinder unbinder;
    /**
     * Latest text of the search box, rewritten after every edit.
     */
    private String searchKeyword = "";
    /**
     * Created for the first non-empty contact list and reused afterwards. While it is null,
     * scrollToKeyword returns at once and dismissDialog skips the refresh.
     */
    private ChatGroupCreateAdapter adapter;
    private boolean isGroup;
    /**
     * Current sticky header decoration. showContacts removes it and, when isEmpty is false,
     * replaces it with a fresh instance; addDecoration re-attaches it.
     */
    private StickyHeaderDecoration itemDecoration;

    @Inject
    ChatGroupCreatePresenter presenter;

    public static ChatGroupCreateFragment newInstance() {
        return new ChatGroupCreateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chatgroup_create_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupHeader();
        setupListeners();
        return view;
    }

    /**
     * Injection must come before readIntent, since presenter is null until inject() fills it. This
     * runs after binding, so the header views used below already exist.
     */
    private void setupHeader() {
        ChatGroupCreateFragmentComponentImpl.builder()
                .chatGroupCreateFragmentModule(new ChatGroupCreateFragmentModule(this))
                .build()
                .inject(this);
        presenter.readIntent(getActivity());
        // The confirm button starts with the plain label; setSelectedCount later replaces it with
        // a count.
        headerBarMoreOperation.setText(R.string.confirm_ok);
        headerBarMoreOperation.setVisibility(View.VISIBLE);
    }

    @Override
    public void setButtonState(boolean isGroup, boolean isInvate) {
        this.isGroup = isGroup;
        if (isGroup) {
            headerBarTitleText.setText(R.string.invite_member);
            groupInfoView.setVisibility(View.GONE);
            invateLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            headerBarTitleText.setText(R.string.create_group);
        }
    }

    private void setupListeners() {
        backIcon.setOnClickListener(this::onBackClicked);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box itself rather than s. Text that is empty or only whitespace, such
                // as "   ", resets the list through refreshItems instead of searching.
                searchKeyword = searchEditText.getText().toString();
                if (TextUtils.isEmpty(searchKeyword) || TextUtils.isEmpty(searchKeyword.trim())) {
                    presenter.refreshItems();
                } else {
                    presenter.search(searchKeyword);
                }
            }
        });

        cancelTextView.setOnClickListener(this::onClearSearchClicked);
        toSearchLayout.setOnClickListener(this::onOpenSearchClicked);
        imageviewGroup.setOnClickListener(this::onGroupImageClicked);
        headerBarMoreOperation.setOnClickListener(this::onConfirmClicked);

        invateButton.initToggle();
        invateButton.setOnToggleChanged(this::setFilterMode);
    }

    final void onBackClicked(View v) {
        DisplayUtil.hideKeyboard(edittextGroupName);
        getActivity().finish();
    }

    /**
     * Clearing the text fires afterTextChanged with an empty keyword, so the presenter refreshes
     * the full list before the search bar collapses back to the entry row.
     */
    final void onClearSearchClicked(View v) {
        searchEditText.setText("");
        DisplayUtil.hideKeyboard(searchEditText);
        toSearchLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
    }

    final void onOpenSearchClicked(View v) {
        toSearchLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
        DisplayUtil.showKeyboard(searchEditText);
    }

    private void onGroupImageClicked(View view) {
        ImageSaver.pickImage(this);
    }

    private void onConfirmClicked(View view) {
        DisplayUtil.hideKeyboard(searchEditText);
        // Sends the trimmed group name together with the presenter's current selection, so "  Team
        // " becomes "Team". An empty name is passed on as an empty string.
        presenter.submit(edittextGroupName.getText().toString().trim(), presenter.getSelectedItems());
    }

    // Toggle on selects source 0, toggle off selects source 1
    private void setFilterMode(boolean findFsendMessage) {
        presenter.setSource(findFsendMessage ? 0 : 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            this.unbinder.unbind();
        }
        presenter.detachView();
    }

    @Override
    public void hideLoading() {
        // Finishes the host activity. The null check covers calls that arrive after the fragment
        // is detached, when getActivity returns null.
        if(getActivity()!=null) {
            getActivity().finish();
        }
    }

    @Override
    public void showContacts(List<ChatGroupCreatePresenter.Item> contacts, boolean isEmpty) {
        // There are three cases. An empty list with isEmpty false shows the placeholder, and an
        // empty list with isEmpty true changes nothing. A non-empty list shows the recycler,
        // building it on first use and updating the existing adapter afterwards.
        if (contacts.isEmpty()) {
            if (!isEmpty) {
                friendsRecyclerview.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyViewImg.setImageResource(R.drawable.empty_fans_male);
                emptyViewDes.setText(R.string.both_follow_empty_hint);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            friendsRecyclerview.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new ChatGroupCreateAdapter(getActivity(), contacts);
                // presenter.updateCount is called only when the adapter is first created, not on
                // later updates.
                presenter.updateCount();
                LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
                friendsRecyclerview.setLayoutManager(layoutmanager);
                friendsRecyclerview.setHasFixedSize(true);
                friendsRecyclerview.setItemAnimator(new DefaultItemAnimator());

                itemDecoration = new StickyHeaderDecoration();

                friendsRecyclerview.addItemDecoration(itemDecoration);
                friendsRecyclerview.setAdapter(adapter);
                friendsRecyclerview.setItemAnimator(new DefaultItemAnimator());
                friendsRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);

            } else {
                // Later lists reuse the adapter. With isEmpty true the sticky decoration is
                // removed; otherwise a new decoration replaces the old one, so only one stays
                // attached.
                adapter.setItems(contacts, isEmpty);
                adapter.notifyDataSetChanged();
                if (isEmpty) {
                    friendsRecyclerview.removeItemDecoration(itemDecoration);
                } else {
                    friendsRecyclerview.removeItemDecoration(itemDecoration);
                    itemDecoration = new StickyHeaderDecoration();
                    friendsRecyclerview.addItemDecoration(itemDecoration);
                }
            }
            // The side bar is cleared and refilled for every non-empty list, so letters from an
            // earlier list do not carry over.
            sideBar.setVisibility(View.VISIBLE);
            sideBar.setIsGroup(true);
            sideBar.setTextColor(R.color.gray_ba);
            sideBar.setTextSize(DisplayUtil.dpToPx(12f));
            sideBar.clearLetters();
            // Each item with a title adds one letter: its first character (for example "Bob" gives
            // "B"), or select_char when the title equals the selected-section string. Items
            // without a title add nothing.
            for (ChatGroupCreatePresenter.Item item : contacts) {
                if (!TextUtils.isEmpty(item.getTitle())) {
                    String text = item.getTitle();
                    if (text.equals(getString(R.string.selected))) {
                        sideBar.addLetter(getString(R.string.select_char));
                    } else {
                        text = text.substring(0, 1);
                        sideBar.addLetter(text);
                    }
                }
            }
            sideBar.requestLayout();
            sideBar.invalidate();
            sideBar.setOnTouchingLetterChangedListener(this::scrollToKeyword);
        }

    }

    /**
     * Looks up the letter's pinned position in the adapter and scrolls that row to the top with
     * zero offset; a result of -1 means no match, and nothing scrolls. The cast relies on the
     * LinearLayoutManager set in showContacts.
     */
    private void scrollToKeyword(String searchKeyword) {
        if (adapter == null || friendsRecyclerview == null) return;
        int position = adapter.findPinnedPosition(searchKeyword);
        if (position != -1) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) friendsRecyclerview.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Re-attaches itemDecoration, which showContacts sets; until then the field is null.
     */
    public void addDecoration(){
        friendsRecyclerview.addItemDecoration(itemDecoration);
    }

    @Override
    public void showError(String results) {
        imageviewGroup.setImageURI(Uri.parse("file://" + results));

    }

    @Override
    public void onCreateSuccess() {
        // Opens an indeterminate, non-cancelable progress dialog with the tips title and the
        // please-wait message, and keeps it for showCreating to dismiss.
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.tips_text), getString(R.string.please_wait), true, false);
    }

    @Override
    public void showCreating() {
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void dismissDialog() {
        // Redraws the list from the adapter's current items. Before any list has been shown there
        // is nothing to redraw.
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectedCount(int total, int value) {
        // A total of zero shows the plain confirm label. Any other total is formatted into
        // select_count_sure, so a total of 3 shows that string with 3 filled in.
        if (total == 0)
            headerBarMoreOperation.setText(getResources().getString(R.string.confirm_ok));
        else
            headerBarMoreOperation.setText(getResources().getString(R.string.select_count_sure, total));
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result data is routed by request code: 1 goes to IntentUtils.handleImageResult with this
        // fragment, 2 goes to presenter.handleIntent, and any other code is ignored.
        switch (requestCode) {
            case 1:
                IntentUtils.handleImageResult(data, this);
                break;
            case 2:
                presenter.handleIntent(data);
                break;
            default:
                break;
        }
    }
}
