/*
 * Defers a call to AddressDownloader.download so it can be handed to an executor or handler.
 * create captures the downloader, the material detail response and the callback, and run passes
 * the last two to the downloader. Nothing is checked beforehand, and the download starts only when
 * run is called.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;

final class MaterialDetailRunnable implements Runnable {
  private final AddressDownloader addressDownloader;
  private final MaterialDetailResponse response;
  private final AddressDownloader.AddressDownloadCallback callback;

  private MaterialDetailRunnable(AddressDownloader addressDownloader, MaterialDetailResponse response, AddressDownloader.AddressDownloadCallback callback) {
    this.addressDownloader = addressDownloader;
    this.response = response;
    this.callback = callback;
  }

  public static Runnable create(AddressDownloader addressDownloader, MaterialDetailResponse response, AddressDownloader.AddressDownloadCallback callback) {
    return new MaterialDetailRunnable(addressDownloader, response, callback);
  }

  @Override
  public void run() {
    addressDownloader.download(response, callback);
  }
}
