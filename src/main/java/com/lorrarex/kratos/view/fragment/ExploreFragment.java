/*
 * Shows a pull-to-refresh list of explore items that falls back to an empty-state view when no
 * items come back, with a search bar and contact and Weibo shortcuts above it. onCreateView
 * inflates and binds the layout, injects the presenter through a component built around this
 * fragment, asks it to refresh, then wires the listeners. The presenter answers through the
 * ExploreView methods, where showItems ends the pull-to-refresh and either shows the empty view or
 * fills the list. Pulling the list down asks the presenter to load items again, and onDestroyView
 * unbinds the views and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ExploreItem;
import com.lorrarex.kratos.di.component.ExploreFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.ExploreFragmentModule;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.ExploreFragmentPresenter;
import com.lorrarex.kratos.view.adapter.ExploreAdapter;
import com.lorrarex.kratos.view.contract.ExploreView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceEditText;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;

import java.util.List;

public class ExploreFragment extends BaseFragment implements ExploreView {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and cleared by unbind in
     * onDestroyView, so they hold views only between those two calls.
     */
    @BindView(R.id.layout_search) RelativeLayout layoutSearch;
    @BindView(R.id.edittext_search) NormalTypeFaceEditText edittextSearch;
    @BindView(R.id.textview_search_cancel) NormalTypeFaceTextView textviewSearchCancel;
    @BindView(R.id.textview_search_hint) NormalTypeFaceTextView textviewSearchHint;
    @BindView(R.id.imageview_search) ImageView imageviewSearch;
    @BindView(R.id.empty_view) LinearLayout emptyView;
    @BindView(R.id.empty_view_img) ImageView emptyViewImg;
    @BindView(R.id.empty_view_des) NormalTypeFaceTextView emptyViewDes;
    @BindView(R.id.live_explore_list) RecyclerView liveExploreList;
    @BindView(R.id.refresh_layout) RefreshFrameLayout refreshLayout;
    @BindView(R.id.imageview_contact) ImageView imageviewContact;
    @BindView(R.id.imageview_weibo) ImageView imageviewWeibo;

    /**
     * Stays null until onCreateView binds, which is why onDestroyView checks it before unbinding.
     */
    private Unbinder unbinder;
    /**
     * Injected in setupData, so it is null before onCreateView has run.
     */
    @Inject ExploreFragmentPresenter presenter;
    /**
     * Created on the first non-empty showItems and reused after that, so later lists go through
     * setItems and notifyDataSetChanged rather than a new adapter.
     */
    private ExploreAdapter adapter;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.explore_fragment, container, false);
        view.setOnTouchListener(ExploreFragment::consumeTouchEvent);
        // Binding has to come before setupData and setupListeners, since both use bound fields
        // such as refreshLayout and layoutSearch that are null until now.
        unbinder = ButterKnife.bind(this, view);
        setupData();
        setupListeners();
        return view;
    }

    // Swallows touches so they don't pass through to the views below.
    static boolean consumeTouchEvent(View view, MotionEvent event) {
        return true;
    }

    private void setupData() {
        // The component is built with a module given this fragment, and injection has to finish
        // before the presenter is called on the next line.
        ExploreFragmentComponentImpl.builder()
                .setModule(new ExploreFragmentModule(this))
                .build()
                .inject(this);
        presenter.refresh();
        refreshLayout.setHeaderBackground(Color.WHITE);
    }

    private void setupListeners() {
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing 0, 0 to overridePendingTransition right after the start turns off the
                // enter and exit animations for the search screen.
                ActivityNavigator.startSearchFriendsDefault(getActivity());
                getActivity().overridePendingTransition(0, 0);
            }
        });
        textviewSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        edittextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // One ENTER press sends ACTION_DOWN, which returns false and passes on, then
                // ACTION_UP, which submits and is consumed. This makes onSearchSubmit run once per
                // press.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                    onSearchSubmit();
                    return true;
                }
                return false;
            }
        });
        // These route contact and Weibo taps to the presenter.
        imageviewContact.setOnClickListener(this::onContactClick);
        imageviewWeibo.setOnClickListener(this::onWeiboClick);
        // Dragging the refresh header down calls loadExploreItems, and the header is released when
        // the result reaches showItems through refreshComplete.
        refreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout, RefreshLevel level) {
                presenter.loadExploreItems();
            }
        });
    }

    final void onContactClick(View view) {
        presenter.onAddressBookClick();
    }

    private void onWeiboClick(View view) {
        presenter.onWeiboClick();
    }

    private void onSearchSubmit() {
        if (TextUtils.isEmpty(edittextSearch.getText().toString().trim())) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The views are unbound before the presenter is detached. After unbind the bound fields
        // are null, so any later ExploreView callback that touches them would fail.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    /**
     * Returns the host activity, which is null once the fragment is detached. showItems uses it to
     * build the adapter and layout manager.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void refreshItems() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void stopRefresh() {
        if (refreshLayout != null) {
            liveExploreList.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showItems(List<ExploreItem> exploreItemList) {
        // refreshComplete runs before the branch, so the refresh header is released whether or not
        // any items arrived.
        refreshLayout.refreshComplete();
        // The list must not be null, because isEmpty on null throws a NullPointerException.
        if (exploreItemList.isEmpty()) {
            liveExploreList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            showEmptyView();
        } else {
            emptyView.setVisibility(View.GONE);
            liveExploreList.setVisibility(View.VISIBLE);
            // Only the first non-empty result builds the adapter and sets the animator, layout
            // manager and over-scroll mode. Every later result just swaps the items and notifies.
            if (adapter == null) {
                adapter = new ExploreAdapter(getContext(), exploreItemList);
                adapter.setItems(exploreItemList);
                liveExploreList.setItemAnimator(new DefaultItemAnimator());
                liveExploreList.setLayoutManager(new LinearLayoutManager(getContext()));
                liveExploreList.setOverScrollMode(View.OVER_SCROLL_NEVER);
                liveExploreList.setAdapter(adapter);
            } else {
                adapter.setItems(exploreItemList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills the empty view with its image and description. It is called only from the empty branch
     * of showItems.
     */
    private void showEmptyView() {
        emptyViewImg.setImageResource(R.drawable.empty_live);
        emptyViewDes.setText(R.string.empty_hot_live_des);
    }

}
