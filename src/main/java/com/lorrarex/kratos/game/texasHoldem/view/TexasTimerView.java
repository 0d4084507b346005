/*
 * View contract that adds to BaseView getContext and a setTimeRange taking start and end times as
 * long values.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.content.Context;

import com.lorrarex.kratos.view.contract.BaseView;

public interface TexasTimerView extends BaseView {

    Context getContext();

    void setTimeRange(long startTime, long endTime);

}
