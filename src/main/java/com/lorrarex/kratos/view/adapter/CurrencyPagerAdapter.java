/*
 * Pages a fixed set of currency grids in a ViewPager and keeps one selected index in step across
 * all of them. Pages are inflated once in the constructor and reused: instantiateItem attaches the
 * stored view and destroyItem detaches it. setCurrencies picks a page from the type of the list's
 * first element, binds a fresh grid adapter there and stores the list by type. A grid click comes
 * back through CurrencyItemClickListener and marks the same index on every bound page.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.view.customview.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class CurrencyPagerAdapter extends PagerAdapter {
    private int currencyType;
    private List<View> pages;
    /**
     * One index shared by all pages; each new grid adapter starts with it and a click on any page
     * overwrites it.
     */
    private int selectedPosition = 0;

    private SparseArray<List<Currency>> currenciesByType;
    private Context context;

    public CurrencyPagerAdapter(Context context, int pageCount) {
        this.context = context;
        pages = new ArrayList<>();
        for (int i = 0; i < pageCount; ++i) {
            pages.add(View.inflate(context, R.layout.item_pay, null));
        }

        currenciesByType = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = pages.get(position);
        container.addView(v);
        return v;
    }

    private void bindGrid(View v, List<Currency> currencies) {
        GridViewForScrollView gridView = (GridViewForScrollView) v.findViewById(R.id.gv_pay);
        CurrencyPayAdapter adapter = new CurrencyPayAdapter(context, currencyType, currencies);
        adapter.setSelectedIndex(selectedPosition);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(CurrencyItemClickListener.create(this));
    }

    /**
     * The clicked grid's adapter is updated first, then every other page whose grid already has an
     * adapter gets the same index; pages that setCurrencies has not bound yet have no adapter and
     * are skipped.
     */
    final void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        CurrencyPayAdapter adapter = (CurrencyPayAdapter) parent.getAdapter();
        adapter.setSelectedIndex(position);
        selectedPosition = position;
        adapter.notifyDataSetChanged();
        for (View page : pages) {
            GridViewForScrollView gridView = (GridViewForScrollView) page.findViewById(R.id.gv_pay);
            CurrencyPayAdapter pageAdapter = (CurrencyPayAdapter) gridView.getAdapter();
            if (pageAdapter != null && pageAdapter != adapter) {
                pageAdapter.setSelectedIndex(position);
                pageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The list must be non-empty, because the type is read from its first element. Types 1 and 2
     * go to page 0, 3 and 4 to page 1 and 5 to page 2, so a list whose first item has type 4
     * rebinds the grid on page 1. Any other type binds no page but is still stored.
     */
    public void setCurrencies(List<Currency> currencies) {
        // 获取当前币种
        currencyType = currencies.get(0).getType();

        // 计算页码
        if (currencyType == 1) {
            View view = pages.get(0);
            bindGrid(view, currencies);
        } else if (currencyType == 4) {
            View view = pages.get(1);
            bindGrid(view, currencies);
        } else if (currencyType == 2) {
            View view = pages.get(0);
            bindGrid(view, currencies);
        }
        else if (currencyType == 5) {
            View view = pages.get(2);
            bindGrid(view, currencies);
        }else if (currencyType == 3) {
            View view = pages.get(1);
            bindGrid(view, currencies);
        }

        // Keyed by type, so a later list of the same type replaces this one.
        currenciesByType.put(currencyType, currencies);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public SparseArray<List<Currency>> getCurrencies() {
        return currenciesByType;
    }
}
