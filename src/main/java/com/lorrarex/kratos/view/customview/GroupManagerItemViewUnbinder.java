/*
 * Attaches the avatar, name label, item container and swiper content of a GroupManagerItemView to
 * its fields. unbind detaches the same four, so the item no longer refers to them.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GroupManagerItemViewUnbinder<T extends GroupManagerItemView> implements Unbinder {
  protected T target;

  public GroupManagerItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each call checks the found view against the class given and throws, naming the quoted field,
    // when the view is missing or of another class.
    target.avatarsImageView = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'avatarsImageView'", SimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.swiperContent = finder.findRequiredViewAsType(source, R.id.swiper_content, "field 'swiperContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarsImageView = null;
    target.name = null;
    target.itemContainer = null;
    target.swiperContent = null;

    this.target = null;
  }
}
