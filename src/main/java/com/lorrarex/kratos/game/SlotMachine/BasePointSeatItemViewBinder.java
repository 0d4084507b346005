/*
 * Looks up the seat sub-views of a BasePointSeatItemView by resource id, stores them into the
 * view's fields, and clears those fields again on unbind. The constructor does every lookup at
 * once through the given Finder against source, so all fields are set before the view uses them.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.PointContent;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class BasePointSeatItemViewBinder<T extends BasePointSeatItemView> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here means the bindings were
   * already cleared.
   */
  protected T target;

  public BasePointSeatItemViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view has another type, the
    // call fails at once, and the quoted text names the field in that message.
    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", ViewGroup.class);
    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SimpleDraweeView.class);
    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background, "field 'nullSeatContentBackground'", ImageView.class);
    target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'", StrokeTextView.class);
    target.pointContent = finder.findRequiredViewAsType(source, R.id.point_content, "field 'pointContent'", PointContent.class);
    target.pointRecycler = finder.findRequiredViewAsType(source, R.id.point_recycler, "field 'pointRecycler'", RecyclerView.class);
    // pointStart is fetched without a type argument, so the field accepts any View found under
    // that id.
    target.pointStart = finder.findRequiredView(source, R.id.point_start, "field 'pointStart'");
    target.betContent = finder.findRequiredViewAsType(source, R.id.bet_content, "field 'betContent'", LinearLayout.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", TextView.class);
    target.leaveSeat = finder.findRequiredViewAsType(source, R.id.leave_seat, "field 'leaveSeat'", TextView.class);
    target.betAllContent = finder.findRequiredViewAsType(source, R.id.bet_all_content, "field 'betAllContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws instead of touching a released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nullSeatContent = null;
    target.seatAvatarImageView = null;
    target.seatContent = null;
    target.betting = null;
    target.nullSeatContentBackground = null;
    target.betAllCoin = null;
    target.pointContent = null;
    target.pointRecycler = null;
    target.pointStart = null;
    target.betContent = null;
    target.betButton = null;
    target.leaveSeat = null;
    target.betAllContent = null;

    // Once its fields are cleared, the binder no longer holds the view.
    target = null;
  }
}
