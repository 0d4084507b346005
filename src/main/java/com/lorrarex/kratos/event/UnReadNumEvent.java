/*
 * Event carrying an unread count in a public, mutable field.
 */
package com.lorrarex.kratos.event;

/**
 * 更新未读的消息数目
 */
public class UnReadNumEvent{
    public int unReadNum ;

    public UnReadNumEvent(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
