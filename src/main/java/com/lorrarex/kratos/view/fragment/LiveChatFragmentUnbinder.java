/*
 * Butter Knife binding for ten views of LiveChatFragment. The constructor looks each one up in
 * source by id and stores it in the matching field of target, and unbind clears all ten fields and
 * then target itself. Because target ends up null, a binding can be unbound only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveChatFragmentUnbinder<T extends LiveChatFragment> implements Unbinder {
  protected T target;

  public LiveChatFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The view is cast to the class passed in, and the quoted field name labels the error if the
    // lookup fails.
    target.contackTextView = finder.findRequiredViewAsType(source, R.id.contact_textview, "field 'contackTextView'", TextView.class);
    target.ignoreTextView = finder.findRequiredViewAsType(source, R.id.ignore_unread_textview, "field 'ignoreTextView'", TextView.class);
    target.avatarView = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'avatarView'", SimpleDraweeView.class);
    // Both userVip and levelIcon are bound as LevelIcon, each from its own id.
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    // Fetched without a cast, so unreadView holds a plain View.
    target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
    target.nameTextView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", TextView.class);
    target.startChatTextView = finder.findRequiredViewAsType(source, R.id.start_chat_textview, "field 'startChatTextView'", TextView.class);
    target.ownerLayout = finder.findRequiredViewAsType(source, R.id.owner_layout, "field 'ownerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is null only after a previous unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contackTextView = null;
    target.ignoreTextView = null;
    target.avatarView = null;
    target.userVip = null;
    target.levelIcon = null;
    target.unreadView = null;
    target.nameTextView = null;
    target.lastMessage = null;
    target.startChatTextView = null;
    target.ownerLayout = null;

    // Nulling target last makes the guard above reject any later unbind.
    this.target = null;
  }
}
