/*
 * Lets the user manage explore channels on two tabs: a settings list with a sticky header, and a
 * "my channel" list that can be reordered by dragging. After injection the presenter is asked to
 * load channels. showChannels and appendChannels fill the two lists, each building its
 * RecyclerView on the first call and only swapping items afterwards. Drags reach onItemMoved,
 * which updates the presenter's order before the adapter. That order is saved when the user leaves
 * through the back icon or the system back key.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.ExploreChannelFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.ExploreChannelModule;
import com.lorrarex.kratos.presenter.ExploreChannelPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.ExploreChannelAdapter;
import com.lorrarex.kratos.view.adapter.MyChannelAdapter;
import com.lorrarex.kratos.view.contract.ExploreChannelView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.customview.itemtouch.ItemMoveCallback;
import com.lorrarex.kratos.view.customview.itemtouch.OnItemMovedListener;

import java.util.List;

import javax.inject.Inject;

public class ExploreChannelFragment extends BaseFragment implements ExploreChannelView, OnItemMovedListener {

    @Inject ExploreChannelPresenter presenter;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.setting_recyclerview) RecyclerView settingRecyclerview;
    @BindView(R.id.my_channel_recyclerview) RecyclerView myChannelRecyclerview;
    @BindView(R.id.textview_my_channel) NormalTypeFaceTextView textviewMyChannel;
    @BindView(R.id.textview_custom_channel) NormalTypeFaceTextView textviewCustomChannel;
    private Unbinder unbinder;
    private ExploreChannelAdapter settingAdapter;
    private StickyHeaderDecoration settingDecoration;
    private MyChannelAdapter myChannelAdapter;
    private Handler handler = new Handler();
    /**
     * Tracks whether settingDecoration is on settingRecyclerview. It starts true because
     * showChannels adds the decoration when it first builds the list, and the scroll listener uses
     * it so the decoration is never added or removed twice.
     */
    private boolean decorationAttached = true;



    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.explore_channel_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        bindListeners();
        return view;
    }

    private void initPresenter() {
        ExploreChannelFragmentComponentImpl.builder()
                .setModule(new ExploreChannelModule(this))
                .build()
                .inject(this);
        presenter.loadChannels();
    }

    /**
     * Both the back icon and the activity's back key end in presenter.saveChannelOrder, so a new
     * order is kept whichever way the user leaves.
     */
    private void bindListeners() {
        backIcon.setOnClickListener(v -> onBackClick(v));
        textviewCustomChannel.setOnClickListener(v -> onCustomChannelClick(v));
        textviewMyChannel.setOnClickListener(v -> onMyChannelClick(v));
        ((BaseActivity) getActivity()).addBackPressListener(() -> onBackPressed());
        settingRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Hides the sticky header while the first adapter item is the top child and restores
            // it once that item scrolls away: a top child at position 0 removes the decoration,
            // and one at position 3 adds it back.
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll callbacks can still arrive after the fragment is detached; with no
                // activity, nothing is changed.
                if (getActivity() == null) return;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Child 0 of the layout manager is its first attached view, which can be only
                // partly visible.
                View headerView = layoutManager.getChildAt(0);
                if (headerView == null) return;
                int position = layoutManager.getPosition(headerView);
                if (position > 0) {
                    if (!decorationAttached) {
                        settingRecyclerview.addItemDecoration(settingDecoration);
                        decorationAttached = true;
                    }
                } else {
                    if (decorationAttached) {
                        settingRecyclerview.removeItemDecoration(settingDecoration);
                        decorationAttached = false;
                    }
                }
            }
        });
    }

    /**
     * 点击 返回按钮的回调
     */
    final void onBackClick(View v) {
        presenter.saveChannelOrder();// 保存排序后的频道信息
        getActivity().finish();// 结束 Activity
    }

    /**
     * 点击 上方导航栏的回调
     */
    private void onCustomChannelClick(View v) {
        // The two tab handlers mirror each other: each shows one list and hides the other, gives
        // its own tab the selected background and white text, and turns the other tab main_pink.
        settingRecyclerview.setVisibility(View.VISIBLE);
        myChannelRecyclerview.setVisibility(View.GONE);
        textviewMyChannel.setBackgroundResource(R.drawable.titlebar_unselect_bg_right);
        textviewCustomChannel.setBackgroundResource(R.drawable.titlebar_select_bg_left);
        textviewMyChannel.setTextColor(getResources().getColor(R.color.main_pink));// 自定义样式
        textviewCustomChannel.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 点击 上方导航栏的回调
     */
    private void onMyChannelClick(View v) {
        settingRecyclerview.setVisibility(View.GONE);
        myChannelRecyclerview.setVisibility(View.VISIBLE);
        textviewCustomChannel.setBackgroundResource(R.drawable.titlebar_unselect_bg_left);
        textviewMyChannel.setBackgroundResource(R.drawable.titlebar_select_bg_right);
        textviewCustomChannel.setTextColor(getResources().getColor(R.color.main_pink));
        textviewMyChannel.setTextColor(getResources().getColor(R.color.white));// 自定义样式
    }

    /**
     * 点击返回按键的回调
     */
    final boolean onBackPressed() {
        presenter.saveChannelOrder();// 保存排序后的频道信息
        // Hands false back to the BaseActivity back-press listener; unlike onBackClick, it does
        // not finish the activity itself.
        return false;
    }



    @Override public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
    }

    @Override public void refreshChannels() {
        // Finishes the host activity only while the fragment is attached.
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * The first call builds the list with its sticky header decoration, which matches the initial
     * true of decorationAttached. Later calls only swap the items and keep the layout and
     * decoration.
     */
    @Override public void showChannels(List<ExploreChannelPresenter.Item> data) {
        if (settingAdapter == null) {
            settingAdapter = new ExploreChannelAdapter(getActivity(), data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            settingRecyclerview.setLayoutManager(layoutManager);
            settingRecyclerview.setItemAnimator(new DefaultItemAnimator());
            settingDecoration = new StickyHeaderDecoration();
            settingRecyclerview.addItemDecoration(settingDecoration);
            settingRecyclerview.setHasFixedSize(true);
            settingRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            settingRecyclerview.setAdapter(settingAdapter);
        } else {
            settingAdapter.setItems(data);
            settingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the "my channel" list once, with its own StickyHeaderDecoration that the scroll
     * listener never touches. It attaches an ItemTouchHelper whose ItemMoveCallback reports drags
     * to this fragment's onItemMoved, and hands the same helper to the adapter. Later calls only
     * swap the items.
     */
    @Override public void appendChannels(List<ExploreChannelPresenter.Item> data) {
        if (myChannelAdapter == null) {
            myChannelAdapter = new MyChannelAdapter(getActivity(), data);
            LinearLayoutManager myChannelManager = new LinearLayoutManager(getActivity());
            myChannelRecyclerview.setLayoutManager(myChannelManager);
            myChannelRecyclerview.setItemAnimator(new DefaultItemAnimator());
            myChannelRecyclerview.addItemDecoration(new StickyHeaderDecoration());
            myChannelRecyclerview.setHasFixedSize(true);
            myChannelRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            myChannelRecyclerview.setAdapter(myChannelAdapter);
            ItemMoveCallback callback = new ItemMoveCallback(this);

            ItemTouchHelper helper = new ItemTouchHelper(callback);
            helper.attachToRecyclerView(myChannelRecyclerview);
            myChannelAdapter.setItemTouchHelper(helper);
        } else {
            myChannelAdapter.setItems(data);
            myChannelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the host activity, so it is null once the fragment is detached.
     */
    @Override public Context getContext() {
        return getActivity();
    }


    /**
     * Position 0 is pinned: a drag that starts there is ignored, and a drop onto it is moved to 1,
     * so 3 to 0 becomes 3 to 1. The presenter is updated first, then the adapter is told to
     * animate the same move.
     */
    @Override public void onItemMoved(int fromPosition, int toPosition) {
        if (fromPosition == 0) return;
        if (toPosition == 0) toPosition = 1;
        presenter.moveChannel(fromPosition, toPosition);
        myChannelAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    public static ExploreChannelFragment newInstance() {
        return new ExploreChannelFragment();
    }
}
