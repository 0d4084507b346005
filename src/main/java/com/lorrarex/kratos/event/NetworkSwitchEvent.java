/*
 * Wraps one network State value; the enum has three values: NONE, WIFI and GPRS.
 */
package com.lorrarex.kratos.event;

public class NetworkSwitchEvent {
    private State state;

    public NetworkSwitchEvent(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    public enum State {
        NONE, WIFI, GPRS
    }
}
