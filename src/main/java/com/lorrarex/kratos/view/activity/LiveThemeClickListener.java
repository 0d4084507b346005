/*
 * Adapts a LiveThemeActivity to View.OnClickListener, sending each click and its view to the
 * static LiveThemeActivity.access$3500. The private constructor leaves create as the only way to
 * build one.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveThemeClickListener implements View.OnClickListener {
        private final LiveThemeActivity activity;

        private LiveThemeClickListener(LiveThemeActivity liveThemeActivity) {
            this.activity = liveThemeActivity;
        }

        public static View.OnClickListener create(LiveThemeActivity liveThemeActivity) {
            return new LiveThemeClickListener(liveThemeActivity);
        }

        @Override
        public void onClick(View view) {
            LiveThemeActivity.access$3500(this.activity, view);
        }
    }
