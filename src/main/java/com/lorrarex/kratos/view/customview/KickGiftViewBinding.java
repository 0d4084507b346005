/*
 * Binds thirteen required child views of a KickGiftView by resource id from source into its fields
 * in the constructor, then nulls all thirteen in unbind and drops the target, so a second unbind
 * throws IllegalStateException. Each lookup fails when the id is absent from the source or the
 * view there is not of the given class.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class KickGiftViewBinding<T extends KickGiftView> implements Unbinder {
  protected T target;

  public KickGiftViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.countdownTextView = finder.findRequiredViewAsType(source, R.id.countdown_textview, "field 'countdownTextView'", TextView.class);
    // Field and id names differ here: titleTextView and contentView are bound to the
    // send_present_open_chat ids, so a rename must change the R.id reference, while the quoted
    // name only labels the error.
    target.titleTextView = finder.findRequiredViewAsType(source, R.id.send_present_open_chat_textview, "field 'titleTextView'", TextView.class);
    target.contentView = finder.findRequiredViewAsType(source, R.id.send_present_open_chat_tip_textview, "field 'contentView'", TextView.class);
    target.confirmTextView = finder.findRequiredViewAsType(source, R.id.confirm_textview, "field 'confirmTextView'", TextView.class);
    target.rechargeTextView = finder.findRequiredViewAsType(source, R.id.recharge_textview, "field 'rechargeTextView'", TextView.class);
    target.diamondTextView = finder.findRequiredViewAsType(source, R.id.diamond_count_textview, "field 'diamondTextView'", TextView.class);
    target.countdownLayout = finder.findRequiredViewAsType(source, R.id.countdown__layout, "field 'countdownLayout'", RelativeLayout.class);
    // present_imageview must be a SimpleDraweeView in the layout, since the lookup casts to that
    // class.
    target.simpleDraweeView = finder.findRequiredViewAsType(source, R.id.present_imageview, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.countdownTipTextView = finder.findRequiredViewAsType(source, R.id.countdounw_tip_textview, "field 'countdownTipTextView'", TextView.class);
    target.resultTextView = finder.findRequiredViewAsType(source, R.id.send_result_textview, "field 'resultTextView'", TextView.class);
    target.giveGiftLayout = finder.findRequiredViewAsType(source, R.id.give_gift_layout, "field 'giveGiftLayout'", RelativeLayout.class);
    target.sendedTextView = finder.findRequiredViewAsType(source, R.id.sended_textview, "field 'sendedTextView'", TextView.class);
    target.diamondLayout = finder.findRequiredViewAsType(source, R.id.diamond_layout, "field 'diamondLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here; leaving one out would keep that view
    // referenced after unbind.
    target.countdownTextView = null;
    target.titleTextView = null;
    target.contentView = null;
    target.confirmTextView = null;
    target.rechargeTextView = null;
    target.diamondTextView = null;
    target.countdownLayout = null;
    target.simpleDraweeView = null;
    target.countdownTipTextView = null;
    target.resultTextView = null;
    target.giveGiftLayout = null;
    target.sendedTextView = null;
    target.diamondLayout = null;

    this.target = null;
  }
}
