/*
 * Shows a dialog where users are picked from a searchable, letter-indexed list, and broadcasts the
 * chosen users. The constructor binds the views, injects a PrivateLiveUserPresenter with this
 * dialog as its view, and calls refresh. The presenter then calls back into
 * showSettingItemsWithState, which builds the adapter on the first non-empty list and refreshes it
 * after that. Search text goes to presenter.search, or to refreshView when it is blank. Confirm
 * posts a LiveConnectSelectEvent with the selected users and the constructor's isGroup and
 * selectType, then closes the dialog.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.di.component.LiveConnectSelectDialogComponent;
import com.lorrarex.kratos.di.fragment.LiveConnectSelectDialogModule;
import com.lorrarex.kratos.event.LiveConnectSelectEvent;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;
import com.lorrarex.kratos.presenter.PrivateLiveUserPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.PrivateLiveSettingAdapter;
import com.lorrarex.kratos.view.contract.PrivateLiveSettingView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SideBar;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveConnectSelectDialog extends BaseDialog implements PrivateLiveSettingView {
    private Context context;
    private View contentView;
    /**
     * Null until setupViews runs the component inject, so nothing may use it before then.
     */
    @javax.inject.Inject
    PrivateLiveUserPresenter presenter;
    /**
     * Created only by the first non-empty result; while it is null, confirm, letter scrolling and
     * setMaxSelect do nothing.
     */
    private PrivateLiveSettingAdapter adapter;
    private Unbinder unbinder;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.textview_start)
    NormalTypeFaceTextView textviewStart;
    @BindView(R.id.search_friend_input_ed)
    KratosEditText searchFriendInputEd;
    @BindView(R.id.search_friend_cancel)
    KratosTextView searchFriendCancel;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_parent_layout)
    RelativeLayout searchParentLayout;
    @BindView(R.id.list_layout)
    RelativeLayout listLayout;
    @BindView(R.id.header_bar_title_text)
    NormalTypeFaceTextView headerBarTitleText;
    @BindView(R.id.header_background_view)
    RelativeLayout headerBackgroundView;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_textview)
    TextView searchTextview;
    @BindView(R.id.to_search_layout)
    RelativeLayout toSearchLayout;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.private_live_setting_recycler_view)
    RecyclerView privateLiveSettingRecyclerView;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    /**
     * isGroup and selectType are passed unchanged into the LiveConnectSelectEvent posted on
     * confirm.
     */
    private boolean isGroup;
    private int selectType;

    /**
     * Kept in a field so a later refresh can remove this exact decoration instance from the
     * RecyclerView.
     */
    private StickyHeaderDecoration itemDecoration;

    public LiveConnectSelectDialog(Context context,  boolean isGroup, int selectType) {
        super(context);
        this.isGroup = isGroup;
        this.selectType = selectType;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        contentView = View.inflate(context, R.layout.live_connect_select_dialog, null);
        // Binding must come before setupViews and bindListeners, because both dereference the
        // bound view fields.
        unbinder = ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setupViews();
        bindListeners();
    }

    private void setupViews() {
        // Injection has to happen before presenter.refresh() on the next statement, or the
        // presenter field is still null.
        LiveConnectSelectDialogComponent.builder()
                .liveConnectSelectDialogModule(new LiveConnectSelectDialogModule(this))
                .build()
                .inject(this);
        presenter.refresh();
        backIcon.setVisibility(View.GONE);
        headerBackgroundView.setBackgroundResource(R.color.translucent);
        headerBarTitleText.setTextColor(getContext().getResources().getColor(R.color.black));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutContent.getLayoutParams();
        // The content is sized from the screen, not from the layout: a 1080 x 1920 screen gives
        // 918 x 1536 px.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth() * 0.85);
        layoutParams.height = (int) (DisplayUtil.getScreenHeight() * 0.8);
        layoutContent.setLayoutParams(layoutParams);
    }

    private void bindListeners() {
        searchFriendInputEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String searchKeyWord = searchFriendInputEd.getText().toString();
                // Whitespace-only input such as "  " trims to empty and restores the full list
                // instead of searching.
                if (TextUtils.isEmpty(searchKeyWord) || TextUtils.isEmpty(searchKeyWord.trim())) {
                    presenter.refreshView();
                } else {
                    presenter.search(searchKeyWord);
                }
            }
        });
        // The keyboard is hidden only when focus is lost, not when it is gained.
        searchFriendInputEd.setOnFocusChangeListener(LiveConnectSelectDialog::hideKeyboardUnlessFocused);
        searchFriendCancel.setOnClickListener(this::onClearSearchClick);
        toSearchLayout.setOnClickListener(this::onSearchOpenClick);
        setOnDismissListener(this::onDialogDismiss);
        textviewStart.setOnClickListener(this::onConfirmClick);
    }

    private static void hideKeyboardUnlessFocused(View v, boolean hasFocus) {
        if (!hasFocus) {
            DisplayUtil.hideKeyboard(v);
        }
    }

    /**
     * Setting the text to "" fires afterTextChanged, which calls presenter.refreshView, so
     * clearing the search also restores the list.
     */
    final void onClearSearchClick(View v) {
        searchFriendInputEd.setText("");
        DisplayUtil.hideKeyboard(searchFriendInputEd);
        toSearchLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
    }

    /**
     * The opposite of onClearSearchClick: it swaps in the search bar, then focuses the field so
     * the keyboard has a target.
     */
    private void onSearchOpenClick(View v) {
        toSearchLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        searchFriendInputEd.requestFocus();
        DisplayUtil.showKeyboard(searchFriendInputEd);
    }

    private void onDialogDismiss(DialogInterface v) {
        DisplayUtil.hideKeyboard(searchFriendInputEd);
    }

    /**
     * With no adapter or an empty selection, nothing is posted and the dialog stays open.
     */
    private void onConfirmClick(View v) {
        if (adapter == null) {
            return;
        }
        List<PrivateLiveSettingPresenter.Item> selectedList = adapter.getSelectedItems();
        if (!selectedList.isEmpty()) {
            List<User> userList = new ArrayList<>();
            // Each selected item contributes its User, in the order getSelectedItems returns them.
            com.annimon.stream.Stream.of(selectedList).forEach(item -> collectSelectedUser(userList, item));
            EventBus.getDefault().post(new LiveConnectSelectEvent(isGroup, userList, selectType));
            dismiss();
        }
    }

    private static void collectSelectedUser(List<User> userList, PrivateLiveSettingPresenter.Item item) {
        userList.add(item.getUser());
    }

    /**
     * The loading callback closes the dialog rather than showing a progress state.
     */
    @Override
    public void showSettingLoading() {
        dismiss();
    }

    @Override
    public void showSettingItemsWithState(List<PrivateLiveSettingPresenter.Item> settingItems, boolean isFirst) {
        // A null or empty list hides the RecyclerView but keeps the adapter, the decoration and
        // the side bar as they were.
        if (settingItems != null && !settingItems.isEmpty()) {
            privateLiveSettingRecyclerView.setVisibility(View.VISIBLE);
            // The one-time setup of layout manager, animator, sticky-header decoration and adapter
            // runs only on the first non-empty list.
            if (adapter == null) {
                adapter = new PrivateLiveSettingAdapter(getContext(), settingItems);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                privateLiveSettingRecyclerView.setLayoutManager(layoutManager);
                privateLiveSettingRecyclerView.setHasFixedSize(true);
                privateLiveSettingRecyclerView.setItemAnimator(new DefaultItemAnimator());
                itemDecoration = new StickyHeaderDecoration();
                privateLiveSettingRecyclerView.addItemDecoration(itemDecoration);
                privateLiveSettingRecyclerView.setItemAnimator(new DefaultItemAnimator());
                privateLiveSettingRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                privateLiveSettingRecyclerView.setAdapter(adapter);
            } else {
                adapter.setItems(settingItems);
                adapter.notifyDataSetChanged();
                // When isFirst is true the current decoration is removed and not added back;
                // otherwise it is swapped for a fresh StickyHeaderDecoration.
                if (isFirst) {
                    privateLiveSettingRecyclerView.removeItemDecoration(itemDecoration);
                } else {
                    privateLiveSettingRecyclerView.removeItemDecoration(itemDecoration);
                    itemDecoration = new StickyHeaderDecoration();
                    privateLiveSettingRecyclerView.addItemDecoration(itemDecoration);
                }
            }
            updateSideBar(settingItems);
        } else {
            privateLiveSettingRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSettingItems(List<PrivateLiveSettingPresenter.Item> settingItems) {
        if (settingItems != null && !settingItems.isEmpty()) {
            // do nothing
        }

    }

    @Override
    public void showSettingTitle(String title) {

    }

    /**
     * Rebuilds the side-bar index from scratch on every list update, one entry per item that has a
     * key, in list order.
     */
    private void updateSideBar(List<PrivateLiveSettingPresenter.Item> items) {
        sideBar.setVisibility(View.VISIBLE);
        sideBar.setIsGroup(true);
        sideBar.setTextColor(R.color.gray_ba);
        sideBar.setTextSize(DisplayUtil.dpToPx(6));
        sideBar.clearLetters();
        for (PrivateLiveSettingPresenter.Item item : items) {
            if (!TextUtils.isEmpty(item.getKey())) {
                String itemValue = item.getKey();
                // The key equal to the "selected" string becomes the select_char marker; any other
                // key such as "Bob" contributes its first character, "B".
                if (itemValue.equals(getContext().getString(R.string.selected))) {
                    sideBar.addLetter(getContext().getString(R.string.select_char));
                } else {
                    sideBar.addLetter(itemValue.substring(0, 1));
                }
            }
        }
        sideBar.requestLayout();
        sideBar.invalidate();
        // The listener is set again on each rebuild and routes letter touches to scrollToLetter.
        sideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
    }

    /**
     * Uses adapter.findPosition to map the letter to a row; -1 means no match and leaves the
     * scroll as it is.
     */
    private void scrollToLetter(String letter) {
        if (adapter == null || privateLiveSettingRecyclerView == null) {
            return;
        }
        int position = adapter.findPosition(letter);
        if (position != -1) {
            ((LinearLayoutManager)privateLiveSettingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The maximum applies only once the adapter exists, so a call made before the first list
     * arrives drops max but still marks the users through the presenter.
     */
    public void updateSelectedUsers(List<User> userList, int max) {
        if (adapter != null) {
            adapter.setMaxSelect(max);
        }
        if (presenter != null) {
            presenter.markSelectedUsers(userList);
        }
    }
}
