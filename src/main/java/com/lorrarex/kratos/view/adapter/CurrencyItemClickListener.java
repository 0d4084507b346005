/*
 * Forwards each grid item click to the pager adapter that made this listener, so that adapter can
 * move the selection across every page.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;
import android.widget.AdapterView;

final class CurrencyItemClickListener implements AdapterView.OnItemClickListener {
    private final CurrencyPagerAdapter adapter;

    private CurrencyItemClickListener(CurrencyPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static AdapterView.OnItemClickListener create(CurrencyPagerAdapter adapter) {
        return new CurrencyItemClickListener(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.onGridItemClick(parent, view, position, id);
    }
}
