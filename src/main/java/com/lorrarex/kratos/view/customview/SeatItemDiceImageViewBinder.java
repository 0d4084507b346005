/*
 * Binds an ImageView icon, a content text and a content image of a SeatItemDiceImageView layout to
 * the target. unbind nulls those three fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SeatItemDiceImageViewBinder<T extends SeatItemDiceImageView> implements Unbinder {
  protected T target;

  public SeatItemDiceImageViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Typed lookups throw if the id is missing or has another class. Here icon must be an
    // ImageView.
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.contentText = finder.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", NormalTypeFaceTextView.class);
    target.contentImage = finder.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clear the three bound fields.
    target.icon = null;
    target.contentText = null;
    target.contentImage = null;

    this.target = null;
  }
}
