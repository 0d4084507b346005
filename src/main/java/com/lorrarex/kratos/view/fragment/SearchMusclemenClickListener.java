/*
 * create binds one SearchMusclemenFragment to this listener, and that fragment gets every click
 * for as long as the listener stays attached to a view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Forwards a click to the fragment's cancel handler, passing the clicked view along.
 */
final class SearchMusclemenClickListener implements View.OnClickListener {
  private final SearchMusclemenFragment fragment;

  private SearchMusclemenClickListener(SearchMusclemenFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    // The clicked view is passed through unchanged, so the fragment can tell which view fired.
    fragment.onCancelClick(view);
  }

  public static View.OnClickListener create(SearchMusclemenFragment fragment) {
    return new SearchMusclemenClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SearchMusclemenFragment fragment) {
    return new SearchMusclemenClickListener(fragment);
  }
}
