/*
 * Immutable event wrapping a ListPermassistResponse; the constructor keeps the reference as given,
 * so a null response is stored and later returned as null.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.ListPermassistResponse;

public class ListPermassistEvent {

  private final ListPermassistResponse listPermassistResponse;

  public ListPermassistEvent(ListPermassistResponse listPermassistResponse) {
    this.listPermassistResponse = listPermassistResponse;
  }

  public ListPermassistResponse getListPermassistResponse() {
    return listPermassistResponse;
  }

}
