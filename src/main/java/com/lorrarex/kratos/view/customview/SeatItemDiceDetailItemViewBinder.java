/*
 * Binds the four views of a SeatItemDiceDetailItemView layout, the content text and image, the
 * icon container and the coin text, to fields on the target. unbind nulls them and then drops the
 * target. Calling unbind before the constructor has run, or calling it twice, throws
 * IllegalStateException.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SeatItemDiceDetailItemViewBinder<T extends SeatItemDiceDetailItemView> implements Unbinder {
  protected T target;

  public SeatItemDiceDetailItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // All four lookups are required and typed. Note that icon must be a RelativeLayout here,
    // whereas SeatItemDiceImageViewBinder expects an ImageView under the same icon id.
    target.contentText = finder.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", NormalTypeFaceTextView.class);
    target.contentImage = finder.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", ImageView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RelativeLayout.class);
    target.coinText = finder.findRequiredViewAsType(source, R.id.coin_text, "field 'coinText'", NormalTypeFaceTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clear the same four fields that were set above.
    target.contentText = null;
    target.contentImage = null;
    target.icon = null;
    target.coinText = null;

    this.target = null;
  }
}
