/*
 * Shows one bet option as a row. The view inflates bet_dialog_item into itself and binds the
 * children, and setData then copies a BetResult into them. The index goes into num and the count
 * is shown as a multiplier, while a positive total is shown and marks the sum area as selected.
 * The background switches between a red and a white drawable depending on isEnabled.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class BetDialogItemView extends LinearLayout {
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.select_count)
    TextView selectCount;
    @BindView(R.id.multiple)
    TextView multiple;
    @BindView(R.id.sum)
    LinearLayout sum;
    @BindView(R.id.bg)
    View bg;

    public BetDialogItemView(Context context) {
        // All constructors lead to the three-argument one, so inflation and binding happen exactly
        // once whichever constructor the framework calls.
        this(context, null);
    }

    public BetDialogItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetDialogItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated children go directly under this
        // LinearLayout, and ButterKnife.bind must come after this call because it looks up the ids
        // among those children.
        inflater.inflate(R.layout.bet_dialog_item, this, true);
        ButterKnife.bind(this);
    }

    public void setData(BetResult result) {
        // A null result leaves whatever the row showed before unchanged.
        if (result != null) {
            num.setText(String.valueOf(result.getIndex()));
            // The count is prefixed with X, so a count of 3 is shown as X3.
            multiple.setText(String.valueOf("X" + result.getCount()));
            // A total of 5 shows "5" and selects sum; a total of 0 or less hides the text with
            // INVISIBLE, which keeps its space in the row, and clears the selection.
            if (result.getTotal() > 0) {
                selectCount.setVisibility(VISIBLE);
                selectCount.setText(String.valueOf(result.getTotal()));
                sum.setSelected(true);
            } else {
                selectCount.setVisibility(INVISIBLE);
                sum.setSelected(false);
            }
            // Enabled results get the red background and all others get the white one, whatever
            // their total is.
            bg.setBackgroundResource(result.isEnabled()
                    ? R.drawable.bet_dialog_red_bg
                    : R.drawable.bet_dialog_white_bg);
        }
    }
}
