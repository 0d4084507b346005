/*
 * Wraps GroupManagerFragment.refreshMembers as a Runnable for code that expects one. The fragment
 * is fixed at creation, and each run calls refreshMembers again.
 */
package com.lorrarex.kratos.view.fragment;

final class GroupManagerRunnable implements Runnable {
  private final GroupManagerFragment fragment;

  private GroupManagerRunnable(GroupManagerFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(GroupManagerFragment fragment) {
    return new GroupManagerRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.refreshMembers();
  }
}
