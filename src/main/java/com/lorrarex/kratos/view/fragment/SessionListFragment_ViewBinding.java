/*
 * Connects SessionListFragment's sixteen view fields to its layout and releases them on unbind.
 * Most fields are looked up with a required type; unreadView, titleView and ownerContainer use
 * findRequiredView and are bound as plain View. unbind clears exactly the fields the constructor
 * set and then the target, so a second unbind throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuRecyclerView;

/**
 * Binds the view fields of SessionListFragment from its layout and clears them again on unbind.
 */
public class SessionListFragment_ViewBinding<T extends SessionListFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards.
   */
  protected T target;

  /**
   * Each lookup searches source for a required id through the finder. It fails at once if the id
   * is missing or, for the typed lookups, if the view has another class; the quoted string names
   * the field in that failure.
   */
  public SessionListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sessionRecyclerview = finder.findRequiredViewAsType(source, R.id.session_recyclerview, "field 'sessionRecyclerview'", SwipeMenuRecyclerView.class);
    target.startChatTextView = finder.findRequiredViewAsType(source, R.id.start_chat_textview, "field 'startChatTextView'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // contackTextView keeps the spelling the fragment declares and is bound to contact_textview.
    target.contackTextView = finder.findRequiredViewAsType(source, R.id.contact_textview, "field 'contackTextView'", TextView.class);
    target.ignoreTextView = finder.findRequiredViewAsType(source, R.id.ignore_unread_textview, "field 'ignoreTextView'", TextView.class);
    // levelIcon and userVip, further down, are both LevelIcon views, taken from the separate ids
    // level_icon and user_vip.
    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    target.avatarView = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'avatarView'", SimpleDraweeView.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    target.nameTextView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", TextView.class);
    target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
    // titleView is the view with id content_layout, and its type stays View.
    target.titleView = finder.findRequiredView(source, R.id.content_layout, "field 'titleView'");
    target.ownerLayout = finder.findRequiredViewAsType(source, R.id.owner_layout, "field 'ownerLayout'", RelativeLayout.class);
    target.ownerContainer = finder.findRequiredView(source, R.id.owner_container, "field 'ownerContainer'");
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null lets the destroyed view tree be collected while the fragment
    // instance stays around.
    target.sessionRecyclerview = null;
    target.startChatTextView = null;
    target.emptyView = null;
    target.contackTextView = null;
    target.ignoreTextView = null;
    target.levelIcon = null;
    target.avatarView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.nameTextView = null;
    target.lastMessage = null;
    target.unreadView = null;
    target.titleView = null;
    target.ownerLayout = null;
    target.ownerContainer = null;
    target.userVip = null;

    this.target = null;
  }
}
