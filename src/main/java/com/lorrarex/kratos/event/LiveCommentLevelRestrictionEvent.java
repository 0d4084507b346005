/*
 * Event with no fields; only its type carries meaning when it arrives.
 */
package com.lorrarex.kratos.event;

public class LiveCommentLevelRestrictionEvent {
  public LiveCommentLevelRestrictionEvent() {
  }
}
