/*
 * Shared Runnable that calls AddressDownloader.showNoAddressToast when run, so the toast can be
 * posted to a handler or executor.
 */
package com.lorrarex.kratos.util;

final class MaterialNoNetworkToast implements Runnable {
  private static final MaterialNoNetworkToast INSTANCE = new MaterialNoNetworkToast();

  private MaterialNoNetworkToast() {
  }

  public static Runnable getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    AddressDownloader.showNoAddressToast();
  }
}
