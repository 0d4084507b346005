/*
 * Binds the point type text, point number text and point type image of a SlotSeatPointItemView
 * from source by id, and nulls all three on unbind. Every lookup is required, so a view that is
 * missing or has the wrong type makes construction fail and names the field in the error.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SlotSeatPointItemViewBinder<T extends SlotSeatPointItemView> implements Unbinder {
  protected T target;

  public SlotSeatPointItemViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.pointType = finder.findRequiredViewAsType(source, R.id.point_type, "field 'pointType'", TextView.class);
    target.pointNum = finder.findRequiredViewAsType(source, R.id.point_num, "field 'pointNum'", TextView.class);
    target.pointTypeImg = finder.findRequiredViewAsType(source, R.id.point_type_img, "field 'pointTypeImg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    // The guard makes unbind a one-time call: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pointType = null;
    target.pointNum = null;
    target.pointTypeImg = null;

    target = null;
  }
}
