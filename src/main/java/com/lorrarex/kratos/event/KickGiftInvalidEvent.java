/*
 * Immutable event wrapping a single RealmKickMessage fixed at construction; the getter hands back
 * that same reference, with no null check or copy.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;

public class KickGiftInvalidEvent {

  private final RealmKickMessage realmKickMessage;

  public KickGiftInvalidEvent(RealmKickMessage realmKickMessage) {
    this.realmKickMessage = realmKickMessage;
  }

  public RealmKickMessage getRealmKickMessage() {
    return realmKickMessage;
  }

}
