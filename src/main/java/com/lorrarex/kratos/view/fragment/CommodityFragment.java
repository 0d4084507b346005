/*
 * Lists the commodity categories of one market in a RecyclerView. newInstance stores a market type
 * and a top padding in the arguments. onCreateView binds the list, injects the MarketPresenter,
 * applies the padding and asks the presenter to load commodities; the presenter answers through
 * showCategories. A scroll listener keeps a running offset and reports each change to the listener
 * passed to setDestroyListener.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.CommodityCategory;
import com.lorrarex.kratos.di.component.CommodityFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.CommodityFragmentModule;
import com.lorrarex.kratos.presenter.MarketPresenter;
import com.lorrarex.kratos.view.adapter.CommodityCategoryAdapter;
import com.lorrarex.kratos.view.contract.CommodityCategoryView;

import java.util.List;

import javax.inject.Inject;

public class CommodityFragment extends BaseFragment implements CommodityCategoryView {

    public static final String MARKET_TYPE_KEY = "market_type";
    public static final String PADDING_TOP_KEY = "padding_top";

    @Inject
    MarketPresenter presenter;
    private Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CommodityCategoryAdapter adapter;
    /**
     * Overwritten in setupPresenter before any load is requested.
     */
    private int marketType = 1;
    private CommodityFragmentListener scrollListener;
    /**
     * Running total of -dy since the view was built. Scrolling toward the end by 30 px and then 10
     * px gives -40; scrolling back 40 px returns it to 0.
     */
    private int scrollOffset;

    /**
     * The fragment reads both keys from its arguments with no null check, so it must be created
     * here. The float padding is cut to an int later, so 48.7 becomes 48.
     */
    public static BaseFragment newInstance(int type, float paddingTop) {
        BaseFragment baseFragment = new CommodityFragment();
        Bundle args = new Bundle();
        args.putInt(MARKET_TYPE_KEY, type);
        args.putFloat(PADDING_TOP_KEY, paddingTop);
        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        View view = inflater.inflate(R.layout.commodity_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupPresenter();
        setupScrollTracking();
        return view;
    }

    private void setupPresenter() {
        // Injection must finish before the presenter is used a few lines below.
        CommodityFragmentComponentImpl.builder()
                .commodityFragmentModule(new CommodityFragmentModule(this))
                .build()
                .inject(this);
        marketType = resolveMarketType(getArguments().getInt(MARKET_TYPE_KEY));
        setupPadding();
        presenter.loadCommodities(marketType);
    }

    private int resolveMarketType(int argument) {
        return 0;
    }

    private void setupPadding() {
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingRight = recyclerView.getPaddingRight();
        int paddingTop = (int) getArguments().getFloat(PADDING_TOP_KEY);
        // Keeps the layout's left and right padding, replaces the top with the argument value and
        // forces the bottom to 0.
        recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, 0);
    }

    private void setupScrollTracking() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView reports dy as positive when the content moves toward the end, so
                // the offset falls as the user scrolls down.
                scrollOffset -= dy;
                if (scrollListener != null) {
                    // With no listener set, the offset is still tracked but not reported.
                    scrollListener.onScrollOffsetChanged(scrollOffset);
                }
            }

        });
    }

    @Override
    public void showCategories(List<CommodityCategory> categories) {
        // A null or empty result leaves the current list on screen.
        if (categories == null || categories.isEmpty()) {
            return;
        }
        bindCategories(categories);
    }

    private void bindCategories(List<CommodityCategory> categories) {
        // The presenter may answer after onDestroyView has unbound the list.
        if (recyclerView == null) {
            return;
        }
        // The first result builds the adapter and layout manager; later results reuse the adapter
        // and redraw every row. The adapter gets the raw argument value, not the marketType field.
        if (adapter == null) {
            adapter = new CommodityCategoryAdapter(
                    getActivity(),
                    categories,
                    getArguments().getInt(MARKET_TYPE_KEY)
            );
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setCategories(categories);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Only one listener is kept; passing null stops the offset reports.
     */
    public void setDestroyListener(CommodityFragmentListener listener) {
        scrollListener = listener;
    }

    public interface CommodityFragmentListener {

        void onScrollOffsetChanged(int offset);

    }

}
