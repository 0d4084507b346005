/*
 * Binds the card buttons, timer label, button layout and wave view of a
 * HappyBullPlayerSelectCardStateView from source, then releases all seven in unbind. It has the
 * owner binding's five fields plus timerView and gameTimerWaveView.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class HappyBullPlayerSelectCardStateViewUnbinder<T extends HappyBullPlayerSelectCardStateView> implements Unbinder {
  protected T target;

  public HappyBullPlayerSelectCardStateViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tenCard = finder.findRequiredViewAsType(source, R.id.ten_card, "field 'tenCard'", TextView.class);
    target.oneCard = finder.findRequiredViewAsType(source, R.id.one_card, "field 'oneCard'", TextView.class);
    target.fiveCard = finder.findRequiredViewAsType(source, R.id.five_card, "field 'fiveCard'", TextView.class);
    target.twentyFive = finder.findRequiredViewAsType(source, R.id.twenty_five, "field 'twentyFive'", TextView.class);
    // timerView comes from the timer id and must be a NumBoldTextView.
    target.timerView = finder.findRequiredViewAsType(source, R.id.timer, "field 'timerView'", NumBoldTextView.class);
    target.buttonLayout = finder.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    // The wave view must be a CircularFillableLoaders; any other class at this id throws during
    // construction.
    target.gameTimerWaveView = finder.findRequiredViewAsType(source, R.id.game_timer_wave_view, "field 'gameTimerWaveView'", CircularFillableLoaders.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tenCard = null;
    target.oneCard = null;
    target.fiveCard = null;
    target.twentyFive = null;
    target.timerView = null;
    target.buttonLayout = null;
    target.gameTimerWaveView = null;

    // Once target is null, the guard above throws on any repeat unbind.
    this.target = null;
  }
}
