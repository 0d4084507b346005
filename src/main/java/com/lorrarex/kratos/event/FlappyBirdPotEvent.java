/*
 * Carries one integer pot value, set in the constructor and only read afterwards.
 */
package com.lorrarex.kratos.event;

public class FlappyBirdPotEvent {
    private int pot;

    public FlappyBirdPotEvent(int pot) {
        this.pot = pot;
    }

    public int getPot() {
        return pot;
    }
}
