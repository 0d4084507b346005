/*
 * Shows a summary of the user's coins and integral plus, for other users, the owner's integral,
 * with one button that closes it. The constructor inflates and binds the views, and updateIntegral
 * fills them in and returns the same dialog so the calls can be chained.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.NumberFormatUtil;

public class ShowIntegralDialog extends BaseDialog {

    @BindView(R.id.my_coin)
    TextView myCoin;

    @BindView(R.id.my_integral)
    TextView myIntegral;

    @BindView(R.id.owner_integral)
    TextView ownerIntegral;

    @BindView(R.id.owner_integral_name)
    TextView ownerIntegralName;

    @BindView(R.id.show_confirm)
    TextView showConfirm;
    @BindView(R.id.integral_space)
    View integralSpace;


    public ShowIntegralDialog(Context context) {
        super(context);
        setContentView(R.layout.show_integral_dialog);
        ButterKnife.bind(this);
        bindListeners();
    }

    /**
     * Only calls the superclass; it adds no behaviour of its own.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void bindListeners() {
        showConfirm.setOnClickListener(ShowIntegralDialogClickListener.create(this));
    }

    final void onConfirmClicked(View v) {
        dismiss();
    }

    /**
     * When isSelf is true the owner rows are hidden; when hasSelectReward is also true the coin
     * text becomes a sum expression. Example: coin 100 and giftTotalCoinValue 50.0 give "100+50="
     * followed by NumberFormatUtil.format(150). hasSelectReward is ignored when isSelf is false,
     * and the coin is then shown as a plain number. userIntegral is always shown without
     * formatting, and only ownerIntegral goes through NumberFormatUtil.
     */
    public ShowIntegralDialog updateIntegral(long coin, int userIntegral, long ownerIntegral, boolean isSelf, double giftTotalCoinValue, boolean hasSelectReward) {
        String coinTmp = String.valueOf(coin);
        if (isSelf) {
            integralSpace.setVisibility(View.GONE);
            ownerIntegralName.setVisibility(View.GONE);
            this.ownerIntegral.setVisibility(View.GONE);
            if (hasSelectReward) {
                coinTmp = coin + "+" + (long) giftTotalCoinValue + "=" + NumberFormatUtil.format((long) (int) (coin + giftTotalCoinValue));
            }
        } else {

            integralSpace.setVisibility(View.VISIBLE);
            ownerIntegralName.setVisibility(View.VISIBLE);
            this.ownerIntegral.setVisibility(View.VISIBLE);
            String ownerIntegralTmp = NumberFormatUtil.format(ownerIntegral);
            this.ownerIntegral.setText(String.valueOf(ownerIntegralTmp));
        }
        myCoin.setText(coinTmp);
        myIntegral.setText(String.valueOf(userIntegral));
        return this;
    }


}
