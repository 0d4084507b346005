/*
 * Inflates a layout into itself, binds three text views and gives them all the number typeface.
 * After that, showPoints fills the views from a card list and a digit, and reset hides all three
 * until the next showPoints call.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.FontUtils;

import java.util.List;

/**
 * Shows a baccarat hand's point digit, and a pair marker beside it when the first two cards match.
 */
public class BaijialePointNumView extends RelativeLayout {
    @BindView(R.id.first_num)
    TextView firstNum;
    @BindView(R.id.or)
    TextView or;
    @BindView(R.id.second_num)
    TextView secondNum;

    public BaijialePointNumView(Context context) {
        super(context);
        init();
    }

    public BaijialePointNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaijialePointNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view, and inflation must come before ButterKnife.bind so
        // the bound ids exist when the fields are looked up.
        inflater.inflate(R.layout.black_jack_point_num_view, this, true);
        ButterKnife.bind(this);
        or.setTypeface(FontUtils.getNumTypeface());
        secondNum.setTypeface(FontUtils.getNumTypeface());
        firstNum.setTypeface(FontUtils.getNumTypeface());
    }

    /**
     * Only the first two entries are compared, with equals, and a list shorter than two never
     * shows the marker. Example: ["K","K","3"] with digit 5 shows the marker, the or view and 5;
     * ["K","Q"] with 5 shows only 5.
     */
    public void showPoints(List<String> cards, int digit) {
        // secondNum is made visible on every call because reset hides it.
        secondNum.setVisibility(VISIBLE);
        if (cards.size() >= 2 && cards.get(0).equals(cards.get(1))) {
            setNumText(firstNum, digit, true);
            or.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
        } else {
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
        }
        setNumText(secondNum, digit, false);
    }

    public void reset() {
        or.setVisibility(GONE);
        firstNum.setVisibility(GONE);
        secondNum.setVisibility(GONE);
    }

    /**
     * With dui true the view shows the pair drawable with empty text. Otherwise it gets the number
     * background, black text and the digit in decimal. The text colour is set only on the second
     * branch.
     */
    private void setNumText(TextView text, int digit, boolean dui) {
        if (dui) {
            text.setBackgroundResource(R.drawable.baijiale_dui);
            text.setText("");
        } else {
            text.setBackgroundResource(R.drawable.black_jack_num);
            text.setTextColor(getResources().getColor(R.color.black));
            text.setText(String.valueOf(digit));
        }
    }
}
