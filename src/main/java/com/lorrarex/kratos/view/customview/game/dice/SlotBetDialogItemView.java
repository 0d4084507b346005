/*
 * Shows one bettable slot entry as a row. The constructor inflates the layout and binds its views,
 * and bind fills in the icon, the first cell's multiplier and its amount. Each touch on the
 * single-bet area becomes a POINT DiceBet, which goes to the select listener before the outside
 * touch listener decides whether the event is consumed. Call bind before any touch arrives so that
 * the bet carries the right position.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.BetNumView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

public class SlotBetDialogItemView extends LinearLayout implements View.OnTouchListener {
    @BindView(R.id.slot_icon)
    SimpleDraweeView slotIcon;
    @BindView(R.id.single_multiple)
    TextView singleMultiple;
    @BindView(R.id.single_select)
    BetNumView singleSelect;
    @BindView(R.id.single_content)
    LinearLayout singleContent;

    private SlotBetAdapter.OnSlotBetSelectListener selectChangeListener;
    private SlotBet item;
    private int position;
    private OnTouchListener touchListener;

public SlotBetDialogItemView(Context context) {
        this(context, null);
        }

public SlotBetDialogItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        }

public SlotBetDialogItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        }

private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.slot_bet_dialog_item, this, true);
        ButterKnife.bind(this);

        // onTouch uses this tag of 0 as the bet amount and unboxes it to an int, so the tag must
        // stay an Integer.
        singleContent.setTag(0);
        singleContent.setOnTouchListener(this);
}

/**
 * A null item leaves the row unchanged. Otherwise only cell 0 of the slots array is read, so the
 * array needs at least one cell.
 */
public void bind(int position, SlotBet item) {
        if (item != null) {
        this.position = position;
        this.item = item;

        slotIcon.setImageURI(Uri.parse(item.getName()));

        SlotBet.SlotBetCell[] slots = item.getSlots();
        singleContent.setSelected(slots[0].getAmount() > 0);
        singleMultiple.setText(String.format(Locale.CHINA, "X%d", slots[0].getCount()));
        // With an amount of 30 the area is selected and its count shows 30. With 0 the count
        // becomes INVISIBLE, which keeps its layout space.
        if (slots[0].getAmount() > 0) {
        singleSelect.setVisibility(VISIBLE);
        singleSelect.setNum(slots[0].getAmount());
        } else {
        singleSelect.setVisibility(INVISIBLE);
        }
        }
}

public void setOnTouch(OnTouchListener touchListener) {
        this.touchListener = touchListener;
}

@Override
public boolean onTouch(View v, MotionEvent event) {
        int amount = (int) v.getTag();

        // A new bet is built for every touch event, not only for the press, and its number is the
        // row position stored by bind.
        DiceBet bet = new DiceBet.DiceBetBuilder()
        .setType(SelectBetType.POINT)
        .setNumber(position)
        .setAmount(amount)
        .build();

        if (selectChangeListener != null) {
        selectChangeListener.onBetSelect(bet, v);
        }

        // When no outside touch listener is set, the event is reported as not consumed.
        return touchListener != null && touchListener.onTouch(v, event);
}

public void setOnSelectChange(SlotBetAdapter.OnSlotBetSelectListener onSelectChange) {
        selectChangeListener = onSelectChange;
}
}
