/*
 * Fixes a position and a relation type when created and, when run, passes them to the static
 * ReportFragment.updateRelation. The update then runs whenever the holder decides.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.RelationType;

final class ReportFragmentRelationRunnable implements Runnable {
  /**
   * Both fields are final, so running this Runnable again repeats the same update with the same
   * values.
   */
  private final int position;

  private final RelationType relationType;

  private ReportFragmentRelationRunnable(int position, RelationType relationType) {
    this.position = position;
    this.relationType = relationType;
  }

  @Override
  public void run() {
    ReportFragment.updateRelation(position, relationType);
  }

  public static Runnable create(int position, RelationType relationType) {
    return new ReportFragmentRelationRunnable(position, relationType);
  }

  private static Runnable newInstance(int position, RelationType relationType) {
    return new ReportFragmentRelationRunnable(position, relationType);
  }
}
