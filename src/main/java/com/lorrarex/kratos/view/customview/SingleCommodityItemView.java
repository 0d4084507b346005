/*
 * List item for one purchasable commodity, filled by setData and reporting purchases through a
 * PayUtils.PayCallback. setData hides the row for a placeholder (id -1) or binds the title, price
 * text, corner tag and bonus amount, then attaches touch, long-click and click handlers to the
 * root. A plain tap animates the root back to full size and notifies the callback; a long press
 * shrinks it and sets pressed, and the finger lift or cancel then restores the size and notifies
 * the callback. The pressed flag is the only state shared by the handlers.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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
import com.lorrarex.kratos.data.api.response.CommodityCategory;
import com.lorrarex.kratos.enums.CommodityType;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.PayUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class SingleCommodityItemView extends RelativeLayout {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.buy_count)
    TextView tvBuyCount;
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.buy_type)
    TextView tvBuyType;
    @BindView(R.id.main_pic)
    SimpleDraweeView ivMainPic;
    @BindView(R.id.spend_count)
    TextView tvSpendCount;
    @BindView(R.id.tag_first_recharge)
    SimpleDraweeView ivTagFirstRecharge;
    @BindView(R.id.handsel_type)
    TextView tvhandselType;
    @BindView(R.id.handsel_count)
    TextView tvHandelCount;
    @BindView(R.id.send)
    TextView tvSend;
    @BindView(R.id.give_container)
    ViewGroup vGiveContainer;
    /**
     * Set by a long press and cleared on the next lift or cancel; it tells handleTouch whether to
     * finish the press animation and notify the callback.
     */
    private boolean pressed = false;
    private PayUtils.PayCallback payListener;

    public SingleCommodityItemView(Context context) {
        super(context);
        initView();
    }

    public SingleCommodityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SingleCommodityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @android.support.annotation.RequiresApi(api = 21)
    public SingleCommodityItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_view_single_commodity, this, true);
        // Binding follows the inflate, so the @BindView fields below exist only after this call.
        ButterKnife.bind(this);
        tvTitle.getPaint().setFakeBoldText(true);
        tvBuyType.getPaint().setFakeBoldText(true);
        tvSend.getPaint().setFakeBoldText(true);
    }

    public void setData(CommodityCategory.Commodity commodity) {
        // Id -1 marks an empty slot; INVISIBLE rather than GONE keeps its space so the surrounding
        // grid stays aligned.
        if (commodity.getId() != -1) {
            root.setVisibility(VISIBLE);
            bindCommodity(commodity);
        } else {
            root.setVisibility(INVISIBLE);
        }
    }

    private void bindCommodity(CommodityCategory.Commodity commodity) {
        tvTitle.setText(commodity.getName());
        tvBuyCount.setText(String.valueOf(commodity.getBuyCount()));
        tvBuyType.setText(CommodityType.getCommodityType(commodity.getMainType()));
        ivMainPic.setImageURI(commodity.getMainPic());

        // Gold prices are cast to long and passed through NumberFormatUtil before formatting;
        // every other spend type feeds the raw count into the format string from getSpendText.
        String spendCountStr = commodity.getSpendType() ==
                PayUtils.SpendType.GOLD.code ?
                String.format(getSpendText(commodity.getSpendType()), NumberFormatUtil.formatNumber((long) commodity.getSpendCount())) :
                String.format(getSpendText(commodity.getSpendType()), commodity.getSpendCount());
        tvSpendCount.setText(spendCountStr);

        // Only special type 1 shows the corner tag image; any other value hides it and frees its
        // space.
        if (commodity.getSpecialType() == 1) {
            ivTagFirstRecharge.setVisibility(VISIBLE);
            ivTagFirstRecharge.setImageURI(commodity.getCornerPic());
        } else {
            ivTagFirstRecharge.setVisibility(GONE);
        }

        // The bonus block appears only for a positive handsel amount and reuses the main type
        // label for its unit.
        if (commodity.getHandsel() > 0) {
            vGiveContainer.setVisibility(VISIBLE);
            tvHandelCount.setText(String.valueOf(commodity.getHandsel()));
            tvhandselType.setText(CommodityType.getCommodityType(commodity.getMainType()));
        } else {
            vGiveContainer.setVisibility(GONE);
        }
        bindClickListeners(commodity);
    }

    private
    @android.support.annotation.NonNull
    String getSpendText(int spendType) {
        // Unknown spend types fall through to the empty string, so the formatted price in
        // bindCommodity comes out empty.
        String spendTypeStr = "";

        if (spendType == PayUtils.SpendType.RMB.code) {
            spendTypeStr = getContext().getString(R.string.spend_rmb);
        } else if (spendType == PayUtils.SpendType.MEIPIAO.code) {
            spendTypeStr = getContext().getString(R.string.spend_meipiao);
        } else if (spendType == PayUtils.SpendType.JEWEL.code) {
            spendTypeStr = getContext().getString(R.string.spend_jewel);
        } else if (spendType == PayUtils.SpendType.GOLD.code) {
            spendTypeStr = getContext().getString(R.string.spend_gold);
        }

        return spendTypeStr;
    }

    //press effect
    private void bindClickListeners(final CommodityCategory.Commodity commodity) {
        // Listeners are replaced on every bind, so each closure holds the commodity from the
        // latest setData call.
        root.setOnTouchListener((v, event) -> handleTouch(commodity, v, event));
        root.setOnLongClickListener(v -> onPressDown(v));
        root.setOnClickListener(v -> onItemClick(commodity, v));
    }

    /**
     * The returned value comes from this layout's own onTouchEvent, not from root's; by the usual
     * View rules, root's own touch handling, including its click and long-click listeners, runs
     * only when that value is false. After a long press, lift and cancel are both handled as the
     * end of the press.
     */
    boolean handleTouch(CommodityCategory.Commodity commodity, final View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    animateScale(root, 0.95f, 1.0f);
                    notifyPay(commodity);
                    pressed = false;
                } else {
                    pressed = false;
                    return super.onTouchEvent(event);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    // scale down on long press
    boolean onPressDown(final View v) {
        // The root shrinks to 95% here, and handleTouch or onItemClick scales it back from 95% to
        // 100%.
        animateScale(root, 1.0f, 0.95f);
        pressed = true;
        // press down return true
        return true;
    }

    final void onItemClick(CommodityCategory.Commodity commodity, View view) {
        animateScale(root, 0.95f, 1.0f);
        notifyPay(commodity);
    }

    private void animateScale(View view, float from, float to) {
        // X and Y scale animate together over 200 ms, around the view's pivot (its centre unless a
        // pivot was set).
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        animatorSet.setDuration(200).playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * Only tells the registered callback through onFinish; nothing happens when no callback is
     * set.
     */
    public void notifyPay(CommodityCategory.Commodity commodity) {
        if (payListener != null) {
            payListener.onFinish();
        }
    }

    public void setOnPayListener(PayUtils.PayCallback payListener) {
        this.payListener = payListener;
    }
}
