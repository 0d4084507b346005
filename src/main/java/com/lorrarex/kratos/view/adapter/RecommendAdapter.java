/*
 * Binds RecommendFragment.RecommendItem entries to RecommendItemView rows with a single view type.
 * Each row gets its item and a boolean flag. setRecommendations swaps the list without notifying,
 * so the caller must trigger a refresh afterwards.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.view.customview.RecommendItemView;
import com.lorrarex.kratos.view.fragment.RecommendFragment;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RecommendFragment.RecommendItem> recommendations;

    public RecommendAdapter(Context context, List<RecommendFragment.RecommendItem> recommendations) {
        this.context = context;
        this.recommendations = recommendations;
    }


    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendFragment.RecommendItem item = recommendations.get(position);
        RecommendHolder recommendHolder = (RecommendHolder) holder;
        // getItemCount() - 2 is the second-to-last position, so the flag is false only there; e.g.
        // with 5 items, position 3 gets false while positions 0–2 and the last, 4, get true.
        recommendHolder.itemView.bind(item, position != getItemCount() - 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendHolder(new RecommendItemView(context));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setRecommendations(List<RecommendFragment.RecommendItem> recommendations) {
        this.recommendations = recommendations;
    }

    private static class RecommendHolder extends RecyclerView.ViewHolder {
        RecommendItemView itemView;

        public RecommendHolder(RecommendItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
