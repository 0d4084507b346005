/*
 * Fills a grid of purchase options, one cell per Currency, with a line of text whose template
 * depends on the pay type and with a check mark on the selected cell. getView reuses cells through
 * a ViewHolder kept in the view tag. It formats the spend count, and the sum of handsel and buy
 * count, into the chosen template, and shows the check only at selectedIndex. setSelectedIndex and
 * setData just change fields that the next getView reads.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.util.NumberFormatUtil;

import java.util.List;

public class CurrencyPayAdapter extends BaseAdapter {
    private List<Currency> currencies;
    private Context context;
    /**
     * Starts at 0, so the first cell shows the check until setSelectedIndex is called.
     */
    private int selectedIndex;
    /**
     * Chooses the template in getView: 2 is currency_pay, 3 is diamond_to_coin, 4 is
     * black_diamond_pay, 5 is blue_to_coin, and 1 or any other value is diamond_pay.
     */
    private int payType;


    public CurrencyPayAdapter(Context context, int payType, List<Currency> list) {
        this.context = context;
        this.payType = payType;
        this.currencies = list;
    }

    @Override
    public int getCount() {
        return currencies.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates only when no recycled view is passed in; the holder caches both lookups so
        // later binds skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pay_grid, viewGroup, false);
            holder = new ViewHolder();
            holder.text = (TextView) view.findViewById(R.id.text_currency);
            holder.check = (ImageView) view.findViewById(R.id.select);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Currency currency = currencies.get(i);
        // This default covers a payType outside 1 to 5.
        String template = context.getResources().getString(R.string.diamond_pay);
        if (payType == 1) {
            template = context.getResources().getString(R.string.diamond_pay);
        } else if (payType == 4) {
            template = context.getResources().getString(R.string.black_diamond_pay);
        } else if (payType == 2) {
            template = context.getResources().getString(R.string.currency_pay);
        } else if (payType == 3) {
            template = context.getResources().getString(R.string.diamond_to_coin);
        } else if (payType == 5) {
            template = context.getResources().getString(R.string.blue_to_coin);
        }
        // The template gets two arguments in this order; e.g. spend count 500, handsel 50 and buy
        // count 500 give the formatted 500 and the formatted 550.
        holder.text.setText(String.format(template, NumberFormatUtil.format((long) currency.getSpendCount()), NumberFormatUtil.format((long) (currency.getHandsel() + currency.getBuyCount()))));
        // INVISIBLE rather than GONE keeps the check's layout space in every cell.
        holder.check.setVisibility(selectedIndex == i ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * Only swaps the fields; cells already drawn keep their old text until getView runs for them
     * again.
     */
    public void setData(int payType, List<Currency> currencies) {
        this.payType = payType;
        this.currencies = currencies;
    }

    static class ViewHolder {
        TextView text;
        ImageView check;
    }
}
