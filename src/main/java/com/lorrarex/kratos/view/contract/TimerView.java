/*
 * View contract for a timer display that receives the current time and the maximum time as longs.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface TimerView extends BaseView {

    void updateDuration(long currentTime, long maximumTime);

    Context getContext();
}
