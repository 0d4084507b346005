/*
 * Shows Realm withdraw detail records in a RecyclerView with a single view type, one
 * WithdrawDetailItemView per row. Each record is bound together with a flag saying whether its row
 * draws a divider.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.realm.RealmWithdrawDetail;
import com.lorrarex.kratos.view.customview.WithdrawDetailItemView;

public class WithdrawDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private io.realm.RealmResults<RealmWithdrawDetail> withdrawDetails;

    public WithdrawDetailAdapter(Context context, io.realm.RealmResults<RealmWithdrawDetail> realmResults) {
        this.context = context;
        this.withdrawDetails = realmResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WithdrawDetailItemView itemView = new WithdrawDetailItemView(context);
        return new WithdrawDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row except the last gets a divider; with 4 rows, positions 0 to 2 get one and
        // position 3 does not. An empty list never binds, so the -1 from getItemCount() - 1 is
        // never compared.
        boolean hasDivide = position != getItemCount() - 1;
        RealmWithdrawDetail realmWithdrawDetail = withdrawDetails.get(position);
        WithdrawDetailViewHolder withdrawDetailViewVolder = (WithdrawDetailViewHolder) holder;
        withdrawDetailViewVolder.itemView.bindDetail(hasDivide, realmWithdrawDetail);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return withdrawDetails.size();
    }

    /**
     * Replaces the results reference, so the caller must notify the adapter to refresh rows.
     */
    public void setWithdrawDetails(io.realm.RealmResults<RealmWithdrawDetail> results) {
        this.withdrawDetails = results;
    }

    private static class WithdrawDetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed reference to the row view. It hides RecyclerView.ViewHolder's itemView field of
         * the same name, so holder.itemView in onBindViewHolder reads this typed field.
         */
        WithdrawDetailItemView itemView;

        public WithdrawDetailViewHolder(WithdrawDetailItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
