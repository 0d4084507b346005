/*
 * No fields; only its type distinguishes it from other signals.
 */
package com.lorrarex.kratos.event;

public class PreAddSeatEvent {
}
