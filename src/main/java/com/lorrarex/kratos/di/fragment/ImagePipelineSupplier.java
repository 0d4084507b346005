/*
 * Wraps a fixed MemoryCacheParams in a Fresco Supplier. Each get() passes the stored params to
 * AppModule.passThroughPoolParams and returns that result, so it is computed again on every call
 * rather than cached.
 */
package com.lorrarex.kratos.di.fragment;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * Supplier bound to one source object; each get() delegates to AppModule.
 */
final class ImagePipelineSupplier implements Supplier {
  private final MemoryCacheParams source;

  /**
   * The constructor is private, so instances come only from the static factory methods.
   */
  private ImagePipelineSupplier(MemoryCacheParams source) {
    this.source = source;
  }

  public static Supplier create(MemoryCacheParams source) {
    return new ImagePipelineSupplier(source);
  }

  private static Supplier wrap(MemoryCacheParams source) {
    return new ImagePipelineSupplier(source);
  }

  @Override
  public Object get() {
    return AppModule.passThroughPoolParams(source);
  }
}
