/*
 * Shows a bet marker as one or two images: a banker badge, a multiplier picture, or both.
 * setBetDisplay lays out and fills the images for the current state, and hideNums hides them both.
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

public class HappyBullPointNumView extends RelativeLayout {

    @BindView(R.id.first_num) ImageView firstNum;
    @BindView(R.id.second_num) ImageView secondNum;

    /**
     * Each constructor inflates the same layout into this view and then binds the two image
     * fields.
     */
    public HappyBullPointNumView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.happy_bull_point_num_view, this, true);
        ButterKnife.bind(this);
    }

    public HappyBullPointNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.happy_bull_point_num_view, this, true);
        ButterKnife.bind(this);
    }

    public HappyBullPointNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.happy_bull_point_num_view, this, true);
        ButterKnife.bind(this);
    }


    /**
     * A banker with a nonzero num shows the badge first and the multiplier second, offset by
     * poker_point_second_num_ml. Otherwise only the second image shows, with no offset. It holds
     * the badge for a banker, the multiplier for a nonzero num, or its previous image for a
     * non-banker with 0. Example: (false, 3) hides the first image and shows bet_x3.
     */
    public void setBetDisplay(boolean isBanker, int num) {
        LayoutParams params = (LayoutParams) secondNum.getLayoutParams();
        if (isBanker && num != 0) {
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.poker_point_second_num_ml);
            firstNum.setImageResource(R.drawable.bet_banker);
            setNumImage(secondNum, num);
            secondNum.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
        } else {
            params.leftMargin = 0;
            if (isBanker) {
                secondNum.setImageResource(R.drawable.bet_banker);
            } else if (num != 0){
                setNumImage(secondNum, num);
            }
            firstNum.setVisibility(GONE);
            secondNum.setVisibility(VISIBLE);
        }
        // Reassigning the params is what applies the margin change.
        secondNum.setLayoutParams(params);
    }

    private void setNumImage(ImageView img, int num) {
        // Only 1, 2, 3, 4, 5, 10 and 25 have pictures; for any other num, source stays 0 and the
        // image is left unchanged.
        int source = 0;
        switch (num) {
            case 1:
                source = R.drawable.bet_rob;
                break;
            case 2:
                source = R.drawable.bet_x2;
                break;
            case 3:
                source = R.drawable.bet_x3;
                break;
            case 4:
                source = R.drawable.bet_x4;
                break;
            case 5:
                source = R.drawable.bet_x5;
                break;
            case 10:
                source = R.drawable.bet_x10;
                break;
            case 25:
                source = R.drawable.bet_x25;
                break;
        }
        if (source != 0) {
            img.setImageResource(source);
        }
    }

    public void hideNums() {
        firstNum.setVisibility(GONE);
        secondNum.setVisibility(GONE);
    }

}
