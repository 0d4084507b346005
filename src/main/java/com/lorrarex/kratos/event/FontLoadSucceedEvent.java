/*
 * Carries no data; its type alone signals to readers.
 */
package com.lorrarex.kratos.event;

public class FontLoadSucceedEvent {
}
