/*
 * Center dialog that lists users from the handsel presenter: the first three go into header slots
 * above a RecyclerView, and the rest fill the list below. The Builder constructs the dialog, which
 * binds views and installs the scroll listener. It then calls loadData, which creates the
 * presenter and adapter and asks the presenter to load; results come back through
 * showHandselUsers. The presenter is attached in setupViews and detached when the window is
 * detached. Reaching the bottom of the list requests another page, and the dialog height steps
 * with the number of users in the last result.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.HandselCount;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.HandselPresenter;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.HandselListAdapter;
import com.lorrarex.kratos.view.contract.HandselView;
import com.lorrarex.kratos.view.customview.RecyclerViewHeader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class HandselCenterDialog extends CustomCenterDialog implements HandselView {
    private Context context;
    @BindView(R.id.content_layout) RelativeLayout contentLayout;
    @BindView(R.id.recharge_confirm) TextView rechargeConfirm;
    @BindView(R.id.recharge_recycler) RecyclerView rechargeRecycler;
    @BindView(R.id.empty_layout) ViewGroup emptyLayout;

    private HandselListAdapter adapter;
    /**
     * Backing list for the adapter, passed both at construction and on every updateData call; it
     * only ever holds the users after the top three.
     */
    private List<HandselUser> userList = new ArrayList<>();
    private HandselPresenter presenter;
    private int type;
    /**
     * Header views looked up in setupViews; they stay null until then, so bindTopUsers relies on
     * setupViews having run.
     */
    private ViewGroup firstLayout;
    private ViewGroup secondLayout;
    private ViewGroup thirdLayout;
    private ViewGroup secondThirdLayout;
    private ViewGroup rechargeSplit;

    /**
     * Private so that creation goes through the Builder; ButterKnife.bind runs after
     * setContentView so the annotated views can be found in the inflated layout.
     */
    private HandselCenterDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.handsel_center_dialog_layout);
        ButterKnife.bind(this);

        // The listener uses presenter, which is only assigned later in setupViews, so it relies on
        // loadData having run before any scroll.
        setupScrollListener();
    }

    // Loads the next page once the list has come to rest at its very bottom.
    private void setupScrollListener() {
        rechargeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks only when scrolling comes to rest, so the end check runs once per settle
                // rather than on every scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Adapter position of the last attached child; when it is the last item and
                    // its bottom matches the list's bottom, the end is treated as reached.
                    int lastVisibility = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                    if (lastVisibility == layoutManager.getItemCount() - 1) {
                        View lastView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        if (lastView.getBottom() == recyclerView.getBottom()) {
                            presenter.loadPage(false);
                        }
                    }
                }
            }
        });
    }

    private void setupViews() {
        presenter = new HandselPresenter();
        presenter.attachView(this);

        adapter = new HandselListAdapter(context, userList, true, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rechargeRecycler.setLayoutManager(layoutManager);
        rechargeRecycler.setHasFixedSize(true);
        rechargeRecycler.setAdapter(adapter);
        rechargeRecycler.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        rechargeRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The header layout holds the three top-user slots; attaching it to the RecyclerView
        // places it above the list rows.
        RecyclerViewHeader header = RecyclerViewHeader.inflate(context, R.layout.handsel_center_dialog_header_layout);
        header.attachTo(rechargeRecycler);
        firstLayout = (ViewGroup) header.findViewById(R.id.first_layout);
        secondLayout = (ViewGroup) header.findViewById(R.id.second_layout);
        thirdLayout = (ViewGroup) header.findViewById(R.id.third_layout);
        secondThirdLayout = (ViewGroup) header.findViewById(R.id.second_third_layout);
        rechargeSplit = (ViewGroup) header.findViewById(R.id.recharge_split);
        // Starts at the big height until a result arrives, since 4 falls into the last branch of
        // updateHeight.
        updateHeight(4);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases this view from the presenter that setupViews attached.
        presenter.detachView();
    }

    /**
     * setupViews must run before presenter.load, because results go to showHandselUsers, which
     * needs the adapter and header views it creates.
     */
    private void loadData(int type) {
        setupViews();
        rechargeConfirm.setOnClickListener(this::onCloseClick);
        presenter.load(type, this.type);
    }

    void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Picks one of three dimension resources by user count: 0 or 1 gives small, 2 or 3 gives
     * normal, and 4 or more gives big. For example, 5 users give the big height.
     */
    private void updateHeight(int size) {
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        if (size <= 1) {
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.center_dialog_small_size);
        } else if (size <= 3) {
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.center_dialog_normal_size);
        } else {
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.center_dialog_big_size);
        }
        contentLayout.setLayoutParams(params);
    }

    /**
     * Fills the header slots from the first three entries, showing each slot only if the list has
     * that many entries. Avatar, nickname and the profile click are set only when basic info
     * exists. With 2 entries, the first and second slots show, the third hides, and the split
     * stays hidden.
     */
    private void bindTopUsers(List<HandselUser> list) {
        int size = list.size();
        if (size > 0) {
            firstLayout.setVisibility(View.VISIBLE);
            HandselUser handselUser = list.get(0);
            if (handselUser.getUserBasicInfo() != null) {
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) firstLayout.findViewById(R.id.first_avatar);
                ImageLoader.loadLiveViewerAvatar(getContext(), handselUser.getUserBasicInfo().getAvatar(), simpleDraweeView);
                firstLayout.setOnClickListener(view -> onFirstUserClick(handselUser, view));
                TextView firstTitle = (TextView) firstLayout.findViewById(R.id.first_title);
                firstTitle.setText(handselUser.getUserBasicInfo().getNickName());
            }
            TextView firstNum = (TextView) firstLayout.findViewById(R.id.first_num);
            firstNum.setText(String.valueOf(handselUser.getBlueDiamond()));
        } else {
            firstLayout.setVisibility(View.GONE);
        }
        if (size > 1) {
            // The second and third slots share a container, which is opened as soon as a second
            // entry exists.
            secondThirdLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            HandselUser handselUser = list.get(1);
            if (handselUser.getUserBasicInfo() != null) {
                if (handselUser.getUserBasicInfo() != null) {
                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) secondLayout.findViewById(R.id.second_avatar);
                    ImageLoader.loadLiveViewerAvatar(getContext(), handselUser.getUserBasicInfo().getAvatar(), simpleDraweeView);
                    secondLayout.setOnClickListener(view -> onSecondUserClick(handselUser, view));
                    TextView secondTitle = (TextView) secondLayout.findViewById(R.id.second_title);
                    secondTitle.setText(handselUser.getUserBasicInfo().getNickName());
                }
                TextView secondNum = (TextView) secondLayout.findViewById(R.id.second_num);
                secondNum.setText(String.valueOf(handselUser.getBlueDiamond()));
            }
        } else {
            secondThirdLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.GONE);
        }

        if (size > 2) {
            thirdLayout.setVisibility(View.VISIBLE);
            HandselUser handselUser = list.get(2);
            if (handselUser.getUserBasicInfo() != null) {
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) thirdLayout.findViewById(R.id.third_avatar);
                ImageLoader.loadLiveViewerAvatar(getContext(), handselUser.getUserBasicInfo().getAvatar(), simpleDraweeView);
                thirdLayout.setOnClickListener(view -> onThirdUserClick(handselUser, view));
                TextView thirdTitle = (TextView) thirdLayout.findViewById(R.id.third_title);
                thirdTitle.setText(handselUser.getUserBasicInfo().getNickName());
            }
            TextView thirdNum = (TextView) thirdLayout.findViewById(R.id.third_num);
            thirdNum.setText(String.valueOf(handselUser.getBlueDiamond()));
        } else {
            thirdLayout.setVisibility(View.GONE);
        }

        // The split appears only with four or more entries, that is, when users remain for the
        // list below the header.
        if (size > 3) {
            rechargeSplit.setVisibility(View.VISIBLE);
        } else {
            rechargeSplit.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the profile of the user shown in the slot; the three slot handlers do the same thing
     * for their own user.
     */
    final void onFirstUserClick(HandselUser user, View view) {
        ((BaseActivity) context).getSessionManager();
        ActivityNavigator.startUserProfile(context, user.getUserBasicInfo());
    }

    final void onSecondUserClick(HandselUser user, View view) {
        ((BaseActivity) context).getSessionManager();
        ActivityNavigator.startUserProfile(context, user.getUserBasicInfo());
    }

    void onThirdUserClick(HandselUser user, View view) {
        ((BaseActivity) context).getSessionManager();
        ActivityNavigator.startUserProfile(context, user.getUserBasicInfo());
    }

    @Override
    public void showHandselUsers(List<HandselUser> list, boolean isFirstPage) {
        if (list != null && list.size() != 0) {
            List<HandselUser> thirdList = list.size() > 3 ? list.subList(3, list.size()) : null;
            userList.clear();
            if (thirdList != null) {
                userList.addAll(thirdList);
            }
        } else {
            // An empty or null result shows the empty layout in place of the list.
            emptyLayout.setVisibility(View.VISIBLE);
            rechargeRecycler.setVisibility(View.GONE);
            userList.clear();
        }
        // adapter is created in setupViews, so a result arriving before loadData changes nothing
        // here.
        if (adapter != null) {
            adapter.updateData(userList, isFirstPage);
            adapter.notifyDataSetChanged();
            // A null list counts as empty.
            bindTopUsers(list != null ? list : new ArrayList<>());
            updateHeight(list != null ? list.size() : 0);
        }
    }

    /**
     * Count and loading callbacks are accepted but change nothing in this dialog.
     */
    @Override
    public void showHandselCount(HandselCount count) {
    }

    @Override
    public void showHandselLoading() {
    }

    @Override
    public void hideHandselLoading() {
    }

    /**
     * Collects options and builds the dialog; loading starts inside build, before the dialog is
     * shown.
     */
    public static class Builder {
        private Context context;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelListener;
        private int type;
        private int extra;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public HandselCenterDialog build() {
            HandselCenterDialog dialog = new HandselCenterDialog(context);
            dialog.setCancelable(cancelable);
            // One flag controls both back-press cancelling and cancelling on an outside touch.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            // Requests data during build, so a dialog that is built but never shown still triggers
            // a load.
            dialog.loadData(type);
            return dialog;
        }

        /**
         * Builds and shows in one call, returning the dialog already on screen.
         */
        public HandselCenterDialog show() {
            HandselCenterDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
