/*
 * Event carrying an update flag in a package-private field, with no getter.
 */
package com.lorrarex.kratos.event;

public class UserUpdateBonusEvent {


    boolean isUpdate;

    public UserUpdateBonusEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
