/*
 * Wraps a RelationTypeChangeEvent in a Runnable that forwards it to
 * ChatSessionHelper.onRelationTypeChanged when run, so handling of the event can be scheduled
 * later or elsewhere.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.event.RelationTypeChangeEvent;

final class RelationEventAction implements Runnable {
    private final RelationTypeChangeEvent event;

    private RelationEventAction(RelationTypeChangeEvent event) {
        this.event = event;
    }

    public static Runnable create(RelationTypeChangeEvent event) {
        return new RelationEventAction(event);
    }

    private static Runnable newInstance(RelationTypeChangeEvent event) {
        return new RelationEventAction(event);
    }

    @Override
    public void run() {
        ChatSessionHelper.onRelationTypeChanged(this.event);
    }
}
