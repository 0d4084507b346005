/*
 * Empty marker class with no fields; its type alone conveys the event.
 */
package com.lorrarex.kratos.event;

public class RussianEndEvent {
}
