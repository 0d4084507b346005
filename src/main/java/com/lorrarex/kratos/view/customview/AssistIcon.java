/*
 * Shows a red or green assist badge, or hides it while keeping its space, depending on two state
 * flags.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorrarex.kratos.R;

public class AssistIcon extends ImageView {

    public AssistIcon(Context context) {
        super(context);
        init();
    }

    public AssistIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AssistIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }


    /**
     * Red takes priority: (1, 1) shows red, (0, 1) shows green, and any other pair makes the view
     * INVISIBLE. INVISIBLE still reserves layout space, so neighbouring views do not shift.
     */
    public void updateState(int greenState, int redState) {
        if (redState == 1) {
            setVisibility(VISIBLE);
            setImageResource(R.drawable.red_assist_icon);
        } else {
            if (greenState == 1) {
                setVisibility(VISIBLE);
                setImageResource(R.drawable.green_assist_icon);
            } else {
                setVisibility(INVISIBLE);
            }
        }
    }


}
