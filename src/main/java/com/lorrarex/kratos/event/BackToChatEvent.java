/*
 * Event carrying a root flag, readable as a public field or through isRoot().
 */
package com.lorrarex.kratos.event;

public class BackToChatEvent {

    public boolean root;
    public BackToChatEvent(boolean root){
        this.root = root;
    }
    public boolean isRoot() {
        return root;
    }
}
