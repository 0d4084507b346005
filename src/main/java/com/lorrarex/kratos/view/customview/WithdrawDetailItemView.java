/*
 * One row of a withdrawal history list, with amount, creation date and a top divider. initView
 * inflates the layout before ButterKnife.bind, because bind looks up the annotated views in the
 * inflated children and would find nothing without them. bindDetail then fills the row for one
 * record.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmWithdrawDetail;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WithdrawDetailItemView extends RelativeLayout {
    @BindView(R.id.withdraw_item_money)
    NormalTypeFaceTextView tvMoney;
    @BindView(R.id.withdraw_item_time)
    NormalTypeFaceTextView tvTime;
    /**
     * Divider above the row content. Its left margin depends on whether the row is first.
     */
    @BindView(R.id.content_top_spit_line)
    View spitLine;
    /**
     * Created on first use in bindDetail and reused for later binds of the same view.
     */
    private SimpleDateFormat dateFormat;

    public WithdrawDetailItemView(Context context) {
        super(context);
        initView();
    }

    public WithdrawDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WithdrawDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.withdraw_detail_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindDetail(boolean isFirst, RealmWithdrawDetail data) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) spitLine.getLayoutParams();
        // The first row's divider spans the full width, and later rows indent it by
        // follows_line_offset_left.
        if (isFirst) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.follows_line_offset_left);
        }
        spitLine.setLayoutParams(params);
        // Splits the stored amount by 100 into a quotient and a remainder for the format string;
        // for example, 12345 gives 123 and 45.
        tvMoney.setText(String.format(getContext().getString(R.string.withdraw_money), data.getMoney() / 100, data.getMoney() % 100));
        if (dateFormat == null) {
            // Uses the default locale and time zone, giving year/month/day.
            dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        }
        // getCreateTime is read as milliseconds since the epoch by the Date constructor.
        tvTime.setText(dateFormat.format(new Date(data.getCreateTime())));
    }
}
