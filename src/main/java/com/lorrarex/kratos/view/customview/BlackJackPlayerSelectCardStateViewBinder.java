/*
 * Binds the three action TextViews, the timer text, the button row and the CircularFillableLoaders
 * view of a BlackJackPlayerSelectCardStateView when constructed, and clears them all on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class BlackJackPlayerSelectCardStateViewBinder<T extends BlackJackPlayerSelectCardStateView> implements Unbinder {
  protected T target;

  public BlackJackPlayerSelectCardStateViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // unaddCard, doubleCard and addCard must be TextViews; a missing id or wrong type fails with
    // an exception and leaves the later fields unset.
    target.unaddCard = finder.findRequiredViewAsType(source, R.id.unadd_card, "field 'unaddCard'", TextView.class);
    target.doubleCard = finder.findRequiredViewAsType(source, R.id.double_card, "field 'doubleCard'", TextView.class);
    target.addCard = finder.findRequiredViewAsType(source, R.id.add_card, "field 'addCard'", TextView.class);
    // timerView reads the id timer, and gameTimerWaveView below must be a CircularFillableLoaders.
    target.timerView = finder.findRequiredViewAsType(source, R.id.timer, "field 'timerView'", NumBoldTextView.class);
    target.buttonLayout = finder.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.gameTimerWaveView = finder.findRequiredViewAsType(source, R.id.game_timer_wave_view, "field 'gameTimerWaveView'", CircularFillableLoaders.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.unaddCard = null;
    target.doubleCard = null;
    target.addCard = null;
    target.timerView = null;
    target.buttonLayout = null;
    target.gameTimerWaveView = null;

    // Clearing target makes later unbind calls hit the check above.
    this.target = null;
  }
}
