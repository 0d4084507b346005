/*
 * Runnable that calls the captured fragment's focusInput when run, so whatever schedules it
 * decides when focusing happens.
 */
package com.lorrarex.kratos.view.fragment;

final class SearchMusclemenRunnable implements Runnable {
  private final SearchMusclemenFragment fragment;

  private SearchMusclemenRunnable(SearchMusclemenFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    // The fragment is fixed at creation, so running it again focuses the same fragment's input.
    fragment.focusInput();
  }

  public static Runnable create(SearchMusclemenFragment fragment) {
    return new SearchMusclemenRunnable(fragment);
  }

  private static Runnable newInstance(SearchMusclemenFragment fragment) {
    return new SearchMusclemenRunnable(fragment);
  }
}
