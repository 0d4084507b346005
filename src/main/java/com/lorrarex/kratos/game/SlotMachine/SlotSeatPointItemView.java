/*
 * Shows a coin count next to either an image or a text label. Every constructor inflates the same
 * layout into this view, sets full-width RecyclerView layout params, centres the content, binds
 * the three fields, and starts with the image shown and the label hidden. setData then picks, in
 * order, a title-based image URI, an image resource, the text label for TEXT content, or a
 * built-in drawable.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.view.customview.SeatItemView;
import com.facebook.drawee.view.SimpleDraweeView;

public class SlotSeatPointItemView extends LinearLayout {
  @BindView(R.id.point_num)
  TextView pointNum;
  @BindView(R.id.point_type)
  TextView pointType;
  @BindView(R.id.point_type_img)
  SimpleDraweeView pointTypeImg;

  public SlotSeatPointItemView(Context context) {
    super(context);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.slot_seat_point_item, this, true);
    // Width fills the parent and height wraps the content; the params are RecyclerView's own type.
    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setGravity(Gravity.CENTER);
    // Binding has to come after inflation, because the ids are looked up among the views just
    // inflated into this layout.
    ButterKnife.bind(this);
    // This default matches three of setData's four branches; only the TEXT branch shows the label
    // instead.
    pointType.setVisibility(GONE);
    pointTypeImg.setVisibility(VISIBLE);
  }

  public SlotSeatPointItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.slot_seat_point_item, this, true);
    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setGravity(Gravity.CENTER);
    ButterKnife.bind(this);
    pointType.setVisibility(GONE);
    pointTypeImg.setVisibility(VISIBLE);
  }

  public SlotSeatPointItemView(Context context, AttributeSet attrs, int
          defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.slot_seat_point_item, this, true);
    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setGravity(Gravity.CENTER);
    ButterKnife.bind(this);
    pointType.setVisibility(GONE);
    pointTypeImg.setVisibility(VISIBLE);
  }


  public void setData(SeatItemView.SeatItemDiceData data) {
    // A non-empty title wins over both the image resource and the label; it becomes an image URI
    // that uses live_dialog_kick_height for both width and height.
    if (!TextUtils.isEmpty(data.getTitle())) {
      pointTypeImg.setImageURI(DataClient.buildHungerImageUriIfAbsent(data.getTitle(),
              getContext().getResources().getDimensionPixelSize(R.dimen.live_dialog_kick_height),
              getContext().getResources().getDimensionPixelSize(R.dimen.live_dialog_kick_height), -1));
      pointType.setVisibility(GONE);
      pointTypeImg.setVisibility(VISIBLE);
    } else {
      if (data.getImageRes() != 0) {
        pointTypeImg.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/" + data.getImageRes()));
        pointType.setVisibility(GONE);
        pointTypeImg.setVisibility(VISIBLE);
      } else {
        // With neither a title nor an image, TEXT content hides the image and shows getLabel() as
        // text.
        if (data.getContentType() == SeatItemView.SeatItemDiceContentType.TEXT) {
          pointTypeImg.setVisibility(GONE);
          pointType.setVisibility(VISIBLE);
          pointType.setText(data.getLabel());
        } else {
          // fallback drawable resource
          pointTypeImg.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838937"));
          pointType.setVisibility(GONE);
          pointTypeImg.setVisibility(VISIBLE);
        }

      }
    }
    // This runs after every branch, so the count is refreshed whether the label, an image or the
    // fallback drawable is shown.
    pointNum.setText(String.valueOf(data.getCoinCount()));
  }

}
