/*
 * Immutable event carrying a vertical distance and the first and last visible positions, the same
 * layout as LiveFeedFilingEvent but with distanceY in place of velocityY.
 */
package com.lorrarex.kratos.event;

public class LiveFeedScrollEvent {
        private final float distanceY;

        /**
         * Stored exactly as passed; nothing orders them, clamps them to the feed size or rejects
         * negative values, so receivers see whatever the sender computed.
         */
        private final int firstVisibilityPosition;
        private final int lastVisibilityPosition;

        public LiveFeedScrollEvent(float distanceY, int firstVisibilityPosition, int lastVisibilityPosition) {
            this.distanceY = distanceY;
            this.firstVisibilityPosition = firstVisibilityPosition;
            this.lastVisibilityPosition = lastVisibilityPosition;
        }

        public float getDistanceY() {
            return distanceY;
        }

        public int getFirstVisibilityPosition() {
            return firstVisibilityPosition;
        }

        public int getLastVisibilityPosition() {
            return lastVisibilityPosition;
        }
    }
