/*
 * Runnable that holds one AvatarFragment$3 instance and calls that instance's runTask each time it
 * runs; create and newInstance each build a new one.
 */
package com.lorrarex.kratos.view.fragment;

final class AvatarDelayedTask implements Runnable {
  private final AvatarFragment$3 owner;

  private AvatarDelayedTask(AvatarFragment$3 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.runTask();
  }

  public static Runnable create(AvatarFragment$3 owner) {
    return new AvatarDelayedTask(owner);
  }

  private static Runnable newInstance(AvatarFragment$3 owner) {
    return new AvatarDelayedTask(owner);
  }
}
