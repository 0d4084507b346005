/*
 * Pairs a user id with a RelationType so a receiver learns which user's relation changed and to
 * what; both values are final and fixed at construction.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.RelationType;

public class RelationTypeChangeEvent {
    private final int userId;
    private final RelationType relationType;

    public RelationTypeChangeEvent(int userId, RelationType relationType) {
        this.userId = userId;
        this.relationType = relationType;
    }

    public int getUserId() {
        return userId;
    }

    public RelationType getRelationType() {
        return relationType;
    }
}
