/*
 * One shared stateless Runnable whose every run calls the static launchSlotMachine with no
 * arguments.
 */
package com.lorrarex.kratos.presenter;

final class SlotMachineRunnable implements Runnable {

  private static final SlotMachineRunnable instance = new SlotMachineRunnable();

  private SlotMachineRunnable() {
  }

  public static Runnable getInstance() {
    return instance;
  }

  @Override
  public void run() {
    MainTabPageActivityPresenter.launchSlotMachine();
  }
}
