/*
 * Fills the coin page of the Texas hold'em history dialog. The constructor inflates the layout,
 * binds the fields through ButterKnife and sets a shared typeface on four text views. Three
 * independent setters then fill the values: the coin totals, the record line (which also shows or
 * hides the host's points), and the host's coin count.
 */
package com.lorrarex.kratos.view.animation.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;

/**
 * First page of the Texas hold'em history dialog: the round's coin change, the coins left, the
 * user's coins and points and, for viewers, the host's coins.
 */
public class TexasCoinHistoryItem extends ScrollView {

    /**
     * The fields are package-private so the generated TexasCoinHistoryItem_ViewBinder can assign
     * them directly.
     */
    @BindView(R.id.all_coin)
    TextView allCoin;
    @BindView(R.id.left_coins)
    TextView leftCoins;
    @BindView(R.id.my_coin)
    TextView myCoin;
    @BindView(R.id.my_integral)
    TextView myIntegral;
    @BindView(R.id.owner_integral)
    TextView ownerIntegral;
    @BindView(R.id.integral_space)
    View integralSpace;
    @BindView(R.id.owner_coin_content)
    LinearLayout ownerCoinContent;
    @BindView(R.id.owner_coin)
    TextView ownerCoin;

    public TexasCoinHistoryItem(Context context) {
        this(context, null);
    }

    public TexasCoinHistoryItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TexasCoinHistoryItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.texas_coin_history_item, this, true);
        // Binding has to follow the inflate, because the binder looks up each view by id inside
        // this view and fails if it is not there.
        ButterKnife.bind(this);
        // Only these four get the shared typeface; leftCoins and ownerCoin keep the layout's font.
        allCoin.setTypeface(FontUtils.getTypeface());
        myCoin.setTypeface(FontUtils.getTypeface());
        myIntegral.setTypeface(FontUtils.getTypeface());
        ownerIntegral.setTypeface(FontUtils.getTypeface());
    }

    /**
     * Both values are shown as plain decimals, without NumberFormatUtil.
     */
    public void setCoinValues(long totalCoin, long newCoin) {
        allCoin.setText(String.valueOf(totalCoin));
        leftCoins.setText(String.valueOf(newCoin));
    }

    /**
     * Same rules as the other games' history dialog: a player's record hides the host's points,
     * and with hasStraight the bonus chips are shown added to the coins.
     */
    public void setRecordValues(long value, int times, long owner, boolean win, double chips, boolean hasStraight) {
        // The raw value is the default, used for a loss and for a win without hasStraight.
        String myCoinContent = String.valueOf(value);
        if (win) {
            integralSpace.setVisibility(View.GONE);
            ownerIntegral.setVisibility(View.GONE);
            if (hasStraight) {
                // Chips are truncated in the addend, and the sum is truncated before formatting.
                // For example, value 100 and chips 20.7 give "100+20=" followed by the formatted
                // 120.
                myCoinContent = value + "+" + (long) chips + "=" +
                        NumberFormatUtil.format((int) (value + chips));
            }
        } else {
            // On a loss the spacer and the host's points are shown again, since an earlier win may
            // have hidden them.
            integralSpace.setVisibility(View.VISIBLE);
            ownerIntegral.setVisibility(View.VISIBLE);
            ownerIntegral.setText(NumberFormatUtil.format(owner));
        }
        myCoin.setText(myCoinContent);
        // times fills the user's points field as a plain number.
        myIntegral.setText(String.valueOf(times));
    }

    /**
     * 0 hides the host's coins.
     */
    public void setOwnerGameCoinNum(int ownerGameCoins) {
        // Zero and negative counts both hide the row.
        if (ownerGameCoins > 0) {
            ownerCoinContent.setVisibility(View.VISIBLE);
            ownerCoin.setText(NumberFormatUtil.format(ownerGameCoins));
        } else {
            ownerCoinContent.setVisibility(View.GONE);
        }
    }
}
