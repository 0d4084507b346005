/*
 * Shows one recharge option, and its items keep a single selection through EventBus. A click, or
 * bindCurrency with autoSelect, selects this item and posts a SelectRechargeEvent. Each item
 * registered on the bus receives that event on the main thread and stays selected only if its
 * currency id matches. Items register on attach and unregister on detach, so only attached items
 * follow selection changes. The click and event handlers both read currency, so bindCurrency must
 * run before either one fires.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.event.SelectRechargeEvent;
import com.lorrarex.kratos.util.NumberFormatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectRechargeItemView extends LinearLayout {
    @BindView(R.id.select_state_icon)
    ImageView imgSelectState;
    @BindView(R.id.spend_count_tv)
    StrokeTextView tvSpendCount;
    @BindView(R.id.num)
    TextView tvBuyCount;
    @BindView(R.id.content_view)
    PopRelativeLayout contentView;
    @BindView(R.id.primitive_num)
    TextView primitiveNum;
    @BindView(R.id.rl_primitive)
    RelativeLayout rlPrimitive;

    private Currency currency;

    public SelectRechargeItemView(Context context) {
        super(context);
        initView();
        initClick();
    }

    public SelectRechargeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initClick();
    }

    public SelectRechargeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initClick();
    }

    /**
     * Must come after initView in each constructor, because contentView is bound there.
     */
    private void initClick() {
        contentView.setOnClickListener(this::onItemClick);
    }

    /**
     * Selects itself before posting; the event then reaches every registered item, so the others
     * deselect and this one, when registered, selects again by id.
     */
    final void onItemClick(View view) {
        setItemSelected(true);
        EventBus.getDefault().post(new SelectRechargeEvent(currency));
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.recharge_item_layout, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The large count is buy plus bonus, so buy 60 with bonus 6 shows 66, and 60 goes in the
     * primitive row.
     */
    public void bindCurrency(Currency currency, boolean autoSelect) {
        this.currency = currency;
        tvSpendCount.setText(String.format(getResources().getString(R.string.currency_yuan),
                NumberFormatUtil.formatCount(currency.getSpendCount())));
        tvBuyCount.setText(NumberFormatUtil.formatCount(currency.getBuyCount() + currency.getHandsel()));
        // A bonus of 0 hides the primitive row, because the total then equals the plain count.
        if (currency.getHandsel() == 0) {
            rlPrimitive.setVisibility(GONE);
        } else {
            primitiveNum.setText(NumberFormatUtil.formatCount(currency.getBuyCount()));
        }
        // Selecting directly as well as posting marks this item even when it is not yet registered
        // to receive its own event.
        if (autoSelect) {
            setItemSelected(true);
            EventBus.getDefault().post(new SelectRechargeEvent(currency));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectRechargeEvent event) {
        // An event with a null currency clears selection in every registered item.
        if (event.getCurrency() != null) {
            if (event.getCurrency().getId() == currency.getId()) {
                setItemSelected(true);
            } else {
                setItemSelected(false);
            }
        } else {
            setItemSelected(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The selected state drives the icon's drawable state, and the count text turns yellow when
     * selected and white otherwise.
     */
    private void setItemSelected(boolean isSelected) {
        imgSelectState.setSelected(isSelected);
        tvBuyCount.setTextColor(getResources().getColor(isSelected ? R.color.yellow : R.color.white));
    }
}
