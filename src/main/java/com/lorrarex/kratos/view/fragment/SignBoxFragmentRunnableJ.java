package com.lorrarex.kratos.view.fragment;

/**
 * Defers the box view setup until run, for example when posted to a view.
 */
final class SignBoxFragmentRunnableJ implements Runnable {
  private final SignBoxFragment fragment;

  private SignBoxFragmentRunnableJ(SignBoxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.initBoxView();
  }

  public static Runnable create(SignBoxFragment fragment) {
    return new SignBoxFragmentRunnableJ(fragment);
  }

  private static Runnable newInstance(SignBoxFragment fragment) {
    return new SignBoxFragmentRunnableJ(fragment);
  }
}
