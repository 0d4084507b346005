/*
 * View contract for a dice bet history screen, which receives the record list and the totals bet
 * and won as long values.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.DiceBetHistoryFragmentPresenter;

import java.util.List;

public interface DiceBetHistoryView extends BaseView {

    void showBetHistory(List<DiceBetHistoryFragmentPresenter.DiceBetRecord> historyList);

    void showSummary(long betAmount, long winningAmount);

    Context getContext();
}
