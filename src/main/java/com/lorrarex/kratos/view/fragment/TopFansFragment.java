/*
 * Shows one ranking list of users, chosen by the TopFragmentType in the arguments, with
 * pull-to-refresh and load-more when scrolled to the end. onCreateView takes one of two paths. The
 * immediate path inflates, binds, injects and wires listeners at once. The delayed path returns a
 * bare touch-absorbing container, injects the presenter and calls postRefresh, and showTopLoading
 * later inflates the layout into it and binds. Both paths end in loadInitialData, which shows the
 * empty view and hands the type to the presenter, and rows then arrive through showTopUsers.
 * onDestroyView releases the binding and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.TopUser;
import com.lorrarex.kratos.di.component.DaggerTopFansComponent;
import com.lorrarex.kratos.di.fragment.TopFansFragmentModule;
import com.lorrarex.kratos.presenter.TopUserPresenter;
import com.lorrarex.kratos.view.adapter.TopUserAdapter;
import com.lorrarex.kratos.view.contract.TopUserView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.refreshview.PtrFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHandler;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import javax.inject.Inject;

/**
 * Ranking list page for one TopFragmentType; it either builds its view at once or, when delayed,
 * shows an empty container until showTopLoading fills it.
 */
public class TopFansFragment extends V4BaseRefreshFragment implements TopUserView {

    /**
     * Bundle key for the delay flag; true means inflation and binding wait for showTopLoading.
     */
    public static final String EXTRA_KEY_DELAY_INIT = "extra_key_delay_init";
    /**
     * Bundle key for the ranking type, stored as the enum constant's name and turned back with
     * valueOf, so a renamed constant no longer matches names saved under the old one.
     */
    public static final String TOP_FRAGMENT_TYPE_KEY = "topFragmentType";

    /**
     * Ranking kinds; updateEmptyDescription gives the three GIFT_TO_ME periods one empty text, the
     * three GIFT_TO_OTHER periods another, and FANS the default text.
     */
    public enum TopFragmentType {
        FANS, GIFT_TO_ME_WEEK, GIFT_TO_ME_MONTH, GIFT_TO_ME_YEAR, GIFT_TO_OTHER_WEEK,
        GIFT_TO_OTHER_MONTH, GIFT_TO_OTHER_YEAR
    }


    /**
     * Injected by initDelayedComponent in both creation paths, so it is set before postRefresh or
     * setFragmentType is called.
     */
    @Inject TopUserPresenter presenter;

    /**
     * Either the inflated layout or, on the delayed path, the empty RelativeLayout that
     * showTopLoading inflates into.
     */
    private View rootView;
    private Unbinder unbinder;
    /**
     * Kept from onCreateView so showTopLoading can inflate the layout later, when no inflater is
     * passed in.
     */
    private LayoutInflater inflater;

    @BindView(R.id.top_fans_recyclerview) RecyclerView topFansRecyclerView;

    @BindView(R.id.refresh_layout) RefreshFrameLayout refreshLayout;

    @BindView(R.id.empty_view) LinearLayout emptyView;
    @BindView(R.id.empty_view_img) ImageView emptyImg;
    @BindView(R.id.empty_view_des) NormalTypeFaceTextView emptyDes;

    private SimpleDraweeView placeholderView;
    private SimpleDraweeView backgroundView;

    /**
     * Null until the first non-empty result, then built once and reused.
     */
    private TopUserAdapter adapter;
    private TopFragmentType fragmentType;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        this.inflater = inflater;
        // valueOf throws when the stored name matches no constant, so the arguments must come from
        // newInstance.
        this.fragmentType = TopFragmentType.valueOf(getArguments().getString(TOP_FRAGMENT_TYPE_KEY));
        if (getArguments().getBoolean(EXTRA_KEY_DELAY_INIT)) {
            // Placeholder root; the real layout is inflated into it later by showTopLoading, so it
            // must stay a ViewGroup.
            this.rootView = new RelativeLayout(getContext());
            // consume all touches on the root view
            this.rootView.setOnTouchListener((view, event) -> true);
            // No views are bound yet on this path, so loadInitialData waits for showTopLoading.
            initDelayedComponent();
            presenter.postRefresh();
        } else {
            this.rootView = inflater.inflate(R.layout.top_fans_fragment, container, false);
            rootView.setOnTouchListener((view, event) -> true);
            // Binding must come before initView, because loadInitialData writes to the bound empty
            // views.
            unbinder = ButterKnife.bind(this, rootView);
            initView();
            bindListeners();
        }
        return rootView;
    }

    @Override
    public void showTopLoading() {
        // attachToRoot true nests the layout inside the placeholder, so rootView stays the
        // fragment's view and the bound ids are found beneath it.
        inflater.inflate(R.layout.top_fans_fragment, (ViewGroup) rootView, true);
        unbinder = ButterKnife.bind(this, rootView);
        // Injection already ran in onCreateView, so only the view state and the presenter's type
        // are set here.
        loadInitialData();
        bindListeners();
    }

    private void initDelayedComponent() {
        DaggerTopFansComponent
                .builder().topFansFragmentModule(new TopFansFragmentModule(this))
                .build().inject(this);
    }

    /**
     * Injection must run first, since loadInitialData calls the injected presenter.
     */
    private void initView() {
        initDelayedComponent();
        loadInitialData();
    }

    /**
     * The list starts hidden behind the empty view until showTopUsers gets rows, and the type
     * reaches the presenter only after the views are ready.
     */
    private void loadInitialData() {
        updateEmptyDescription();
        emptyView.setVisibility(View.VISIBLE);
        topFansRecyclerView.setVisibility(View.GONE);
        presenter.setFragmentType(fragmentType);
    }

    /**
     * Runs once per view creation, after binding, on both paths.
     */
    private void bindListeners() {
        topFansRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The check runs only when scrolling stops; with 20 items, the last attached
                    // child must be at position 19 and its bottom must equal the RecyclerView's
                    // bottom.
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // load more once the last item is shown and reaches the bottom edge
                    if (
                            layoutManager.getPosition(
                                    layoutManager.getChildAt(
                                            layoutManager.getChildCount() - 1)
                            ) == layoutManager.getItemCount() - 1 &&
                                    recyclerView
                                            .getChildAt(recyclerView.getChildCount() - 1)
                                            .getBottom() == recyclerView.getBottom()
                    ) {
                        // false here on reaching the end, true from pull-to-refresh; the flag is
                        // the only difference between the two requests.
                        presenter.requestTopUsers(false);
                    }
                }
            }
        });
        refreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame, RefreshLevel refreshLevel) {
                presenter.requestTopUsers(true);
            }
        });
    }

    /**
     * Every type uses the same image; for example GIFT_TO_OTHER_YEAR gets the gift-to-other text,
     * and FANS keeps the default.
     */
    private void updateEmptyDescription() {
        int description = R.string.empty_top_fans_des;
        emptyImg.setImageResource(R.drawable.empty_live);
        switch (fragmentType) {
            case GIFT_TO_ME_MONTH:
            case GIFT_TO_ME_WEEK:
            case GIFT_TO_ME_YEAR:
                description = R.string.empty_top_gift_to_me_des;
                break;
            case GIFT_TO_OTHER_MONTH:
            case GIFT_TO_OTHER_WEEK:
            case GIFT_TO_OTHER_YEAR:
                description = R.string.empty_top_gift_to_other_des;
                break;
            default: break;
        }
        emptyDes.setText(description);
    }

    /**
     * Stores the type by name along with the delay flag; onCreateView reads both back.
     */
    public static TopFansFragment newInstance(TopFragmentType fragmentType, boolean delayInit) {
        final TopFansFragment fragment = new TopFansFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_KEY_DELAY_INIT, delayInit);
        bundle.putString(TOP_FRAGMENT_TYPE_KEY, fragmentType.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached; the delayed
        // path builds its RelativeLayout from it.
        return getActivity();
    }

    @Override
    public void showTopUsers(List<TopUser> users, boolean hasNext) {
        // Ends the pull-to-refresh animation whether or not rows arrived.
        refreshLayout.refreshComplete();
        if (users.isEmpty()) {
            topFansRecyclerView.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            updateEmptyDescription();
        } else {
            topFansRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Later calls do not pass users to the adapter; they only update hasNext and notify,
            // so new rows show only through the list the adapter already holds.
            if (adapter == null) {
                adapter = new TopUserAdapter(getActivity(), users, hasNext);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                topFansRecyclerView.setItemAnimator(new DefaultItemAnimator());
                topFansRecyclerView.setLayoutManager(mLayoutManager);
                topFansRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                topFansRecyclerView.setAdapter(adapter);
            } else {
                adapter.setHasNext(hasNext);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if the view was never bound, for example when a delayed page never
        // got showTopLoading.
        if (unbinder != null) unbinder.unbind();
        // Detaches on both paths, since injection happens in onCreateView either way.
        presenter.detachView();
    }
}
