/*
 * Draws one row of a dice bet history. It inflates bet_his_item into itself and, in setResult,
 * takes a DiceBetRecord. setResult first sets the row's top margin from its list position, then
 * draws the three dice faces. Last it writes a coloured label made of the outcome name, a colon,
 * the sum of the three dice and a point suffix.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.presenter.DiceBetHistoryFragmentPresenter;

public class DiceBetHisItemView extends RelativeLayout {

  @BindView(R.id.first_dice_point)
  ImageView firstDicePoint;
  @BindView(R.id.second_dice_point)
  ImageView secondDicePoint;
  @BindView(R.id.third_dice_point)
  ImageView thirdDicePoint;
  @BindView(R.id.des)
  NormalTypeFaceTextView des;
  @BindView(R.id.first_dice_point_layout)
  RelativeLayout firstDicePointLayout;
  @BindView(R.id.second_dice_point_layout)
  RelativeLayout secondDicePointLayout;
  @BindView(R.id.third_dice_point_layout)
  RelativeLayout thirdDicePointLayout;
  @BindView(R.id.content)
  RelativeLayout content;

  private DiceBetHistoryFragmentPresenter.DiceBetRecord result;

  public DiceBetHisItemView(Context context) {
    super(context);
    init();
  }

  public DiceBetHisItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DiceBetHisItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // attachToRoot true adds the layout's children directly under this view; binding must follow
    // inflation.
    inflater.inflate(R.layout.bet_his_item, this, true);
    ButterKnife.bind(this);
  }

  public void setResult(
      DiceBetHistoryFragmentPresenter.DiceBetRecord result,
      boolean isFirst) {
    // Inside a RelativeLayout subclass, LayoutParams means RelativeLayout.LayoutParams, so
    // content's parent must be a RelativeLayout for this cast.
    LayoutParams contentParams = (LayoutParams) content.getLayoutParams();
    // The first row takes first_bet_his_item_mt and every other row takes bet_his_item_mb. The
    // margin is set on every call, so a reused row gets the right one.
    if (isFirst) {
      contentParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.first_bet_his_item_mt);
    } else {
      contentParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.bet_his_item_mb);
    }
    content.setLayoutParams(contentParams);
    this.result = result;
    setDicePoint(firstDicePoint, result.getFirst());
    setDicePoint(secondDicePoint, result.getSecond());
    setDicePoint(thirdDicePoint, result.getThird());
    // Example: dice 2, 3 and 5 give a sum of 10, shown as the big label followed by ":10" and the
    // point string.
    int sum = result.getFirst() + result.getSecond() + result.getThird();
    // A result type other than these three leaves des with its previous text and colour.
    switch (result.getResultType()) {
      case DA:
        des.setTextColor(getResources()
            .getColor(R.color.dice_his_da_item_color));
        des.setText(getResources()
            .getString(R.string.big) + ":" + sum + getResources()
            .getString(R.string.point));
        break;
      case XIAO:
        des.setTextColor(getResources()
            .getColor(R.color.dice_his_xiao_item_color));
        des.setText(getResources()
            .getString(R.string.small) + ":" + sum + getResources()
            .getString(R.string.point));
        break;
      case BAOZI:
        des.setTextColor(getResources()
            .getColor(R.color.main_pink));
        des.setText(getResources()
            .getString(R.string.bao) + ":" + sum + getResources()
            .getString(R.string.point));
        break;
    }
  }

  /**
   * Sets the background, not the image: 1 uses icon_dice_01, and 2 to 6 use the _pre drawables.
   * Any other value leaves the background unchanged.
   */
  private void setDicePoint(ImageView view, int point) {
    if (point == 1) {
      view.setBackgroundResource(R.drawable.icon_dice_01);
    } else {
      switch (point) {
        case 2:
          view.setBackgroundResource(R.drawable.icon_dice_02_pre);
          break;
        case 3:
          view.setBackgroundResource(R.drawable.icon_dice_03_pre);
          break;
        case 4:
          view.setBackgroundResource(R.drawable.icon_dice_04_pre);
          break;
        case 5:
          view.setBackgroundResource(R.drawable.icon_dice_05_pre);
          break;
        case 6:
          view.setBackgroundResource(R.drawable.icon_dice_06_pre);
          break;
      }
    }
  }
}
