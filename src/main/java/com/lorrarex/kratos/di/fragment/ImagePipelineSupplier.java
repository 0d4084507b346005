package com.lorrarex.kratos.di.fragment;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.c.q;

/**
 * Supplier bound to one source object; each get() delegates to AppModule.
 */
final class ImagePipelineSupplier implements Supplier {
  /**
   * Kept for every get() call and never replaced.
   */
  private final q source;

  private ImagePipelineSupplier(q source) {
    this.source = source;
  }

  /**
   * Public entry point; each call returns a new wrapper around the same source.
   */
  public static Supplier create(q source) {
    return new ImagePipelineSupplier(source);
  }

  private static Supplier wrap(q source) {
    return new ImagePipelineSupplier(source);
  }

  @Override
  public Object get() {
    // No caching: each call delegates to AppModule again.
    return AppModule.passThroughPoolParams(source);
  }
}
