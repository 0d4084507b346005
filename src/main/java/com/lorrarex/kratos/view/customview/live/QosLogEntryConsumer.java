package com.lorrarex.kratos.view.customview.live;

import java.util.Map;

final class QosLogEntryConsumer implements com.a.a.a.d {
  private final QosLogView view;

  private QosLogEntryConsumer(QosLogView qosLogView) {
    this.view = qosLogView;
  }

  public static com.a.a.a.d of(QosLogView qosLogView) {
    return new QosLogEntryConsumer(qosLogView);
  }

  private static com.a.a.a.d create(QosLogView qosLogView) {
    return new QosLogEntryConsumer(qosLogView);
  }

  @Override
  public void accept(Object entry) {
    this.view.appendLogEntry((Map.Entry) entry);
  }
}
