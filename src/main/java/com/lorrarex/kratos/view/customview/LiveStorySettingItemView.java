/*
 * Shows one member row with an avatar, a nickname, a note line and a bottom divider. Each of the
 * three constructors inflates the same member-item layout into this view and then binds the
 * fields. Callers then call bindUser for each user, and can reach the row's container through
 * getItemContainer.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveBlacklistUser;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveStorySettingItemView extends RelativeLayout {
  @BindView(R.id.imageview_member_headview)
  SimpleDraweeView imageviewMemberHeadview;
  @BindView(R.id.textview_member_name)
  NormalTypeFaceTextView textviewMemberName;
  @BindView(R.id.textview_note)
  NormalTypeFaceTextView textviewNote;
  @BindView(R.id.view_line)
  View viewLine;
  @BindView(R.id.arrow_icon)
  ImageView arrowIcon;
  @BindView(R.id.item_container)
  RelativeLayout itemContainer;

  /**
   * Gives callers the row's inner container rather than this outer view.
   */
  public RelativeLayout getItemContainer() {
    return itemContainer;
  }

  public LiveStorySettingItemView(Context context) {
    super(context);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.chatgroup_set_member_item, this, true);
    ButterKnife.bind(this);
  }

  public LiveStorySettingItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.chatgroup_set_member_item, this, true);
    ButterKnife.bind(this);
  }

  public LiveStorySettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.chatgroup_set_member_item, this, true);
    ButterKnife.bind(this);
  }

  public void bindUser(LiveBlacklistUser user, boolean isLast, boolean isHost) {
    // When the avatar is empty, nothing is loaded, so a reused row keeps whatever image it showed
    // before.
    if (TextUtils.isEmpty(user.getAvatar()) == false) {
      // Asks for the avatar at 30dp square so the requested image matches the size it is shown at.
      imageviewMemberHeadview.setImageURI(DataClient.buildImageUri(user.getAvatar(),
                                                                   DisplayUtil.dpToPx(30.0F),
                                                                   DisplayUtil.dpToPx(30.0F),
                                                                   -1));
    }

    String memberName = TextUtils.isEmpty(user.getNickName()) ? user.getNickName() : user.getNickName();

    textviewMemberName.setText(memberName);
    // The note is cleared on every bind, so no text is carried over from an earlier user.
    textviewNote.setText("");

    // The divider is visible only on the row marked as last.
    if (!isLast) {
      viewLine.setVisibility(GONE);
    } else {
      viewLine.setVisibility(VISIBLE);
    }
  }
}
