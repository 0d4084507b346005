/*
 * Shows one incoming video message in a chat list as a left-side thumbnail bubble, optionally with
 * the sender's avatar, name and send time. Each constructor inflates the item layout into this
 * view and binds the annotated children, so bindMessage can only run afterwards. bindMessage first
 * stores the thumbnail size in imageWidth and imageHeight, which bindContent and
 * setPhotoLayoutParams then read. The bubble's background and corner rounding both follow the
 * BackgroundType. Tapping the avatar opens the sender's profile, and tapping the play view starts
 * VideoActivity for the message's video.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.util.BackgroundType;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.VideoActivity;
import com.lorrarex.kratos.view.adapter.MessageAdapter;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatVideoItemView extends LinearLayout {

  @BindView(R.id.left_avatar_view)         SimpleDraweeView leftAvatarView;
  @BindView(R.id.left_imageview_layout)    RelativeLayout    leftImageViewLayout;
  @BindView(R.id.left_photo_view)          SimpleDraweeView leftPhotoView;
  @BindView(R.id.left_layout)              RelativeLayout    leftLayout;
  @BindView(R.id.name_textview)            TextView          sendNameTextView;
  @BindView(R.id.time_textview)            TextView          timeTextView;
  @BindView(R.id.play_view)                View              playView;
  private int                    imageHeight;
  private int                    imageWidth;
  private boolean                showAvatar;
  private MessageAdapter.UserChatType chatType;

  public ChatVideoItemView(Context context) {
    super(context);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    setOrientation(VERTICAL);

    LayoutInflater layoutInflater =(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    layoutInflater.inflate(R.layout.chat_video_item, this, true);
    ButterKnife.bind(this);
  }

  public ChatVideoItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    setOrientation(VERTICAL);

    LayoutInflater layoutInflater =(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    layoutInflater.inflate(R.layout.chat_video_item, this, true);
    ButterKnife.bind(this);
  }

  public ChatVideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    setOrientation(VERTICAL);

    LayoutInflater layoutInflater =(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    layoutInflater.inflate(R.layout.chat_video_item, this, true);
    ButterKnife.bind(this);
  }

  /**
   * Call this for every bind, since a recycled view keeps the visibility, listeners and images of
   * the previous message until they are reset here.
   */
  public void bindMessage(RealmMessage message, User user,
      boolean showAvatar, BackgroundType type, boolean showTime, MessageAdapter.UserChatType chatType) {
    this.chatType = chatType;
    this.showAvatar = showAvatar;
    // The thumbnail width is the screen width minus 230dp. For example, if the screen is 1080px
    // wide and dpToPx(230) gives 690, the width is 390px.
    imageWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(230.0F);
    if (message.getImageWidth() > 0 && message.getImageHeight() > 0)
    {
      // This keeps the source aspect ratio using integer math. For example, width 390 with a
      // 400x800 source gives 390*800/400 = 780.
      imageHeight = imageWidth * message.getImageHeight() / message.getImageWidth();
    } else {
      // When the source size is unknown, the height falls back to 1.1 times the width, so 390
      // becomes 429.
      imageHeight = (int) (imageWidth * 1.1);
    }


    if (message != null) {

      bindContent(message, user, showTime, type);
    }
  }

  private void bindContent(RealmMessage message, User user, boolean showTime, BackgroundType type) {
    timeTextView.setText(NumberFormatUtil.formatTime(message.getCreateTime()));
    leftLayout.setVisibility(VISIBLE);
    // isSend is false, so the result is a white shape matching the type, or 0 when the send state
    // is FAIL or UPLOAD_FAIL. A 0 clears any background left over from a recycled row.
    int resource = getBackgroundResource(message, type, false);
    if (resource != 0) {
      leftImageViewLayout.setBackgroundResource(resource);
    } else {
      leftImageViewLayout.setBackgroundDrawable(null);
    }
    if (showAvatar) {
      leftAvatarView.setVisibility(VISIBLE);
        // In a NORMAL chat the avatar comes from the passed user. In a GROUP chat it comes from
        // the message itself, along with the sender's nickname. For any other chat type neither
        // the name nor the avatar image is changed.
        if (chatType == MessageAdapter.UserChatType.NORMAL) {
          sendNameTextView.setVisibility(GONE);
          leftAvatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(), leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
        } else if (chatType == MessageAdapter.UserChatType.GROUP){
          sendNameTextView.setVisibility(VISIBLE);
          sendNameTextView.setText(message.getFromNick());
          leftAvatarView.setImageURI(DataClient.buildImageUri(message.getAvatar(), leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
        }

      leftAvatarView.setOnClickListener(onAvatarClick(message, user, leftAvatarView));
    } else {
      sendNameTextView.setVisibility(GONE);
      leftAvatarView.setVisibility(INVISIBLE);
    }
    // The container is resized before the thumbnail request so the view matches the size asked for
    // in the URI.
    setPhotoLayoutParams(leftImageViewLayout);
    Uri videoUri = DataClient.buildImageUri("http://media.example/" + message.getContent(), imageWidth, imageHeight, 30);
    leftPhotoView.setImageURI(videoUri);

    float radius = DisplayUtil.dpToPx(10.0F);
    // The arguments go top-left, top-right, bottom-right, bottom-left. TOP squares the bottom-left
    // corner, CENTER squares both left corners, and BOTTOM squares the top-left. CIRCLE rounds all
    // four. Any other type keeps whatever rounding the view already had.
    switch (type) {
      case TOP:
        setCornerRadii(leftPhotoView, radius, radius, radius, 0);
        break;
      case CENTER:
        setCornerRadii(leftPhotoView, 0, radius, radius, 0);
        break;
      case BOTTOM:
        setCornerRadii(leftPhotoView, 0, radius, radius, radius);
        break;
      case CIRCLE:
        setCornerRadii(leftPhotoView, radius, radius, radius, radius);
        break;
    }

    if (showTime) {
      timeTextView.setText(NumberFormatUtil.formatTime(message.getCreateTime()));
      timeTextView.setVisibility(VISIBLE);
    } else {
      timeTextView.setVisibility(GONE);
    }

    playView.setOnClickListener(onPlayClick(message));
  }

  /**
   * The listener requires the context to be a BaseActivity, because it is cast to one to reach the
   * session manager.
   */
  View.OnClickListener onAvatarClick(final RealmMessage message, final User user, View view) {
    return v -> {
      // System messages have no profile to open.
      if (message.getFromSystem() == 1) {
        return;
      }
      if (user == null && message.getUserFromId() <= 0) {
        return;
      }
      Context context = getContext();
      // The passed user's id is preferred, and the message's sender id is used only when no user
      // was given.
      int userId = (user == null) ? message.getUserFromId() : user.getUserId();
      ((BaseActivity) context).getSessionManager().startOtherUserProfileFrom(context, userId, "");
    };
  }

  /**
   * The playback link comes from getVideoUrl, while the thumbnail above is built from getContent.
   */
  final void onPlayClick(RealmMessage message, View view) {
      String link = "http://media.example/" + message.getVideoUrl();
      getContext().startActivity(VideoActivity.createIntent(getContext(), link));
  }

  private View.OnClickListener onPlayClick(final RealmMessage message) {
    return v -> onPlayClick(message, v);
  }

  /**
   * This changes the existing params in place, so the view's parent must give it RelativeLayout
   * params or the cast fails.
   */
  private void setPhotoLayoutParams(View view) {
    RelativeLayout.LayoutParams photoLayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
    photoLayoutParams.width = imageWidth;
    photoLayoutParams.height = imageHeight;
  }

  private void setCornerRadii(SimpleDraweeView draweeView, float topLeft, float topRight, float bottomRight, float bottomLeft) {
    RoundingParams roundingParams = new RoundingParams();
    roundingParams.setCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
    draweeView.getHierarchy().setRoundingParams(roundingParams);
  }

  /**
   * Failed sends get 0, meaning no background. Otherwise a received message gets the white shape
   * for its type. A sent message gets the blue shape, or 0 when its state is NO_PERMISSION.
   */
  private int getBackgroundResource(RealmMessage message, BackgroundType type, boolean isSend) {
    int res = 0;
    boolean isSendFail = message.getSendState() == SendState.FAIL.getCode() ||
        message.getSendState() == SendState.UPLOAD_FAIL.getCode();
    if (!isSendFail) {
      boolean isBlueStyle = isSend && message.getSendState() != SendState.NO_PERMISSION.getCode();
      switch (type) {
        case TOP:
          res = isSend ? (isBlueStyle ? R.drawable.blue_top_shape : 0) : R.drawable.white_top_shape;
          break;
        case CENTER:
          res = isSend ? (isBlueStyle ? R.drawable.blue_center_shape : 0) : R.drawable.white_center_shape;
          break;
        case BOTTOM:
          res = isSend ? (isBlueStyle ? R.drawable.blue_bottom_shape : 0) : R.drawable.white_bottom_shape;
          break;
        case CIRCLE:
          res = isSend ? (isBlueStyle ? R.drawable.blue_shape : 0) : R.drawable.white_shape;
          break;
      }
    }
    return res;
  }

}
