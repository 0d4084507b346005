/*
 * Consumer that appends each accepted Map.Entry to a QosLogView through appendLogEntry. Streaming
 * a map's entries writes one log entry per key-value pair, in the map's iteration order.
 */
package com.lorrarex.kratos.view.customview.live;

import java.util.Map;

final class QosLogEntryConsumer implements com.annimon.stream.function.Consumer {
  private final QosLogView view;

  private QosLogEntryConsumer(QosLogView qosLogView) {
    this.view = qosLogView;
  }

  public static com.annimon.stream.function.Consumer of(QosLogView qosLogView) {
    return new QosLogEntryConsumer(qosLogView);
  }

  private static com.annimon.stream.function.Consumer create(QosLogView qosLogView) {
    return new QosLogEntryConsumer(qosLogView);
  }

  @Override
  public void accept(Object entry) {
    // Entries arrive raw-typed; an element that is not a Map.Entry throws ClassCastException.
    this.view.appendLogEntry((Map.Entry) entry);
  }
}
