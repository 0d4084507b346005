/*
 * Binds a SlotHistoryItemView's five child views, num, the three slot images and content, from
 * source by id; unbind later clears them and the target.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SlotHistoryItemView_Unbinder<T extends SlotHistoryItemView> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so the constructor throws if the layout lacks any of these ids or
   * holds a view of a different class at one of them.
   */
  public SlotHistoryItemView_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", NormalTypeFaceTextView.class);
    target.slotItem1 = finder.findRequiredViewAsType(source, R.id.slot_item1, "field 'slotItem1'", SimpleDraweeView.class);
    target.slotItem2 = finder.findRequiredViewAsType(source, R.id.slot_item2, "field 'slotItem2'", SimpleDraweeView.class);
    target.slotItem3 = finder.findRequiredViewAsType(source, R.id.slot_item3, "field 'slotItem3'", SimpleDraweeView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.num = null;
    target.slotItem1 = null;
    target.slotItem2 = null;
    target.slotItem3 = null;
    target.content = null;

    this.target = null;
  }
}
