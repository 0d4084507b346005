package com.lorrarex.kratos.game.texasHoldem.view;

import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.StrokeTextView;

/**
 * Binds the view fields of TexasPlayerBetControlDialog from its layout and clears them again on unbind.
 */
public class TexasPlayerBetControlDialog_Unbinder<T extends TexasPlayerBetControlDialog> implements Unbinder {
  protected T target;

  public TexasPlayerBetControlDialog_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.buttonLayout = finder.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.timerStrokeTextView = finder.findRequiredViewAsType(source, R.id.timer_stroke_text_view, "field 'timerStrokeTextView'", StrokeTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonLayout = null;
    target.timerStrokeTextView = null;

    this.target = null;
  }
}
