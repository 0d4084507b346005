/*
 * Passes editor actions from a TextView to the group search fragment's onEditorAction and returns
 * that method's answer to the framework.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchGroupEditorActionListener implements TextView.OnEditorActionListener {
  private final SearchGroupFragment fragment;

  private SearchGroupEditorActionListener(SearchGroupFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // All three arguments are passed on unchanged; under TextView.OnEditorActionListener a true
    // result tells the framework the action was handled, so the fragment alone decides that.
    return fragment.onEditorAction(view, actionId, event);
  }

  public static TextView.OnEditorActionListener create(SearchGroupFragment fragment) {
    return new SearchGroupEditorActionListener(fragment);
  }

  private static TextView.OnEditorActionListener newInstance(SearchGroupFragment fragment) {
    return new SearchGroupEditorActionListener(fragment);
  }
}
