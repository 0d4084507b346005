/*
 * Roles in a room; bundles store name() and parse it back with valueOf.
 */
package com.lorrarex.kratos.live;

public enum UserLiveCharacterType {
    NONE, VIEWER, PLAYER, ASSIST
}
