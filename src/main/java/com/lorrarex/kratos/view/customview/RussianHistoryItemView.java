/*
 * One row of the roulette history: init inflates the row layout into this LinearLayout and binds
 * its child views with ButterKnife, and setRussianBetResult fixes the content width and fills in
 * the number and the labels for its colour and shuttle from one history item.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.customDialog.GameHistoryDialog;

/**
 * One row in the game history dialog for Russian roulette: the number, its colour and its shuttle.
 */
public class RussianHistoryItemView extends LinearLayout {

  /**
   * Bound by ButterKnife.bind in init; null before that.
   */
  @BindView(R.id.num)
  NormalTypeFaceTextView num;
  @BindView(R.id.num_color)
  NormalTypeFaceTextView numColor;
  @BindView(R.id.num_shuttle)
  NormalTypeFaceTextView numShuttle;
  @BindView(R.id.content)
  LinearLayout content;
  /**
   * Dialog width less two normal margins: a 300 px dialog with 16 px margins gives 268 px. The
   * initializer runs after the super constructor, so getContext is already set.
   */
  private final int contentWidth = getContext().getResources()
      .getDimensionPixelOffset(R.dimen.alert_dialog_width) - getContext().getResources()
      .getDimensionPixelOffset(R.dimen.normal_size) * 2;

  public RussianHistoryItemView(Context context) {
    super(context);
    init();
  }

  public RussianHistoryItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public RussianHistoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.russian_history_item_layout, this, true);
    // Binding must follow inflation, because it looks up the inflated child views.
    ButterKnife.bind(this);
  }

  public void setRussianBetResult(GameHistoryDialog.BetHistoryItem betItem) {
    // LayoutParams here is LinearLayout's, so content's params must be of that type or the cast
    // throws.
    LayoutParams layoutParams = (LayoutParams) content.getLayoutParams();
    layoutParams.width = contentWidth;
    content.setLayoutParams(layoutParams);

    num.setText(String.valueOf(betItem.getNumber()));
    // A colour other than RED or BLACK leaves the colour text and colour as they were; a null
    // colour throws a NullPointerException in the switch.
    switch (betItem.getRussianColor()) {
      case RED:
        numColor.setTextColor(getResources().getColor(R.color.red));
        numColor.setText(getResources().getString(R.string.red));
        break;
      case BLACK:
        numColor.setTextColor(getResources().getColor(R.color.black));
        numColor.setText(getResources().getString(R.string.black));
        break;
    }
    // A shuttle other than the three cases leaves the previous text in place.
    switch (betItem.getRussianShuttle()) {
      case SMALL:
        numShuttle.setText(getResources().getString(R.string.small_shuttle));
        break;
      case MIDDLE:
        numShuttle.setText(getResources().getString(R.string.middle_shuttle));
        break;
      case BIG:
        numShuttle.setText(getResources().getString(R.string.big_shuttle));
        break;
    }
  }
}
