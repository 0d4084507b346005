/*
 * Binds the icon and coin text views of a SlotSeatItemDetailView from source by id and clears both
 * on unbind; the coinNum field is filled from the coin_text id. A view that is missing or has the
 * wrong type makes construction fail, and a second unbind throws.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The view's two fields remain valid from construction until unbind nulls them.
 */
public class SlotSeatItemDetailViewBinder<T extends SlotSeatItemDetailView> implements Unbinder {
  protected T target;

  public SlotSeatItemDetailViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", SimpleDraweeView.class);
    target.coinNum = finder.findRequiredViewAsType(source, R.id.coin_text, "field 'coinNum'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.coinNum = null;

    target = null;
  }
}
