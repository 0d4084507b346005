/*
 * Looks up each child view of an apply-group-member item by resource id and stores it in the
 * matching field of the target item view, then clears those fields again on unbind. The
 * constructor must run before unbind, and unbind can run only once, because the target reference
 * doubles as the bound or unbound flag.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplyGroupMemberItemViewBinder<T extends ApplyGroupMemberItemView> implements Unbinder {
  protected T target;

  public ApplyGroupMemberItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there has another type; the
    // quoted field text is used only in that error message.
    target.itemIcon = finder.findRequiredViewAsType(source, R.id.follow_avatars_image_view, "field 'itemIcon'", SimpleDraweeView.class);
    target.itemTitleHeader = finder.findRequiredViewAsType(source, R.id.name, "field 'itemTitleHeader'", NormalTypeFaceTextView.class);
    target.itemDetail = finder.findRequiredViewAsType(source, R.id.last_message, "field 'itemDetail'", NormalTypeFaceTextView.class);
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
    target.noteTextView = finder.findRequiredViewAsType(source, R.id.textview_note, "field 'noteTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIcon = null;
    target.itemTitleHeader = null;
    target.itemDetail = null;
    target.itemContainer = null;
    target.content = null;
    target.levelIcon = null;
    target.userVip = null;
    target.noteTextView = null;

    // Cleared last, so a second unbind call hits the null check above.
    this.target = null;
  }
}
