/*
 * Shows a small centered badge with a multiplier number and a label, a "no rob" notice, or only a
 * drawable background with both texts hidden. Each constructor inflates the same layout into this
 * LinearLayout, binds the two text views through ButterKnife, and then applies the font to the
 * number. setGameType has to be called before setNum or setXNum for the HAPPY_BULL case of 1 to
 * apply. Until then gameType is null, and 1 is drawn as an ordinary number.
 */
package com.lorrarex.kratos.game.happyBull;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.util.FontUtils;

public class HappyBullPointNumView extends LinearLayout {
  /**
   * Holds the number in setNum, or the prefix string in setXNum.
   */
  @BindView(R.id.num) TextView numText;
  /**
   * Holds the label in setNum, or the number in setXNum.
   */
  @BindView(R.id.text) TextView text;
  /**
   * Null until setGameType is called. Its only use is to decide whether a value of 1 shows the "no
   * rob" notice.
   */
  private GameType gameType;

  public HappyBullPointNumView(Context context) {
    super(context);
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflating with attachToRoot true puts the layout's children directly under this view.
    // ButterKnife.bind must come after this step, or R.id.num and R.id.text would not be found.
    inflater.inflate(R.layout.happy_bull_player_point_num_view, this, true);
    ButterKnife.bind(this);
    setGravity(Gravity.CENTER);
    setOrientation(HORIZONTAL);
    // This needs the binding above, because numText is null before it.
    numText.setTypeface(FontUtils.getTypeface());
  }

  public HappyBullPointNumView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.happy_bull_player_point_num_view, this, true);
    ButterKnife.bind(this);
    setGravity(Gravity.CENTER);
    setOrientation(HORIZONTAL);
    numText.setTypeface(FontUtils.getTypeface());
  }

  public HappyBullPointNumView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.happy_bull_player_point_num_view, this, true);
    ButterKnife.bind(this);
    setGravity(Gravity.CENTER);
    setOrientation(HORIZONTAL);
    numText.setTypeface(FontUtils.getTypeface());
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public HappyBullPointNumView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.happy_bull_player_point_num_view, this, true);
    ButterKnife.bind(this);
    setGravity(Gravity.CENTER);
    setOrientation(HORIZONTAL);
    numText.setTypeface(FontUtils.getTypeface());
  }

  /**
   * Zero and negative values leave the badge unchanged. For example, with gameType HAPPY_BULL and
   * num 1, the no-rob background is set, the number is hidden and the label shows the no_rob
   * string in a fixed light color. With num 3, numText shows "3" and text shows the times string
   * in black.
   */
  public void setNum(int num) {
    if (num > 0) {
      if (num == 1 && gameType == GameType.HAPPY_BULL) {
        setBackgroundResource(R.drawable.point_num_no_rob_bg);
        numText.setVisibility(GONE);
        text.setTextColor(Color.parseColor("#cacaca"));
        text.setText(getResources().getString(R.string.no_rob));
        text.setVisibility(VISIBLE);
      } else {
        setBackgroundResource(R.drawable.point_num_bg);
        numText.setText(String.valueOf(num));
        text.setText(getResources().getString(R.string.times));
        text.setTextColor(Color.BLACK);
        numText.setVisibility(VISIBLE);
        text.setVisibility(VISIBLE);
      }
    }
  }

  /**
   * Follows the same rules as setNum, but the two texts swap roles. For num 3, numText shows the x
   * string and text shows "3". In this branch only numText's color is reset to black.
   */
  public void setXNum(int num) {
    if (num > 0) {
      if (num == 1 && gameType == GameType.HAPPY_BULL) {
        setBackgroundResource(R.drawable.point_num_no_rob_bg);
        numText.setVisibility(GONE);
        text.setTextColor(Color.parseColor("#cacaca"));
        text.setText(getResources().getString(R.string.no_rob));
        text.setVisibility(VISIBLE);
      } else {
        setBackgroundResource(R.drawable.point_num_bg);
        numText.setText(getResources().getString(R.string.x));
        text.setText(String.valueOf(num));
        numText.setTextColor(Color.BLACK);
        numText.setVisibility(VISIBLE);
        text.setVisibility(VISIBLE);
      }
    }
  }

  /**
   * Hides both texts, so only the given drawable shows as the background.
   */
  public void setImage(@DrawableRes int resId) {
    numText.setVisibility(GONE);
    text.setVisibility(GONE);
    setBackgroundResource(resId);
  }

  /**
   * Works like setImage, always with the bet_banker drawable.
   */
  public void showBankerBg() {
    numText.setVisibility(GONE);
    text.setVisibility(GONE);
    setBackgroundResource(R.drawable.bet_banker);
  }

  public void setGameType(GameType gameType) {
    this.gameType = gameType;
  }

}
