/*
 * Looks up ten child views of a DrawGuessShowAnswerTimerProgressBar by id in source and stores
 * them in its fields, then sets all ten back to null on unbind. The constructor must run before
 * unbind, and unbind may run only once, because it nulls target as its last step.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class DrawGuessShowAnswerTimerProgressBarBinding<T extends DrawGuessShowAnswerTimerProgressBar> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, quoting the given field description, when the id is absent or the view
   * found is not of the requested class.
   */
  public DrawGuessShowAnswerTimerProgressBarBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.timerTitle = finder.findRequiredViewAsType(source, R.id.timer_title, "field 'timerTitle'", StrokeTextView.class);
    target.lookSubject = finder.findRequiredViewAsType(source, R.id.look_subject, "field 'lookSubject'", StrokeTextView.class);
    target.giftRepeatProgress = finder.findRequiredViewAsType(source, R.id.gift_repeat_progress, "field 'giftRepeatProgress'", ProgressBar.class);
    target.timerTextView = finder.findRequiredViewAsType(source, R.id.timer_text_view, "field 'timerTextView'", NumBoldTextView.class);
    target.unit = finder.findRequiredViewAsType(source, R.id.unit, "field 'unit'", NormalTypeFaceTextView.class);
    target.timerLayout = finder.findRequiredViewAsType(source, R.id.timer_layout, "field 'timerLayout'", RelativeLayout.class);
    target.resetTimer = finder.findRequiredViewAsType(source, R.id.reset_timer, "field 'resetTimer'", RelativeLayout.class);
    target.publicAnswer = finder.findRequiredViewAsType(source, R.id.public_answer, "field 'publicAnswer'", RelativeLayout.class);
    target.buttonLayout = finder.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.bottomButton = finder.findRequiredViewAsType(source, R.id.bottom_button, "field 'bottomButton'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked first so a repeated unbind fails before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timerTitle = null;
    target.lookSubject = null;
    target.giftRepeatProgress = null;
    target.timerTextView = null;
    target.unit = null;
    target.timerLayout = null;
    target.resetTimer = null;
    target.publicAnswer = null;
    target.buttonLayout = null;
    target.bottomButton = null;

    // Nulling target last marks the binding as cleared, and the view fields above are set to null
    // so the target no longer holds references to these children.
    this.target = null;
  }
}
