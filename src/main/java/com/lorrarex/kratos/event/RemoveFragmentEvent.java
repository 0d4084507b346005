/*
 * An empty class whose type alone serves as the signal.
 */
package com.lorrarex.kratos.event;

public class RemoveFragmentEvent {
}
