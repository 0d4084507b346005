/*
 * Inflates a bottom-anchored, full-width dialog layout, binds its views and wires the close icon
 * to dismiss. The builder takes the header, name and bet items and creates the dialog with the
 * bottom theme. It fills one SeatItemDiceDetailItemView per item, using the Russian or normal
 * setter according to the flag. The items are laid out four to a row, and the dialog is shown
 * before it is returned.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SeatItemDiceDetailItemView;
import com.lorrarex.kratos.view.customview.SeatItemView.SeatItemDiceData;

import java.util.List;

/**
 * Bottom-sheet dialog that lists one seat's dice (or Russian roulette) bets in rows of four under a
 * header and a name line.
 */
public class CustomDiceBetDetailDialog extends Dialog {
    @BindView(R.id.bet_content_layout)
    LinearLayout betContentLayout;
    @BindView(R.id.alert_share_header)
    RelativeLayout alertShareHeader;
    @BindView(R.id.alert_share_header_des)
    NormalTypeFaceTextView alertShareHeaderDes;
    @BindView(R.id.alert_share_close_iv)
    ImageView alertShareCloseIv;
    @BindView(R.id.name)
    NormalTypeFaceTextView nameText;

    public CustomDiceBetDetailDialog(Context context) {
        this(context, R.style.custom_dialog_in_bottom_theme);
    }

    public CustomDiceBetDetailDialog(Context context, int themeRes) {
        super(context, themeRes);
        setContentView(R.layout.alert_dice_bet_detail_layout);
        ButterKnife.bind(this);
        configureWindow();
    }

    private void configureWindow() {
        // Zeroing the decor padding and setting MATCH_PARENT width with bottom gravity makes the
        // sheet span the full screen width at the bottom. onWindowAttributesChanged applies the
        // edited attributes.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(layoutParams);
        // Set here so the close icon works no matter which constructor created the dialog.
        alertShareCloseIv.setOnClickListener(DiceDetailCloseListeners.create(this));
    }

    final void onCloseClicked(View view) {
        this.dismiss();
    }

    /**
     * Creates, fills and shows the dialog; build() calls show() itself.
     */
    public static class CustomDiceBetDetailDialogBuilder {
        private Context context;
        private String headerText;
        private String nameText;
        private List<SeatItemDiceData> items;
        private boolean isRussian;

        public CustomDiceBetDetailDialogBuilder(Context context
                , String headerText
                , String nameText
                , List<SeatItemDiceData> items) {
            this.context = context;
            this.headerText = headerText;
            this.nameText = nameText;
            this.items = items;
        }

        public CustomDiceBetDetailDialogBuilder setRussian(boolean isRussian) {
            this.isRussian = isRussian;
            return this;
        }

        public CustomDiceBetDetailDialog build() {
            final CustomDiceBetDetailDialog dialog = new CustomDiceBetDetailDialog(this.context, R.style.custom_dialog_in_bottom_theme);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A null header keeps the layout's own header text. The name check uses isEmpty, so an
            // empty name also keeps the layout's text.
            if (headerText != null)
                dialog.alertShareHeaderDes.setText(headerText);
            if (!TextUtils.isEmpty(nameText))
                dialog.nameText.setText(nameText);
            LinearLayout linearLayout = null;
            int layoutMLR = context.getResources().getDimensionPixelOffset(R.dimen.dice_bet_content_detail_mlr);
            // Width per cell: a 1080 px screen with a 40 px side margin gives (1080 - 80) / 4 =
            // 250 px, so four cells fill the row between the margins.
            int layoutWidth = (DisplayUtil.screenWidth() - layoutMLR * 2) / 4;
            // four items per row
            for (int i = 0; i < items.size(); i++) {
                // A new row starts at every index divisible by four, so index 0 always creates the
                // first row before any item is added. Ten items give rows starting at 0, 4 and 8,
                // with two items in the last row. An empty list adds no rows and still shows the
                // dialog.
                if (i % 4 == 0) {
                    linearLayout = new LinearLayout(context);
                    dialog.betContentLayout.addView(linearLayout);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
                final SeatItemDiceDetailItemView selectItem = new SeatItemDiceDetailItemView(context);
                if (isRussian) {
                    selectItem.setRussianSeatItemDiceData(items.get(i));
                } else {
                    selectItem.setSeatItemDiceData(items.get(i));
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only the bottom margin separates rows; cells within a row sit edge to edge at
                // the fixed width.
                layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.dice_bet_content_detail_mb);
                selectItem.setLayoutParams(layoutParams);
                linearLayout.addView(selectItem);
            }
            // The returned dialog is already showing.
            dialog.show();
            return dialog;
        }
    }
}
