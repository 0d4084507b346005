/*
 * Row view for one commodity category: it inflates item_view_commodity_category, binds a title and
 * a RecyclerView, and setCategory fills them. The category's details map becomes a horizontal grid
 * with one row per map entry, fed by the entries' lists padded to equal length and interleaved so
 * that grid column j holds item j of every list. The title is hidden for position 0.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.CommodityCategory;
import com.lorrarex.kratos.view.adapter.CommodityAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class CommodityCategoryItemView extends RelativeLayout {

    @BindView(R.id.commodity_category_name)
    TextView tvCommodityCategoryName;
    @BindView(R.id.commodity_container)
    RecyclerView commodityContainer;

    public CommodityCategoryItemView(Context context) {
        super(context);
        initView();
    }

    public CommodityCategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public CommodityCategoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommodityCategoryItemView(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_view_commodity_category, this, true);
        ButterKnife.bind(this);
    }

    public void setCategory(CommodityCategory commodityCategory, int position, int gameId) {
        String cName = commodityCategory.getName();
        // Position 0 hides the category name; any other position shows it.
        if (position == 0) {
            tvCommodityCategoryName.setVisibility(View.GONE);
        } else {
            tvCommodityCategoryName.setVisibility(View.VISIBLE);
            tvCommodityCategoryName.setText(cName);
        }
        Map<String, List<CommodityCategory.Commodity>> details = commodityCategory.getDetails();
        // Categories with null or empty details show no commodities.
        if (details != null && !details.isEmpty()) {
            setupCommodities(details, gameId);
        } else {
            // Clearing the adapter leaves the grid empty instead of showing whatever adapter was
            // set before.
            commodityContainer.setAdapter(null);
        }
    }

    private void setupCommodities(Map<String, List<CommodityCategory.Commodity>> map, int gameId) {
        List<CommodityCategory.Commodity> list = flattenCommodities(map);
        CommodityAdapter adapter = new CommodityAdapter(getContext(), list, gameId);
        // One grid row per map entry: in HORIZONTAL orientation the span count is the number of
        // rows, so items fill column by column and row order follows the map's iteration order.
        int lineCount = map.size();
        commodityContainer.setLayoutManager(new GridLayoutManager(getContext(),
                lineCount,
                GridLayoutManager.HORIZONTAL,
                false));
        commodityContainer.setItemAnimator(new DefaultItemAnimator());
        commodityContainer.setAdapter(adapter);
    }

    // Pads shorter lists with placeholder items (id -1) and interleaves them column by column.
    private List<CommodityCategory.Commodity> flattenCommodities(
            Map<String, List<CommodityCategory.Commodity>> map) {
        List<CommodityCategory.Commodity> clist = new ArrayList<>();
        List<List<CommodityCategory.Commodity>> list = new ArrayList<>();
        int max = 0;
        // First pass finds the longest list, e.g. sizes 3, 1, 2 give max 3; if every list is
        // empty, max stays 0 and the result is empty.
        for (List<CommodityCategory.Commodity> value : map.values()) {
            if (max < value.size()) {
                max = value.size();
            }
        }
        for (Map.Entry<String, List<CommodityCategory.Commodity>> entry : map.entrySet()) {
            if (max < entry.getValue().size()) {
                max = entry.getValue().size();
            } else {
                int valueSize = entry.getValue().size();
                // Placeholders are appended to the map's own lists, so the caller's
                // CommodityCategory is changed; with max 3 a list of size 1 gains two, and a
                // second call adds none.
                for (int i = valueSize; i < max; i++) {
                    CommodityCategory.Commodity pseudoCommodity =
                            new CommodityCategory.Commodity();
                    // Placeholders copy hasVice from the list's first item; an empty list leaves
                    // the new object's default.
                    if (valueSize > 0) {
                        pseudoCommodity.setHasVice(entry.getValue().get(0).getHasVice());
                    }
                    pseudoCommodity.setId(-1);
                    entry.getValue().add(pseudoCommodity);
                }
            }
            list.add(entry.getValue());
        }
        // Interleaves by index: lists (a0,a1,a2) and (b0,pad,pad) give a0,b0,a1,pad,a2,pad.
        for (int j = 0; j < max; j++) {
            for (int k = 0; k < list.size(); k++) {
                clist.add(list.get(k).get(j));
            }
        }
        return clist;
    }
}
