/*
 * Shows one line of system-message text in a live room. The constructors inflate the item layout
 * and bind the single text view. bindDataWithType picks a text size from the viewer's role and
 * then hands off to setData, which fills in the content and its color.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.LiveSystemMessageData;
import com.lorrarex.kratos.live.UserLiveCharacterType;

public class LiveSystemMessageItemView extends LinearLayout {
  @BindView(R.id.content)
  TextView tvContent;

  public LiveSystemMessageItemView(Context context) {
    super(context);
    initView();
  }

  public LiveSystemMessageItemView(final Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public LiveSystemMessageItemView(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.live_notice_me_follow_anchor_item, this, true);
    ButterKnife.bind(this);
  }

  public void bindDataWithType(LiveSystemMessageData data, UserLiveCharacterType
      userLiveCharacterType) {
    // Only PLAYER gets the player size; every other role, null included, gets the audience size.
    if (userLiveCharacterType == UserLiveCharacterType.PLAYER) {
      tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.live_comment_size_player));
    } else {
      tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.live_comment_size_audience));
    }
    // The size is set first, then setData applies the text and color, so both paths end with the
    // same content handling.
    setData(data);
  }

  public void setData(LiveSystemMessageData data) {
    tvContent.setText(data.getContent());
    // An empty value gives "#FF0000", "00FF00" becomes "#00FF00", and "#123456" is kept as it is.
    String color = TextUtils.isEmpty(data.getContentColorResId())
                   ? "#FF0000"
                   : data.getContentColorResId().startsWith("#")
                     ? data.getContentColorResId()
                     : "#" + data.getContentColorResId();
    // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
    tvContent.setTextColor(Color.parseColor("" + color));
  }
}
