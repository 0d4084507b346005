/*
 * Collects the launch parameters for a LiveFragment in one Bundle under fixed string keys, and
 * build attaches that Bundle as the fragment's arguments. The public constructor always records
 * the live type, by enum name, and the owner value. Every setter is optional, overwrites any
 * earlier value under its key, and returns the builder for chaining. The reading side must use the
 * same key strings and value types.
 */
package com.lorrarex.kratos.view.fragment.live;

import android.os.Bundle;

import com.lorrarex.kratos.data.api.response.HisRoomDetailResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.view.fragment.LiveFragment;

public class LiveFragmentBuilder {
  private static final String BUILDER_ROOM_ID = "room_id";
  private static final String BUILDER_USER_LIVE_TYPE = "user_live_type";
  private static final String BUILDER_LIVE_USER = "live_user";
  private static final String BUILDER_USER_BLANCE = "extra_live_user_blance";
  private static final String BUILDER_COMMENT_ID = "extra_comment_id";
  private static final String BUILDER_ROOM_OWNER_ID = "extra_key_room_owner_id";
  private static final String BUILDER_OWNER = "owner_room_ping_times";
  private static final String BUILDER_IS_HIS_ROOM = "is_his_room";
  private static final String BUILDER_IS_PRIVATE_LIVE = "is_private_live";
  private static final String BUILDER_PRIVATE_LIVE_PASSWORD = "private_live_password";
  private static final String BUILDER_PRIVATE_LIVE_KEY = "private_live_key";
  private static final String BUILDER_HIS_ROOM = "his_room_detail_response";
  /**
   * Created in the public constructor. The private constructor leaves it null.
   */
  private Bundle bundle;

  private LiveFragmentBuilder() {
  }

  public LiveFragmentBuilder(UserLiveCharacterType liveType, int owner) {
    bundle = new Bundle();
    // Stored as name() so the reader can restore the enum with valueOf. A null liveType throws
    // here.
    bundle.putString(BUILDER_USER_LIVE_TYPE, liveType.name());
    bundle.putInt(BUILDER_OWNER, owner);
  }

  public LiveFragmentBuilder setRoomId(String roomId) {
    bundle.putString(BUILDER_ROOM_ID, roomId);
    return this;
  }

  public LiveFragmentBuilder setLiveUser(User user) {
    bundle.putSerializable(BUILDER_LIVE_USER, user);
    return this;
  }

  public LiveFragmentBuilder setRoomOwnerId(int ownerId) {
    bundle.putSerializable(BUILDER_ROOM_OWNER_ID, ownerId);
    return this;
  }

  public LiveFragmentBuilder setCommentId(int commentId) {
    bundle.putInt(BUILDER_COMMENT_ID, commentId);
    return this;
  }

  public LiveFragmentBuilder setHisRoom(boolean isHisRoom) {
    bundle.putBoolean(BUILDER_IS_HIS_ROOM, isHisRoom);
    return this;
  }

  public LiveFragmentBuilder setHisRoomDetail(HisRoomDetailResponse responses) {
    bundle.putSerializable(BUILDER_HIS_ROOM, responses);
    return this;
  }

  public LiveFragmentBuilder setLiveUserBalance(int balance) {
    bundle.putInt(BUILDER_USER_BLANCE, balance);
    return this;
  }

  public LiveFragmentBuilder setPrivateLive(boolean privateLive) {
    bundle.putBoolean(BUILDER_IS_PRIVATE_LIVE, privateLive);
    return this;
  }

  public LiveFragmentBuilder setPrivateLivePassword(String password) {
    bundle.putString(BUILDER_PRIVATE_LIVE_PASSWORD, password);
    return this;
  }

  public LiveFragmentBuilder setPrivateLiveKey(String key) {
    bundle.putString(BUILDER_PRIVATE_LIVE_KEY, key);
    return this;
  }

  /**
   * Returns the builder's own Bundle, not a copy, so later setter calls also change what this
   * returned.
   */
  public Bundle getBundle() {
    return bundle;
  }

  public LiveFragment build() {
    LiveFragment liveFragment = new LiveFragment();
    // The same Bundle instance becomes the arguments. Calling build twice gives two fragments
    // sharing one Bundle, and setters called after build still change it.
    liveFragment.setArguments(bundle);
    return liveFragment;
  }
}
