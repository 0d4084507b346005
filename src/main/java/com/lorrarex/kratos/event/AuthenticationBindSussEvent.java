/*
 * Marker event with no state; its type alone carries the notification.
 */
package com.lorrarex.kratos.event;

public class AuthenticationBindSussEvent { }
