/*
 * Defers GroupManagerItemView.deleteGroupMember for one position: create stores the int, and run
 * passes it on.
 */
package com.lorrarex.kratos.view.customview;

final class RemoveUserEventFactory implements Runnable {
  /**
   * Copied at create time, so later changes to the caller's position variable do not affect run.
   */
  private final int position;

  private RemoveUserEventFactory(int position) {
    this.position = position;
  }

  public static Runnable create(int position) {
    return new RemoveUserEventFactory(position);
  }

  private static Runnable createHelper(int position) {
    return new RemoveUserEventFactory(position);
  }

  @Override
  public void run() {
    GroupManagerItemView.deleteGroupMember(position);
  }
}
