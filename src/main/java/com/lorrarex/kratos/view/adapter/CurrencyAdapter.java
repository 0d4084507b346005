/*
 * Binds a list of Currency objects to SelectRechargeItemView rows in a RecyclerView, using one
 * view type. Each row is built from the stored context and wrapped in CurrencyHolder. On binding,
 * the row gets its currency plus a flag that is true only the first time position 0 is bound.
 * setCurrencies swaps the list without notifying the RecyclerView, so the caller must trigger a
 * refresh afterwards.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.view.customview.SelectRechargeItemView;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Currency> currencies;
    /**
     * Cleared on the first bind of position 0, so later rebinds of that row (after scrolling back
     * or a notify) pass false.
     */
    private boolean firstBind = true;

    public CurrencyAdapter(Context context, List<Currency> currencies) {
        this.context = context;
        this.currencies = currencies;
    }


    @Override
    public int getItemCount() {
        return currencies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Currency currency = currencies.get(position);
        CurrencyHolder holder = (CurrencyHolder) viewHolder;

        if (firstBind ==true && position == 0) {
            firstBind = false;
            holder.itemView.bindCurrency(currency, true);
        } else {
            holder.itemView.bindCurrency(currency, false);
        }
        
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectRechargeItemView view = new SelectRechargeItemView(context);
        return new CurrencyAdapter.CurrencyHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setCurrencies(List<Currency> currencies) {
        this.currencies = currencies;
    }

    private static class CurrencyHolder extends RecyclerView.ViewHolder {
        SelectRechargeItemView itemView;

        public CurrencyHolder(SelectRechargeItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
