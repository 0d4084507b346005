/*
 * Binds the fourteen child views of a GroupSessionDetailItemView from source onto the target's
 * fields and clears every one of them in unbind. The constructor must finish before unbind is
 * used. unbind then works exactly once, after which target is null and a further call throws. The
 * field list in unbind mirrors the lookups in the constructor, so a field added to one needs the
 * matching line in the other.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GroupSessionDetailItemViewUnbinder<T extends GroupSessionDetailItemView> implements Unbinder {
  protected T target;

  public GroupSessionDetailItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Looked up without a type, so any View class is accepted for the top spit line; unreadView
    // below is bound the same way.
    target.contentTopSpitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'contentTopSpitLine'");
    // The three avatar images come from three separate ids and are bound to three separate fields.
    target.avatarsImageView = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'avatarsImageView'", SimpleDraweeView.class);
    target.avatarsImageView1 = finder.findRequiredViewAsType(source, R.id.avatars_image_view1, "field 'avatarsImageView1'", SimpleDraweeView.class);
    target.avatarsImageView2 = finder.findRequiredViewAsType(source, R.id.avatars_image_view2, "field 'avatarsImageView2'", SimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
    target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", NormalTypeFaceTextView.class);
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", LinearLayout.class);
    target.lastMessageTime = finder.findRequiredViewAsType(source, R.id.last_message_time, "field 'lastMessageTime'", NumBoldTextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.swiperContent = finder.findRequiredViewAsType(source, R.id.swiper_content, "field 'swiperContent'", RelativeLayout.class);
    target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
    // levelIcon and userVip share the LevelIcon class but come from distinct ids.
    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentTopSpitLine = null;
    target.avatarsImageView = null;
    target.avatarsImageView1 = null;
    target.avatarsImageView2 = null;
    target.name = null;
    target.lastMessage = null;
    target.textContent = null;
    target.lastMessageTime = null;
    target.content = null;
    target.itemContainer = null;
    target.swiperContent = null;
    target.unreadView = null;
    target.levelIcon = null;
    target.userVip = null;

    // Clearing target last means the check above rejects any later unbind.
    this.target = null;
  }
}
