/*
 * Shows commodity categories, one CommodityCategoryItemView per row. Both the constructor and
 * setCategories drop null categories and categories with no details, then sort the rest by sortNum
 * in descending order. Each row gets its category, its position and the shared displayMode.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lorrarex.kratos.data.api.response.CommodityCategory;
import com.lorrarex.kratos.view.customview.CommodityCategoryItemView;

import java.util.ArrayList;
import java.util.List;

public class CommodityCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<CommodityCategory> categories = new ArrayList<>();
  /**
   * Passed unchanged to every item view when it is bound.
   */
  private int displayMode;

  public CommodityCategoryAdapter(Context context, @NonNull List<CommodityCategory> categories,
      int displayMode) {
    this.context = context;
    this.displayMode = displayMode;
    this.categories.clear();
    this.categories.addAll(sortAndFilter(categories));
  }

  private List<CommodityCategory> sortAndFilter(@NonNull List<CommodityCategory> categories) {
    return Stream.of(categories)
        .filter(category -> hasDetails(category))
        .sorted((category1, category2) -> compareSortNum(category1, category2))
        .collect(Collectors.toList());
  }

  private static int compareSortNum(CommodityCategory category1, CommodityCategory category2) {
    // Gives a descending order. For sortNum 5 and 3 the result is 3 - 5 = -2, so the category with
    // 5 comes first.
    return category2.getSortNum() - category1.getSortNum();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SingleViewHolder(new CommodityCategoryItemView(context));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CommodityCategory category = categories.get(position);
    ((CommodityCategoryItemView) holder.itemView).setCategory(category, position, displayMode);
  }

  @Override
  public int getItemCount() {
    return categories.size();
  }

  /**
   * Replaces the list with the filtered and sorted copy. It does not notify the RecyclerView, so
   * the screen changes only after a notify call.
   */
  public void setCategories(@NonNull List<CommodityCategory> categories){
    this.categories.clear();
    this.categories.addAll(sortAndFilter(categories));

  }

  /**
   * A category with a null or empty details list is left out.
   */
  private boolean hasDetails(CommodityCategory category) {
    return category != null && category.getDetails() != null && !category.getDetails().isEmpty();
  }
}
