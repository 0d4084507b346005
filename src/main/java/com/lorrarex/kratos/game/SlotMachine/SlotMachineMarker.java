/*
 * An empty interface with no methods, so implementing it only marks a type.
 */
package com.lorrarex.kratos.game.SlotMachine;

public interface SlotMachineMarker {
}
