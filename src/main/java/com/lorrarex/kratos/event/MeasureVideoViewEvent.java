/*
 * Event carrying one DimensionChildInfo from the live custom view package; with no setter, the
 * stored reference stays fixed.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.view.customview.live.DimensionChildInfo;

public class MeasureVideoViewEvent {
  private DimensionChildInfo info;

  public MeasureVideoViewEvent(DimensionChildInfo info) {
    this.info = info;
  }

  public DimensionChildInfo getInfo() {
    return info;
  }
}
