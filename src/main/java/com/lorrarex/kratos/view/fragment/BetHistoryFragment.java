/*
 * Shows a dice bet history list and a summary of coins and profit. The
 * DiceBetHistoryFragmentPresenter pushes data through showBetHistory and showSummary, and both
 * make the container visible. showBetHistory builds or refreshes the RecyclerView adapter;
 * showSummary writes prefixed numbers into two text views. onDestroyView unbinds the views and
 * drops the adapter, so the next created view gets a fresh one.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.presenter.DiceBetHistoryFragmentPresenter;
import com.lorrarex.kratos.view.adapter.DiceBetHistoryAdapter;
import com.lorrarex.kratos.view.contract.DiceBetHistoryView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.util.List;

public class BetHistoryFragment extends BaseFragment implements DiceBetHistoryView {

    public static final String ROOM_ID_KEY = "room_id";

    @BindView(R.id.header) RelativeLayout header;
    @BindView(R.id.bet_his_container) RelativeLayout betHisContainer;
    @BindView(R.id.bet_his_des) NormalTypeFaceTextView betHisDes;
    @BindView(R.id.bet_his_recycler) RecyclerView betHisRecycler;
    @BindView(R.id.my_all_coin) NormalTypeFaceTextView myAllCoinView;
    @BindView(R.id.all_profit) NormalTypeFaceTextView allProfitView;

    private Unbinder unbinder;
    /**
     * Created by the first showBetHistory call and reset to null in onDestroyView, because it is
     * attached to the RecyclerView of a single view instance.
     */
    private DiceBetHistoryAdapter adapter;

    @Inject
    DiceBetHistoryFragmentPresenter presenter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bet_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        setupData();
        return view;
    }

    private void setupViews() {

    }

    private void setupData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder != null) {
            unbinder.unbind();
        }
        adapter = null;

    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null once the fragment is detached.
        return getActivity();
    }

    /**
     * The adapter and RecyclerView are set up on the first call for each created view. Later calls swap the items
     * and refresh the whole list.
     */
    @Override
    public void showBetHistory(List<DiceBetHistoryFragmentPresenter.DiceBetRecord> records) {
        betHisContainer.setVisibility(View.VISIBLE);
        if(adapter == null) {
            adapter = new DiceBetHistoryAdapter(getActivity(), records);
            betHisRecycler.setAdapter(adapter);
            betHisRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            betHisRecycler.setItemAnimator(new DefaultItemAnimator());
            // Turns off the overscroll edge effect at both ends of the list.
            betHisRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            adapter.setItems(records);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSummary(long allProfit, long myAllCoin) {
        // After onDestroyView the bound fields have been cleared by unbind, so a summary that
        // arrives late does nothing instead of failing.
        if(betHisContainer != null) {
            betHisContainer.setVisibility(View.VISIBLE);
            // The text is the resource string followed directly by the number, with no separator.
            // For myAllCoin 1500, the view shows the my_all_coin text immediately followed by
            // 1500.
            myAllCoinView.setText(getResources().getString(R.string.my_all_coin) + myAllCoin);
            allProfitView.setText(getResources().getString(R.string.all_profit) + allProfit);
        }
    }

    public static BetHistoryFragment newInstance() {
        return new BetHistoryFragment();
    }
}
