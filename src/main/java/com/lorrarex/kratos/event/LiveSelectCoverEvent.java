/*
 * Immutable event carrying one cover URI string, stored at construction and returned unchanged.
 */
package com.lorrarex.kratos.event;

public class LiveSelectCoverEvent {
  private final String selectCoverUri;

  public LiveSelectCoverEvent(String selectCoverUri) {
    this.selectCoverUri = selectCoverUri;
  }

  public String getSelectCoverUri() {
    return selectCoverUri;
  }
}
