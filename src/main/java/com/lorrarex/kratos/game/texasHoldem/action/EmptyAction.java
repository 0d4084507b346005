/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.lorrarex.kratos.game.texasHoldem.action;

public class EmptyAction {
}
