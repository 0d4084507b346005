/*
 * Turns a click into a call to the group search fragment's clearInput, passing along the clicked
 * view, so any view given this listener triggers that fragment's handler.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SearchGroupClickListener implements View.OnClickListener {
  private final SearchGroupFragment fragment;

  private SearchGroupClickListener(SearchGroupFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    // The view that was clicked is handed on unchanged, so the fragment can tell which view fired.
    fragment.clearInput(view);
  }

  public static View.OnClickListener create(SearchGroupFragment fragment) {
    return new SearchGroupClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SearchGroupFragment fragment) {
    return new SearchGroupClickListener(fragment);
  }
}
