/*
 * Bottom-anchored dialog listing a player's bet tiles with their coin amounts. The constructor
 * inflates the layout, binds the annotated views and then configures the window. That order
 * matters because configureWindow needs the bound close button. Builder collects header text, a
 * name and the tile data, creates the dialog and fills in the header. It then lays the tiles out
 * in rows of four SlotSeatItemDetailView cells and shows the dialog before returning it.
 */
package com.lorrarex.kratos.game.SlotMachine;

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
import com.lorrarex.kratos.view.customview.SeatItemView.SeatItemDiceData;

import java.util.List;

public class SlotBetDetailDialog extends Dialog {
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

    public SlotBetDetailDialog(Context context) {
        // custom_dialog_in_bottom_theme is the same style that Builder.build passes explicitly.
        this(context, R.style.custom_dialog_in_bottom_theme);
    }

    public SlotBetDetailDialog(Context context, int themeRes) {
        super(context, themeRes);
        // This must run before ButterKnife.bind so that the bound ids exist in the content view.
        setContentView(R.layout.alert_dice_bet_detail_layout);
        ButterKnife.bind(this);
        configureWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * Zeroing the decor padding lets the MATCH_PARENT width span the screen edge to edge. The
     * bottom gravity keeps the dialog at the bottom, and its height follows its content.
     */
    private void configureWindow() {
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes to the window so the new gravity and size take effect.
        onWindowAttributesChanged(layoutParams);
        alertShareCloseIv.setOnClickListener(this::onCloseClicked);
    }


    final void onCloseClicked(View view) {
        this.dismiss();
    }

    public static class Builder {
        private Context context;
        private String headerText;
        private String nameText;
        private List<SeatItemDiceData> items;


        public Builder(Context context
                , String headerText
                , String nameText
                , List<SeatItemDiceData> items) {
            this.context = context;
            this.headerText = headerText;
            this.nameText = nameText;
            this.items = items;
        }

        /**
         * Each call creates and shows a new dialog, and items must be non-null. Tapping outside
         * the dialog or pressing back cancels it.
         */
        public SlotBetDetailDialog build() {
            final SlotBetDetailDialog dialog = new SlotBetDetailDialog(this.context, R.style.custom_dialog_in_bottom_theme);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A null header keeps the layout's own text, while an empty but non-null string clears
            // it.
            if (headerText != null)
                dialog.alertShareHeaderDes.setText(headerText);
            // Both null and empty names leave the layout's text unchanged.
            if (!TextUtils.isEmpty(nameText))
                dialog.nameText.setText(nameText);
            LinearLayout linearLayout = null;
            int layoutMLR = context.getResources().getDimensionPixelOffset(R.dimen.dice_bet_content_detail_mlr);
            // Each cell gets a quarter of the screen width left after both side margins. For
            // example, a 1080 px screen with a 40 px margin gives (1080 - 80) / 4 = 250 px per
            // cell.
            int layoutWidth = (DisplayUtil.screenWidth() - layoutMLR * 2) / 4;
            // four items per row
            for (int i = 0; i < items.size(); i++) {
                // Indexes 0, 4, 8 and so on start a new horizontal row added to betContentLayout,
                // and the next three items join that row. Seven items, for example, give one row
                // of four and one row of three.
                if (i % 4 == 0) {
                    linearLayout = new LinearLayout(context);
                    dialog.betContentLayout.addView(linearLayout);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    final SlotSeatItemDetailView selectItem = new SlotSeatItemDetailView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    selectItem.setSlotSeatItemData(items.get(i));
                    layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.dice_bet_content_detail_mb);
                    selectItem.setLayoutParams(layoutParams);
                    linearLayout.addView(selectItem);
                } else {
                    final SlotSeatItemDetailView selectItem = new SlotSeatItemDetailView(context);
                    selectItem.setSlotSeatItemData(items.get(i));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.dice_bet_content_detail_mb);
                    selectItem.setLayoutParams(layoutParams);
                    if (linearLayout != null) {
                        linearLayout.addView(selectItem);
                    }
                }
            }
            dialog.show();
            return dialog;
        }
    }
}
