/*
 * Declares an empty holder class with no constants or members.
 */
package com.lorrarex.kratos.game.SlotMachine;

public class SlotMachineConstants {
}
