/*
 * Forwards a PopTextView pop click to applyToGroup on the GroupIntroduceHeaderView captured when
 * create was called.
 */
package com.lorrarex.kratos.view.customview;

final class ApplyClickListener implements PopTextView.OnPopClickListener {
  private final GroupIntroduceHeaderView view;

  private ApplyClickListener(GroupIntroduceHeaderView view) {
    this.view = view;
  }

  public static PopTextView.OnPopClickListener create(GroupIntroduceHeaderView view) {
    return new ApplyClickListener(view);
  }

  private static PopTextView.OnPopClickListener createHelper(GroupIntroduceHeaderView view) {
    return new ApplyClickListener(view);
  }

  @Override
  public void onPopClick() {
    // The click carries no data, so applyToGroup is called with no arguments.
    view.applyToGroup();
  }
}
