/*
 * Immutable event that carries one message string, set once at construction and returned
 * unchanged.
 */
package com.lorrarex.kratos.event;

public class IpSquareLimitEvent {
  private final String message;

  public IpSquareLimitEvent(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
