/*
 * Carries no data, so the type itself is the whole message and every instance means the same.
 */
package com.lorrarex.kratos.event;

public class ClearUnReadMessageEvent {
}
