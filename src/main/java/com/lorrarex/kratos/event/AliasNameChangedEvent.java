/*
 * Event with public fields carrying a new alias name and the id of its user.
 */
package com.lorrarex.kratos.event;

public class AliasNameChangedEvent {
    public String aliasName;
    public int userId;

    public AliasNameChangedEvent(String aliasName, int userId){
        this.aliasName = aliasName;
        this.userId = userId;
    }
}
