/*
 * Task that saves a normalised tag response through NearbyPresenter.saveTagResponse, so a later
 * start can show those tags before the next network reply. handleTagResponse hands it to
 * TaskRunner.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyPeopleTagResponse;

final class SaveTagResponseRunnable implements Runnable {
  private final NearbyPeopleTagResponse response;

  private SaveTagResponseRunnable(NearbyPeopleTagResponse response) {
    this.response = response;
  }

  public static Runnable of(NearbyPeopleTagResponse response) {
    return create(response);
  }

  private static Runnable create(NearbyPeopleTagResponse response) {
    return new SaveTagResponseRunnable(response);
  }

  @Override public void run() {
    NearbyPresenter.saveTagResponse(response);
  }
}
