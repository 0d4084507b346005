/*
 * Row for a slot-game history list: it shows the result category and three symbol images for one
 * bet. initView inflates the layout, binds views and fixes the content width; bindSlot then looks
 * up each of the three result ids in the symbol list and loads the matching picture. When the item
 * or its data are missing, bindSlot returns early and the views keep whatever they showed before.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;
import com.facebook.drawee.view.SimpleDraweeView;

public class SlotHistoryItemView extends LinearLayout {
    @BindView(R.id.slot_item1)
    SimpleDraweeView slotItem1;
    @BindView(R.id.slot_item2)
    SimpleDraweeView slotItem2;
    @BindView(R.id.slot_item3)
    SimpleDraweeView slotItem3;
    @BindView(R.id.num)
    NormalTypeFaceTextView num;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Field initialisers run after the superclass constructor returns and before initView, so
     * getContext() is usable and the width is ready when initView applies it; it is the dialog
     * width minus two normal_size margins.
     */
    private final int itemWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.alert_dialog_width) - getContext().getResources().getDimensionPixelOffset(R.dimen.normal_size) * 2;

    public SlotHistoryItemView(Context context) {
        super(context);
        initView();
    }

    public SlotHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlotHistoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.slot_history_item_layout, this, true);
        ButterKnife.bind(this);
        LayoutParams layoutParams = (LayoutParams) content.getLayoutParams();
        layoutParams.width = itemWidth;
        content.setLayoutParams(layoutParams);
    }

    public void bindSlot(GameHistoryDialog.BetHistoryItem betHistoryItem, SlotListData slotListData) {
        if (betHistoryItem == null || betHistoryItem.getSlotItem() == null) {
            return;
        }
        // Result type 1 reads as single, 2 as pairs, and any other value as three-with.
        num.setText(betHistoryItem.getSlotItem().getResultType() == 1 ? getContext().getString(R.string.single) : betHistoryItem.getSlotItem().getResultType() == 2 ? getContext().getString(R.string.pairs) : getContext().getString(R.string.three_with));
        if (betHistoryItem.getSlotItem().getResultId() == null || slotListData == null || slotListData.getList() == null) {
            return;
        }
        int[] resultIds = betHistoryItem.getSlotItem().getResultId();
        // Only a three-id result fills the images; other lengths leave all three slots as they
        // were.
        if (resultIds.length == 3) {
            // Each symbol is compared with all three positions, so a symbol repeated in the result
            // (such as a pair) fills every position holding its id; a position with no matching
            // symbol keeps its old image.
            for (SlotListData.ListEntity listEntity : slotListData.getList()) {
                if (listEntity != null) {
                    if (listEntity.getId() == resultIds[0]) {
                        slotItem1.setImageURI(listEntity.getPic());
                    }
                    if (listEntity.getId() == resultIds[1]) {
                        slotItem2.setImageURI(listEntity.getPic());
                    }
                    if (listEntity.getId() == resultIds[2]) {
                        slotItem3.setImageURI(listEntity.getPic());
                    }
                }
            }
        }
    }
}
