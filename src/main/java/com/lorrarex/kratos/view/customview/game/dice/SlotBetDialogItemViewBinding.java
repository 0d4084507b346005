/*
 * Assigns the four views of a SlotBetDialogItemView from a layout source through a ButterKnife
 * Finder and clears them on unbind. Each lookup is required and typed, so a missing id or a view
 * of another class makes construction fail. unbind nulls the same four fields and then the target.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.BetNumView;
import com.facebook.drawee.view.SimpleDraweeView;

public class SlotBetDialogItemViewBinding<T extends SlotBetDialogItemView> implements Unbinder {
  protected T target;

  public SlotBetDialogItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.slotIcon = finder.findRequiredViewAsType(source, R.id.slot_icon, "field 'slotIcon'", SimpleDraweeView.class);
    target.singleContent = finder.findRequiredViewAsType(source, R.id.single_content, "field 'singleContent'", LinearLayout.class);
    target.singleSelect = finder.findRequiredViewAsType(source, R.id.single_select, "field 'singleSelect'", BetNumView.class);
    target.singleMultiple = finder.findRequiredViewAsType(source, R.id.single_multiple, "field 'singleMultiple'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slotIcon = null;
    target.singleContent = null;
    target.singleSelect = null;
    target.singleMultiple = null;

    this.target = null;
  }
}
