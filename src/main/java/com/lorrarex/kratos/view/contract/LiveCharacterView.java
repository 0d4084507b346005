/*
 * Extends BaseView with three callbacks that take per-seat character state, product info and a
 * UserLiveCharacterType with a User. It has no Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.live.UserLiveCharacterType;

public interface LiveCharacterView extends BaseView {
    /**
     * Seat, state, entity and billing mode are all ints, and isHost is a flag.
     */
    void showCharacterState(int seatIndex, int characterState, int entityId, boolean isHost, int billingMode);

    void showCharacterInfo(int liveProductId, String coverUrl, String productType, int typeId, int cost);

    void showCharacterUser(UserLiveCharacterType type, boolean isNewCharacter, User user);
}
