/*
 * Provides one shared, stateless View.OnTouchListener that returns whatever
 * LiveThemeActivity.consumeTouchEvent returns for the view and the event. Under the Android touch
 * contract, a return of true marks the touch as handled.
 */
package com.lorrarex.kratos.view.activity;

import android.view.MotionEvent;
import android.view.View;

final class LiveThemeTouchListener implements View.OnTouchListener {
        private static final LiveThemeTouchListener INSTANCE = new LiveThemeTouchListener();

        private LiveThemeTouchListener() {
        }

        public static View.OnTouchListener getInstance() {
            return INSTANCE;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return LiveThemeActivity.consumeTouchEvent(view, motionEvent);
        }
    }
