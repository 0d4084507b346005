/*
 * Builds the game fragment for a live room. LiveGameHelper picks the fragment from a game id, and
 * this factory fills its arguments Bundle under the public keys declared here. One entry point
 * starts from a RoomInfoResponse, which also supplies the owner nick and avatar. The other starts
 * from an EnterGameResponse, with room id, owner nick and avatar passed in separately. Both return
 * null when the helper yields no fragment for the id.
 */
package com.lorrarex.kratos.view.fragment.live;

import android.os.Bundle;

import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;
import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.view.customview.LiveGameHelper;
import com.lorrarex.kratos.view.fragment.BaseLiveGameFragment;

public class LiveGameFragmentFactory {

  /**
   * Filled only by the RoomInfoResponse path, while ENTER_GAME_KEY and ROOM_ID_KEY are filled only
   * by the EnterGameResponse path. A reader can therefore tell the two paths apart by which key is
   * present.
   */
  public static final String SEAT_DATAS_KEY = "extra_key_seat_datas";
  public static final String ENTER_GAME_KEY = "extra_key_enter_game";
  public static final String ROOM_ID_KEY = "roomId";
  public static final String ROOM_OWNER_ID_KEY = "roomOwnerId";
  public static final String IS_PRIVATE_LIVE_KEY = "isPrivateLive";
  public static final String ROOM_OWNER_NICK_KEY = "roomOwnerNick";
  public static final String ROOM_OWNER_AVATAR_KEY = "roomOwnerAvatar";
  public static final String USER_LIVE_CHARACTER_TYPE_KEY = "userLiveCharacterType";

  public static BaseLiveGameFragment create(RoomInfoResponse response, UserLiveCharacterType userLiveCharacterType, int ownerRoomId, boolean isPrivateLive) {
    return createInternal(response, userLiveCharacterType, ownerRoomId, isPrivateLive);
  }

  private static BaseLiveGameFragment createInternal(RoomInfoResponse response, UserLiveCharacterType userLiveCharacterType, int ownerRoomId, boolean isPrivateLive) {
    // A null result means no fragment exists for this game id. In that case the null is returned
    // as is and no Bundle is built.
    BaseLiveGameFragment liveGameFragment = LiveGameHelper.createGameFragment(response.getGameId());
    if (liveGameFragment != null) {
      Bundle bundle = new Bundle();
      bundle.putSerializable(SEAT_DATAS_KEY, response);
      // ownerRoomId goes under ROOM_OWNER_ID_KEY, the same key the other path uses for
      // roomOwnerId.
      bundle.putInt(ROOM_OWNER_ID_KEY, ownerRoomId);
      bundle.putString(ROOM_OWNER_NICK_KEY, response.getRoomOwnerNick());
      bundle.putString(ROOM_OWNER_AVATAR_KEY, response.getRoomOwnerAvatar());
      // Stored by enum name. A null userLiveCharacterType throws here, but only after a fragment
      // was found.
      bundle.putString(USER_LIVE_CHARACTER_TYPE_KEY, userLiveCharacterType.name());
      bundle.putBoolean(IS_PRIVATE_LIVE_KEY, isPrivateLive);
      liveGameFragment.setArguments(bundle);
    }
    return liveGameFragment;
  }

  public static BaseLiveGameFragment create(String roomId, UserLiveCharacterType userLiveCharacterType, int roomOwnerId,
                                            String roomOwnerNick, String roomOwnerAvatar,
                                            EnterGameResponse enterGameResponse, boolean isPrivateLive) {
    return createInternal(roomId, userLiveCharacterType, roomOwnerId, roomOwnerNick, roomOwnerAvatar, enterGameResponse, isPrivateLive);
  }

  private static BaseLiveGameFragment createInternal(String roomId, UserLiveCharacterType userLiveCharacterType, int roomOwnerId,
                                                     String roomOwnerNick, String roomOwnerAvatar,
                                                     EnterGameResponse enterGameResponse, boolean isPrivateLive) {
    // enterGameResponse must be non-null, because its game id is read before anything else is
    // checked.
    BaseLiveGameFragment liveGameFragment = LiveGameHelper.createGameFragment(enterGameResponse.getGameId());
    if (liveGameFragment != null) {
      Bundle bundle = new Bundle();
      bundle.putInt(ROOM_OWNER_ID_KEY, roomOwnerId);
      bundle.putString(ROOM_OWNER_NICK_KEY, roomOwnerNick);
      bundle.putString(ROOM_OWNER_AVATAR_KEY, roomOwnerAvatar);
      bundle.putSerializable(ENTER_GAME_KEY, enterGameResponse);
      bundle.putString(ROOM_ID_KEY, roomId);
      bundle.putString(USER_LIVE_CHARACTER_TYPE_KEY, userLiveCharacterType.name());
      bundle.putBoolean(IS_PRIVATE_LIVE_KEY, isPrivateLive);
      liveGameFragment.setArguments(bundle);
    }
    return liveGameFragment;
  }
}
