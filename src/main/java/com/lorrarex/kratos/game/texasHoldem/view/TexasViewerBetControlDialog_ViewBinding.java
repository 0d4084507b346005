package com.lorrarex.kratos.game.texasHoldem.view;

import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NumBoldTextView;

/**
 * Binds the view fields of TexasViewerBetControlDialog from its layout and clears them again on unbind.
 */
public class TexasViewerBetControlDialog_ViewBinding<T extends TexasViewerBetControlDialog> implements Unbinder {
  protected T target;

  public TexasViewerBetControlDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.timerView = finder.findRequiredViewAsType(source, R.id.timer, "field 'timerView'", NumBoldTextView.class);
    target.buttonLayout = finder.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timerView = null;
    target.buttonLayout = null;

    this.target = null;
  }
}
