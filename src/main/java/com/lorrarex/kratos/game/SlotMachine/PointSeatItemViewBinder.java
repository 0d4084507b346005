/*
 * Binds thirteen views of a PointSeatItemView layout to the target's fields by resource id, and
 * clears them again on unbind. The constructor must run against the inflated source before any of
 * those fields are read. unbind reverses every assignment and is valid only once per binder,
 * because it then marks the binder as cleared.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.PointContent;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class PointSeatItemViewBinder<T extends PointSeatItemView> implements Unbinder {
  /**
   * Held until unbind; after that, null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Every lookup is required, so findRequiredView and findRequiredViewAsType throw if an id is
   * missing from source or the view has the wrong type. A mismatched layout fails here, not later
   * with a null field, and the quoted field name appears in that error message.
   */
  public PointSeatItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SimpleDraweeView.class);
    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background, "field 'nullSeatContentBackground'", SimpleDraweeView.class);
    target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'", StrokeTextView.class);
    target.pointContent = finder.findRequiredViewAsType(source, R.id.point_content, "field 'pointContent'", PointContent.class);
    target.pointRecycler = finder.findRequiredViewAsType(source, R.id.point_recycler, "field 'pointRecycler'", RecyclerView.class);
    // Looked up without a type, so pointStart stays a plain View and no cast is checked.
    target.pointStart = finder.findRequiredView(source, R.id.point_start, "field 'pointStart'");
    target.betContent = finder.findRequiredViewAsType(source, R.id.bet_content, "field 'betContent'", LinearLayout.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", TextView.class);
    target.leaveSeat = finder.findRequiredViewAsType(source, R.id.leave_seat, "field 'leaveSeat'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so that the guard and all the clearing below act on one reference.
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the target's references to the bound views, so they are not held
    // past teardown.
    target.nullSeatContent = null;
    target.seatAvatarImageView = null;
    target.seatContent = null;
    target.contentLayout = null;
    target.betting = null;
    target.nullSeatContentBackground = null;
    target.betAllCoin = null;
    target.pointContent = null;
    target.pointRecycler = null;
    target.pointStart = null;
    target.betContent = null;
    target.betButton = null;
    target.leaveSeat = null;

    // Cleared last, so any later call hits the guard above.
    this.target = null;
  }
}
