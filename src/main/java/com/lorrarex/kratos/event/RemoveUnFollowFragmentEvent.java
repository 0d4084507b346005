/*
 * Empty class; receivers react to its type, as it carries nothing.
 */
package com.lorrarex.kratos.event;

public class RemoveUnFollowFragmentEvent {
}
