/*
 * A card for a commodity that pairs a main item and a vice item, each with a count, type, picture
 * and optional bonus count, plus a price line. setData fills the inflated layout or hides it for
 * placeholder entries. It also rebinds the touch listeners so they capture the current commodity.
 * A plain tap, or a long press followed by release, plays a scale animation and calls the pay
 * listener's onFinish.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.CommodityCategory.Commodity;
import com.lorrarex.kratos.enums.CommodityType;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.PayUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class DoubleCommodityItemView extends RelativeLayout {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.buy_count)
    TextView tvBuyCount;
    @BindView(R.id.buy_type)
    TextView tvBuyType;
    @BindView(R.id.main_pic)
    SimpleDraweeView ivMainPic;
    @BindView(R.id.vic_buy_count)
    TextView tvVicBuyCount;
    @BindView(R.id.vic_buy_type)
    TextView tvVicBuyType;
    @BindView(R.id.vic_pic)
    SimpleDraweeView ivVicPic;
    @BindView(R.id.spend_count)
    TextView tvSpendCount;
    @BindView(R.id.handsel_count)
    TextView tvHandelCount;
    @BindView(R.id.vic_handsel_count)
    TextView tvVicHandelCount;
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.send)
    TextView tvSend;
    @BindView(R.id.vice_send)
    TextView tvViceSend;
    @BindView(R.id.give_container)
    ViewGroup vGiveContainer;
    @BindView(R.id.vic_give_container)
    ViewGroup vVicGiveContainer;
    @BindView(R.id.vic_handsel_type)
    TextView tvVichandselType;
    @BindView(R.id.handsel_type)
    TextView tvhandselType;
    private PayUtils.PayCallback payListener;

    public DoubleCommodityItemView(Context context) {
        super(context);
        init();
    }

    public DoubleCommodityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoubleCommodityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = 21)
    public DoubleCommodityItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the layout into this view with attachToRoot true before ButterKnife binds the
     * annotated fields, so every bound id must exist in that layout.
     */
    private void init() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_view_double_commodity, this, true);
        ButterKnife.bind(this);
        tvTitle.getPaint().setFakeBoldText(true);
        tvBuyType.getPaint().setFakeBoldText(true);
        tvVicBuyType.getPaint().setFakeBoldText(true);
        tvSend.getPaint().setFakeBoldText(true);
        tvViceSend.getPaint().setFakeBoldText(true);
    }


    public void setData(Commodity commodity) {
        // An id of -1 marks an empty slot. INVISIBLE rather than GONE keeps the card's space in
        // its parent.
        if (commodity.getId() != -1) {
            root.setVisibility(VISIBLE);
            bindCommodity(commodity);
        } else {
            root.setVisibility(INVISIBLE);
        }
    }

    private void bindCommodity(Commodity commodity) {
        tvTitle.setText(commodity.getName());
        tvBuyCount.setText(String.format("%d", commodity.getBuyCount()));
        tvBuyType.setText(CommodityType.getCommodityType(commodity.getMainType()));
        ivMainPic.setImageURI(commodity.getMainPic());
        tvVicBuyCount.setText(String.format("%d", commodity.getViceBuyCount()));
        tvVicBuyType.setText(CommodityType.getCommodityType(commodity.getViceType()));
        ivVicPic.setImageURI(commodity.getVicePic());
        // Gold prices go through NumberFormatUtil.formatCount before filling the label's format
        // string, and other currencies pass the raw count. An unknown spend type gives an empty
        // label, so the text ends up empty.
        tvSpendCount.setText(commodity.getSpendType() == PayUtils.SpendType.GOLD.code ? String.format(getSpendLabel(commodity.getSpendType()), NumberFormatUtil.formatCount(commodity.getSpendCount())) : String.format(getSpendLabel(commodity.getSpendType()), commodity.getSpendCount()));
        // Bonus rows show only for a count above zero, and they reuse the type label of their
        // item.
        if (commodity.getHandsel() > 0) {
            vGiveContainer.setVisibility(View.VISIBLE);
            tvHandelCount.setText(String.valueOf(commodity.getHandsel()));
            tvhandselType.setText(CommodityType.getCommodityType(commodity.getMainType()));
        } else {
            vGiveContainer.setVisibility(View.GONE);
        }
        if (commodity.getViceHandsel() > 0) {
            vVicGiveContainer.setVisibility(View.VISIBLE);
            tvVicHandelCount.setText(String.valueOf(commodity.getViceHandsel()));
            tvVichandselType.setText(CommodityType.getCommodityType(commodity.getViceType()));
        } else {
            vVicGiveContainer.setVisibility(View.GONE);
        }
        bindListeners(commodity);
    }

    @NonNull
    private String getSpendLabel(int spendType) {
        String label = "";
        if (spendType == PayUtils.SpendType.RMB.code) {
            label = getContext().getString(R.string.spend_rmb);
        } else if (spendType == PayUtils.SpendType.MEIPIAO.code) {
            label = getContext().getString(R.string.spend_meipiao);
        } else if (spendType == PayUtils.SpendType.JEWEL.code) {
            label = getContext().getString(R.string.spend_jewel);
        } else if (spendType == PayUtils.SpendType.GOLD.code) {
            label = getContext().getString(R.string.spend_gold);
        }
        return label;
    }

    /**
     * Set by a long press and cleared on the next release or cancel. It tells onRootTouch that a
     * press is waiting to finish.
     */
    private boolean pressed = false;

    private void bindListeners(final Commodity commodity) {
        // Replaced on every setData, so the lambdas always capture the commodity most recently
        // bound.
        root.setOnTouchListener((v, event) -> onRootTouch(commodity, v, event));
        root.setOnLongClickListener(v -> onRootLongClick(v));
        root.setOnClickListener(v -> onRootClick(commodity, v));
    }

    /**
     * Only a release or cancel that follows a long press finishes it: the card scales back and the
     * pay listener is notified. The return value comes from this layout's own onTouchEvent, not
     * root's.
     */
    boolean onRootTouch(Commodity commodity, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (pressed) {
                    animateScale(root, 0.95f, 1);
                    notifyPay(commodity);
                    pressed = false;
                } else {
                    pressed = false;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    boolean onRootLongClick(View v) {
        // Shrinks the card to 95% and marks the press as pending. Returning true consumes the long
        // click.
        animateScale(root, 1, 0.95f);
        pressed = true;
        return true;
    }

    final void onRootClick(Commodity commodity, View v) {
        // Plays the release half of the animation, from 0.95 back to 1, then notifies.
        animateScale(root, 0.95f, 1);
        notifyPay(commodity);
    }

    /**
     * Animates scaleX and scaleY together over 200 ms, from start to target.
     */
    private void animateScale(View v, float start, float target) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", start, target);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", start, target);
        animatorSet.setDuration(200).playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * Calls onFinish on the listener if one is set.
     */
    public void notifyPay(Commodity commodity) {
        if (payListener != null) {
            payListener.onFinish();
        }
    }

    public void setOnPayListener(PayUtils.PayCallback listener) {
        this.payListener = listener;
    }
}
