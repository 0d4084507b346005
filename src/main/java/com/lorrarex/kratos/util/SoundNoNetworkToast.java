/*
 * Shared Runnable that SoundEffectLoader posts to the main looper after an IOException to show the
 * no-network toast.
 */
package com.lorrarex.kratos.util;

final class SoundNoNetworkToast implements Runnable {
  private static final SoundNoNetworkToast INSTANCE = new SoundNoNetworkToast();

  private SoundNoNetworkToast() {
  }

  public static Runnable getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    SoundEffectLoader.showNoNetworkToast();
  }
}
