/*
 * Draws one row of the game history dialog. It inflates dice_history_item_layout into itself and,
 * in setDiceBetResult, sizes the content box to fit the dialog. It then draws three dice faces
 * from a BetHistoryItem, shows their sum as a number, and shows a separately coloured outcome
 * label.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;

public class DiceHistoryItemView extends LinearLayout {

  @BindView(R.id.num_tv)
  NormalTypeFaceTextView tvNum;
  @BindView(R.id.type_tv)
  NormalTypeFaceTextView tvType;
  @BindView(R.id.first_dice_point)
  ImageView firstDicePoint;
  @BindView(R.id.second_dice_point)
  ImageView secondDicePoint;
  @BindView(R.id.third_dice_point)
  ImageView thirdDicePoint;
  @BindView(R.id.content)
  LinearLayout content;
  /**
   * Runs after super() in each constructor, so getContext() is already set. Example: a 300 px
   * dialog width minus 2 × 16 px gives 268 px.
   */
  private final int contentWidth = getContext().getResources()
      .getDimensionPixelOffset(R.dimen.alert_dialog_width) - getContext().getResources()
      .getDimensionPixelOffset(R.dimen.normal_size) * 2;

  public DiceHistoryItemView(Context context) {
    super(context);
    init();
  }

  public DiceHistoryItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DiceHistoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.dice_history_item_layout, this, true);
    ButterKnife.bind(this);
  }

  public void setDiceBetResult(GameHistoryDialog.BetHistoryItem betItem) {
    // Here LayoutParams is LinearLayout.LayoutParams, so content's parent must be a LinearLayout.
    LayoutParams layoutParams = (LayoutParams) content.getLayoutParams();
    layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
    layoutParams.width = contentWidth;
    content.setLayoutParams(layoutParams);

    setDicePoint(firstDicePoint, betItem.getDice1());
    setDicePoint(secondDicePoint, betItem.getDice2());
    setDicePoint(thirdDicePoint, betItem.getDice3());
    int sum = betItem.getDice1() + betItem.getDice2() + betItem.getDice3();
    // Example: dice 6, 6 and 6 show "18"; the label below carries only the outcome name, not the
    // sum.
    tvNum.setText(String.valueOf(sum));
    // A result type other than these three leaves tvType with its previous text and colour.
    switch (betItem.getDiceResult()) {
      case DA:
        tvType.setTextColor(getResources()
            .getColor(R.color.dice_his_da_item_color));
        tvType.setText(getResources()
            .getString(R.string.big));
        break;
      case XIAO:
        tvType.setTextColor(getResources()
            .getColor(R.color.dice_his_xiao_item_color));
        tvType.setText(getResources()
            .getString(R.string.small));
        break;
      case BAOZI:
        tvType.setTextColor(getResources()
            .getColor(R.color.main_pink));
        tvType.setText(getResources()
            .getString(R.string.bao));
        break;
    }
  }

  /**
   * Sets the image source: 1 uses icon_dice_01, and 2 to 6 use the _pre drawables. Any other value
   * keeps the current image.
   */
  private void setDicePoint(ImageView view, int point) {
    switch (point) {
      case 1:
        view.setImageResource(R.drawable.icon_dice_01);
        break;
      case 2:
        view.setImageResource(R.drawable.icon_dice_02_pre);
        break;
      case 3:
        view.setImageResource(R.drawable.icon_dice_03_pre);
        break;
      case 4:
        view.setImageResource(R.drawable.icon_dice_04_pre);
        break;
      case 5:
        view.setImageResource(R.drawable.icon_dice_05_pre);
        break;
      case 6:
        view.setImageResource(R.drawable.icon_dice_06_pre);
        break;
    }
  }
}
