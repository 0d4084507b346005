/*
 * Touch listener that passes each event and its view to the SpringLinearLayout given to create,
 * calling that layout's onTouch.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class SpringLinearLayoutTouchListener implements android.view.View.OnTouchListener {
    private final SpringLinearLayout springLinearLayout;

    private SpringLinearLayoutTouchListener(SpringLinearLayout springLinearLayout) {
        this.springLinearLayout = springLinearLayout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // When the layout's onTouch returns true, the event counts as consumed and the view's own
        // onTouchEvent does not run.
        return springLinearLayout.onTouch(view, event);
    }

    public static View.OnTouchListener create(SpringLinearLayout springLinearLayout) {
        return new SpringLinearLayoutTouchListener(springLinearLayout);
    }
}
