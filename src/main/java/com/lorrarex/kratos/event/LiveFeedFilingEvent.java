/*
 * Immutable event carrying a vertical velocity and the first and last visible positions;
 * LiveFeedScrollEvent has the same layout with a distance instead.
 */
package com.lorrarex.kratos.event;

public class LiveFeedFilingEvent {
  private final float velocityY;

  /**
   * Both positions are stored as passed; nothing checks that first is at most last.
   */
  private final int firstVisibilityPosition;
  private final int lastVisibilityPosition;

  public LiveFeedFilingEvent(float velocityY, int firstVisibilityPosition, int lastVisibilityPosition) {
    this.velocityY = velocityY;
    this.firstVisibilityPosition = firstVisibilityPosition;
    this.lastVisibilityPosition = lastVisibilityPosition;
  }

  public float getVelocityY() {
    return velocityY;
  }

  public int getFirstVisibilityPosition() {
    return firstVisibilityPosition;
  }

  public int getLastVisibilityPosition() {
    return lastVisibilityPosition;
  }
}
